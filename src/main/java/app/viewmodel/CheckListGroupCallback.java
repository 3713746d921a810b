/*
 * Groups a check list returned by the server into categories for a grouped list, filtering by the
 * search hint when one is set. The grouped data and the category order are then handed to the view
 * model's list model.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询结果回调处理
 */
public class CheckListGroupCallback extends ApiCallback<ResponseData<List<CheckList>>> {

    public final CheckListViewModel viewModel;

    public CheckListGroupCallback(CheckListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<CheckList>> response) {
        if (response.isSuccessful()) {
            // A null or empty result leaves the shown list as it is and turns further loading off
            // through loadEnabled.
            if(response.getResultValue()!=null&&response.getResultValue().size()>0){
                // The search text is emptied whenever a non-empty result arrives, while filtering
                // below uses searchHint.
                viewModel.searchText.set("");
                // Groups are keyed by category name in a HashMap, which keeps no order, so
                // itemname records each name in the order it was first met and that order goes to
                // setData.
                HashMap<String,List<CheckList>> item = new HashMap<>();
                List<String> itemname = new ArrayList<>();
                for (CheckList check:response.getResultValue()) {
                    // With no hint, every item that has a category is kept; with a hint, only
                    // items whose risk factor text contains the hint are kept.
                    if(TextUtils.isEmpty(viewModel.searchHint.get())){
                        //去除不显示大类
                        if(check.getPersonSafetyOutlineContent().getSort()==null){
                            continue;
                        }
                        if(!item.containsKey(check.getPersonSafetyOutlineContent().getSort().getName())){
                            item.put(check.getPersonSafetyOutlineContent().getSort().getName(),new ArrayList<CheckList>());
                            itemname.add(check.getPersonSafetyOutlineContent().getSort().getName());
                        }
                    }else{
                        if(check.getPersonSafetyOutlineContent().getRiskFactor().contains(viewModel.searchHint.get())){
                            //去除不显示大类
                            if(check.getPersonSafetyOutlineContent().getSort()==null){
                                continue;
                            }
                            if(check.getPersonSafetyOutlineContent().getSort()!=null&&!item.containsKey(check.getPersonSafetyOutlineContent().getSort().getName())) {
                                item.put(check.getPersonSafetyOutlineContent().getSort().getName(), new ArrayList<CheckList>());
                                itemname.add(check.getPersonSafetyOutlineContent().getSort().getName());
                            }
                        }else{
                            continue;
                        }
                    }

                    // This line is reached only after the category's list was created above, so
                    // get does not return null; items without a category or without a match were
                    // skipped by continue.
                    item.get(check.getPersonSafetyOutlineContent().getSort().getName()).add(check);
                }
                viewModel.listModel.setData(item,itemname);
                viewModel.listModel.notifyDataSetChanged();
            }else{
                viewModel.loadEnabled.set(false);

            }
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
