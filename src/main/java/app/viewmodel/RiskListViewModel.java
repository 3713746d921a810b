/*
 * Loads one of several record lists for a department, chosen by the category string. Safety
 * credential filings, projects and violation records are each requested through DeptCredentialApi
 * and handled by their own callback class. The caller sets category and deptId before calling
 * loadByCategory. Tapping a project or editing a violation opens its detail screen with the
 * record's id, while the department and violation selection methods do nothing.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.api.DeptCredentialApi;
import app.callback.IllegalListener;
import app.callback.ProjectListener;
import app.callback.SysDeptListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.ProjectDetailActivity;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RiskListViewModel extends BaseViewModel<DeptCredentialApi>
        implements SysDeptListener
        , IllegalListener,ProjectListener {

    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public RecyclerView recyclerView;
    public ObservableField<RecyclerView.Adapter> itemAdapter = new ObservableField<>();

    /**
     * The category is matched against four fixed labels in loadByCategory; any other value loads
     * nothing.
     */
    public String category;
    /**
     * Department filter. loadSafetyRecords omits it when empty, and the other loaders pass it as
     * given.
     */
    public String deptId;

    public RiskListViewModel(Context context, BaseActivity activity) {
        super(context, activity, DeptCredentialApi.class);
    }

    // 供同包的回调类读取 context
    public static Context getContext(RiskListViewModel viewModel) {
        return viewModel.context;
    }

    /***
     * 根据分类加载数据
     */
    public void loadByCategory(int pageIndex) {
        // The label is first turned into a number and then dispatched. An unknown label keeps -1,
        // which matches no case below.
        int type = -1;
        switch (category) {
            case "安全资质报备":
                type = 0;
                break;
            case "参与或完成项目":
                type = 1;
                break;
            case "违章记录":
                type = 2;
                break;
            case "资信评估":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                this.loadSafetyRecords(pageIndex);// 安全资质报备
                break;
            case 1:
                this.loadProjects(pageIndex);// 参与或完成项目
                break;
            case 2:
                this.loadIllegalRecords(pageIndex);// 违章记录
                break;
            // The credit assessment category is recognised but sends no request.
            case 3:
                break;
        }
    }

    /***
     * 安全资质报备
     */
    public void loadSafetyRecords(int pageIndex) {
        // The filter is "deptId=<id>" or empty; deptId "12" gives "deptId=12".
        String fliterStr = "";
        if(!TextUtils.isEmpty(deptId)) {
            fliterStr = "deptId=" + deptId;
        }
        // Integer.MAX_VALUE as the page size asks for all records in a single page.
        this.getService().listDeptCredentials(fliterStr, pageIndex, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptCredentialListCallback(this));
    }

    /***
     * 项目信息
     */
    public void loadProjects(int pageIndex) {
        // deptId is passed directly here, without the empty check used for safety records.
        this.getService().listProjects(deptId,pageIndex, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProjectListCallback2(this));
    }

    /**
     * Left empty, so selecting a department has no effect on this screen.
     */
    @Override
    public void onSysDeptSelected(SysDept department) {

    }

    /**
     * Opens the project detail screen with the project's id under the key "id".
     */
    @Override
    public void onProjectSelected(Project project) {
        Bundle bundle = new Bundle();
        bundle.putString("id", project.getId());
        startActivity(ProjectDetailActivity.class, bundle);
    }

    /**
     * Left empty; opening a violation goes through onIllegalEdit instead.
     */
    @Override
    public void onIllegalSelected(Illegal illegal) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void onIllegalEdit(Illegal illegal) {
        Bundle bundle = new Bundle();
        bundle.putString("id", illegal.getId());
        // The violation detail screen receives the record's id under the key "id".
        startActivity(IllegalDetailActivity.class, bundle);
    }

    /***
     * 加载违章记录列表
     */
    public void loadIllegalRecords(int pageIndex) {
        // Uses the same threading, page size and lifecycle binding as the other loaders, and sends
        // results to IllegalListCallback.
        this.getService().listIllegals(deptId,pageIndex, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new IllegalListCallback(this));
    }
}
