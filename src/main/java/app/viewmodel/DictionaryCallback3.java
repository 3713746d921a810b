/*
 * Handles a dictionary response for ElnoRelListViewModel and stores the returned items in
 * taskTypeList, stateList or levelList. Each request gets its own instance carrying the tag it
 * asked for, so replies for different tags are told apart by the instance that receives them. An
 * unsuccessful response shows its result hint, and the dialog is dismissed when the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Stores dictionary items on ElnoRelListViewModel, in the list chosen by tagName.
 */
public class DictionaryCallback3 extends ApiCallback<ResponseData<ResList<Dictionary>>> {
    public final ElnoRelListViewModel viewModel;
    public final String tagName;

    public DictionaryCallback3(ElnoRelListViewModel viewModel, String tagName) {
        this.viewModel = viewModel;
    
        this.tagName = tagName;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> model) {
        if(model.isSuccessful()) {
            // A null item list leaves the current list untouched rather than clearing it.
            if ( model.getResultValue().getItems()!=null)  { // 按字典类型保存条目
                // Matching ignores case, so "PlanTaskType" also fills taskTypeList. An unknown tag
                // falls through to default and stores nothing.
                switch(tagName.toLowerCase()){
                    case "plantasktype": {
                        viewModel.taskTypeList = model.getResultValue().getItems();
                        break;
                    }
                    case "dwfxdj": {
                        viewModel.stateList = model.getResultValue().getItems();
                        break;
                    }
                    case "voltage": {
                        viewModel.levelList = model.getResultValue().getItems();
                        break;
                    }
                    default:{
                        break;
                    }
                }
            }
        } else {
            viewModel.showToast(model.getResultHint());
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
