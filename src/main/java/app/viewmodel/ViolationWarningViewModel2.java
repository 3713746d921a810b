/*
 * Drives the paged violation-warning list. The constructor wires the adapter's selection listener
 * back to this view model and loads page 1 at once. loadPage asks ViolationQueryApi for one page
 * filtered by the current keyword and hands it, with its page number, to
 * ViolationWarningListCallback; the request is disposed when the activity is destroyed. Refresh
 * and search both empty the adapter, raise loading and restart at page 1, while load-more works
 * out the next page from the item count. Selecting a warning passes it to the detail screen
 * through a static field.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ViolationWarningAdapter;
import app.api.ViolationQueryApi;
import app.callback.ViolationWarningListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ViolationWarningDetailActivity;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.Action0;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 违规警告视图模型
 */

public class ViolationWarningViewModel2 extends BaseViewModel<ViolationQueryApi> implements ViolationWarningListener {
    public ViolationWarningAdapter adapter;
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand loadMoreCommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
            // Ceiling division turns the item count into the number of pages held, then adds one:
            // with a page size of 10, 25 warnings give (25+9)/10+1 = 4, 20 give page 3 and 0 give
            // page 1.
            loadPage((adapter.getWarnings().size() + AppConfig.pageSize - 1) / AppConfig.pageSize + 1);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
            loading.set(true);
            adapter.getWarnings().clear();
            adapter.notifyDataSetChanged();
            loadPage(1);
        }
    });

    //搜索
    public ObservableField<String> keyword = new ObservableField<>("");

    public ViolationWarningViewModel2(Context context, BaseActivity activity) {
        super(context, activity, ViolationQueryApi.class);
        adapter = new ViolationWarningAdapter(context);
        adapter.setListener(this);
        loadPage(1);
    }

    /**
     * 加载页数
     *
     * @param page 页数
     */
    public void loadPage(final int page) {
        ((ViolationQueryApi) getService()).queryViolationWarnings(keyword.get(), page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ViolationWarningListCallback(this, page));
    }


    /**
     * 点击某项警告，查看详情
     */
    @Override
    public void onViolationWarningSelected(ViolationWarning warning) {
        // The detail screen gets the warning through this static field, so the field must be set
        // before startActivity.
        ViolationWarningViewModel.currentWarning = warning;
        startActivity(ViolationWarningDetailActivity.class);
    }

    /**
     * 布局控件点击
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                adapter.getWarnings().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                // keyword is read when the request is built, so the search text bound to it
                // applies to this page-1 load.
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPage(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
