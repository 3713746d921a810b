/*
 * Loads departments through DeptApi for a picker screen, builds them into a parent and child tree
 * and shows the roots in a DeptTreeAdapter. loadUnits either reuses the static cachedDepts or
 * sends one of three requests picked by the loadAllDepts and searchByType flags. All three
 * requests build the same query string and differ only in the callback that receives the reply;
 * callbacks reach buildDeptTree through its static wrapper. Pressing tv_more posts the chosen
 * department or departments over EventBus and closes the screen, and onDestroyView clears the
 * cache.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.DeptTreeAdapter;
import app.callback.DeptApi;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UnitSelectViewModel extends BaseViewModel<DeptApi> {
    //动态绑定的属性
    //模糊查询的企业名
    public ObservableField<String> searchName = new ObservableField<>("");
    /**
     * Starts as true.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public BindingCommand searchCommand;
    public BindingCommand moreCommand;
    public DeptTreeAdapter unitAdapter;

    /**
     * Shared across instances; when set, loadUnits shows it without sending a request. It is
     * cleared in onDestroyView.
     */
    public static List<SysDept> cachedDepts;
    public String unitType;//查询的单位类型

    /**
     * Checked before searchByType, so when both are true requestDeptsByType is used.
     */
    public boolean loadAllDepts;
    public boolean searchByType;

    public UnitSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, DeptApi.class);
        searchCommand = new BindingCommand(new ReloadAction(this));
        moreCommand = new BindingCommand(new PageCountAction(this));
        unitAdapter = new DeptTreeAdapter(context);
    }

    //供回调类调用
    public static void buildDeptTree(UnitSelectViewModel viewModel, ResponseData data) {
        // Passes the raw response on to the instance method unchanged.
        viewModel.buildDeptTree(data);
    }

    /**
     * Choice order: a non-null cache wins, then loadAllDepts, then searchByType, otherwise
     * requestDepts. The page number is passed through untouched.
     */
    public void loadUnits(int page) {
        if (cachedDepts == null) {
            if (loadAllDepts) {
                requestDeptsByType(page);
            } else if (searchByType){
                requestDeptsByName(page);
            }else
                requestDepts(page);
        } else {
            // Appends to what the adapter already holds, so callers clear the list first, as the
            // search button does.
            unitAdapter.getDepts().addAll(cachedDepts);
            unitAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Links the flat list in two passes, comparing every pair of items, so the work grows with the
     * square of the count. Example: A with id 1, and B and C with parentId 1, gives A the children
     * B and C, both with parentTemp A, and A as the only root. Every item needs a non-null id. An
     * item whose parentId matches no id in the reply, a null parentId included, becomes a root.
     */
    public final void buildDeptTree(ResponseData<ResList<SysDept>> response) {
        if (response.isSuccessful()) {
            List<SysDept> roots = new ArrayList<>();
            //先建立父子关系
            for (SysDept eh : response.getResultValue().getItems()) {
                for (SysDept du : response.getResultValue().getItems()) {
                    if (eh.getId().equals(du.getParentId())) {
                        if (eh.getChild() == null)
                            eh.setChild(new ArrayList<>());
                        eh.getChild().add(du);
                        du.setParentTemp(eh);
                    }
                }
            }
            //没有父结点的即为树根
            for (SysDept eh : response.getResultValue().getItems()) {
                if (eh.getParentTemp() == null) {
                    roots.add(eh);
                }
            }
            // Roots are appended to the adapter's existing items rather than swapped in.
            unitAdapter.depts.addAll(roots);
            unitAdapter.notifyDataSetChanged();
            Log.e("UnitSelectViewModel", "onSuccess: 2");
        } else {
            showToast(response.getResultHint());
        }
    }

    /**
     * The query joins optional filters with an ampersand. unitType 2 with name abc gives
     * unitType=2&name=abc, the name alone gives name=abc, and neither gives an empty string. The
     * page size is Integer.MAX_VALUE, so paging does not limit the result. The stream is bound to
     * the activity until DESTROY, so no reply is delivered after the screen is gone.
     */
    public void requestDepts(int page) {
        showDialog();
        String match = "";
        if (!TextUtils.isEmpty(unitType))
            match = "unitType=" + unitType;
        if (!TextUtils.isEmpty(searchName.get()))
            //模糊查询
            match = TextUtils.isEmpty(match) ? match + "name=" + searchName.get() : match + "&name=" + searchName.get();
        getService().queryDeptList(match, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysDeptCallback(this));
    }

    /**
     * Same query as requestDepts; only the reply handler differs, here SysDeptCallback2.
     */
    public void requestDeptsByType(int page) {
        showDialog();
        String match = "";
        if (!TextUtils.isEmpty(unitType))
            match = "unitType=" + unitType;
        if (!TextUtils.isEmpty(searchName.get()))
            //模糊查询
            match = TextUtils.isEmpty(match) ? match + "name=" + searchName.get() : match + "&name=" + searchName.get();
        getService().queryDeptList(match, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysDeptCallback2(this));
    }

    /**
     * Same query again, answered by DeptListCallback.
     */
    public void requestDeptsByName(int page) {
        showDialog();
        String match = "";
        if (!TextUtils.isEmpty(unitType))
            match = "unitType=" + unitType;
        if (!TextUtils.isEmpty(searchName.get()))
            //模糊查询
            match = TextUtils.isEmpty(match) ? match + "name=" + searchName.get() : match + "&name=" + searchName.get();
        getService().queryDeptList(match, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptListCallback(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Cleared first because loadUnits appends rather than replaces.
                unitAdapter.getDepts().clear();
                unitAdapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadUnits(1);
                break;
            case R.id.tv_more:
                // An empty adapter keyword means single selection, which posts DEPTSELECT with one
                // department. Otherwise the selected list is posted as DEPTSELECTMUTIL. In both
                // cases an empty choice shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(unitAdapter.getKeyword())) {
                    if (unitAdapter.getSelectedDept() == null) {
                        showToast("您未选择企业");
                        return;
                    }
                    EventBus.getDefault().post(new EventMessage(EventMessageType.DEPTSELECT, unitAdapter.getSelectedDept()));
                } else {
                    if (unitAdapter.getSelectedDepts().size() <= 0) {
                        showToast("您未选择企业");
                        return;
                    }
                    EventBus.getDefault().post(new EventMessage(EventMessageType.DEPTSELECTMUTIL, unitAdapter.getSelectedDepts()));
                }
                // Reached only after an event has been posted.
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static cache here makes the next instance fetch from the server again.
        cachedDepts = null;
    }

}
