/*
 * Searches units by type and name, and opens details for a chosen unit. loadUnits builds a filter
 * string from unitType and searchKeyword and asks for one page of AppConfig.pageSize results,
 * which DeptListCallback4 handles. The search button empties the list and reloads from page 1. The
 * constructor sends no request, so the first load must be started by a caller.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.DeptListApi;
import app.adapter.DeptAdapter;
import app.callback.SysDeptListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DeptDetailActivity;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UnitSearchViewModel extends BaseViewModel<DeptListApi> implements SysDeptListener {

    //单位类型
    public String unitType;
    //列表
    public DeptAdapter adapter;
    /**
     * The label shown for the unit type; it starts at a default and is not changed in this class.
     */
    public ObservableField<String> unitTypeLabel = new ObservableField<>("主业单位");
    //是否正在刷新
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    /**
     * Passed as the "type" extra to DeptDetailActivity.
     */
    public int detailType;

    public BindingCommand selectCommand = new BindingCommand(new ResetGridAction(this));
    public BindingCommand resetCommand = new BindingCommand(new LoadMoreAction5(this));

    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> searchHint = new ObservableField<>("请输入单位名称");

    public UnitSearchViewModel(Context ctx, BaseActivity act) {
        super(ctx, act, DeptListApi.class);
        adapter = new DeptAdapter(ctx);
        adapter.setListener(this);
    }

    public void loadUnits(int page){
        // Filter examples: unitType "2" with keyword "abc" gives "unitType=2&name=abc", the
        // keyword alone gives "name=abc", and neither gives an empty string. The keyword is
        // inserted exactly as typed.
        String sql = "";
        if (!TextUtils.isEmpty(unitType))
            sql = "unitType="+unitType;
        if (!TextUtils.isEmpty(searchKeyword.get())){
            sql = TextUtils.isEmpty(sql)?sql+"name=":sql+"&name=";
            sql = sql + searchKeyword.get();
        }
        ((DeptListApi)getService()).listDepts(sql, page, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptListCallback4(this));
    }

    @Override
    public void onSysDeptSelected(SysDept item) {
        // Only non-null units whose unitType is 1 open the detail screen; other taps are ignored.
        if (item!=null && item.getUnitType()==1){
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            bundle.putInt("type", detailType);
            startActivity(DeptDetailActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Clears and redraws before the new search so old matches do not stay on screen,
                // and hides the keyboard used to type the keyword.
                adapter.getDepts().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadUnits(1);
                break;
        }
    }

}
