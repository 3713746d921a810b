/*
 * Lists risk-run notices page by page. Tapping the search view clears the adapter and requests
 * page 1 with a filter built from warnCode, while the paging commands bound to the list trigger
 * further loads. Each page's reply goes to a RiskNoticeCallback created with that page number.
 * Tapping a notice opens its detail screen by id.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.RiskRunNoticeAdapter;
import app.api.RiskRunQueryApi;
import app.callback.RiskRunNoticeListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.GridRiskDetailActivity;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RiskNoticeViewModel extends BaseViewModel<RiskRunQueryApi> implements RiskRunNoticeListener {

    /**
     * Starts true so the first load shows progress.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<String> warnCode = new ObservableField<>("");
    public RiskRunNoticeAdapter adapter;
    public BindingCommand refreshCommand = new BindingCommand(new RefreshAction17(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new PageLoadAction12(this));
    /**
     * Not set in this class; whatever it holds when loadNotices runs is sent as the first query
     * argument.
     */
    public String noticeType;

    public RiskNoticeViewModel(Context context, BaseActivity activity) {
        super(context, activity, RiskRunQueryApi.class);
        adapter = new RiskRunNoticeAdapter(context);
        adapter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clearing first keeps the new page 1 from being added to old results, and hiding the
        // keyboard leaves the list visible.
        if (v.getId() == R.id.tv_search) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            KeyboardUtils.hideSoftKeyboard(context, v);
            loadNotices(1);
        }
    }

    public void loadNotices(int pageIndex) {
        String filter = "{}";
        // An empty or null warnCode sends {}. Otherwise backslashes are escaped before quotes;
        // escaping quotes first would turn each added backslash into two and break the string. The
        // value a"b is sent as {"warnCode":"a\"b"} followed by a space.
        if (!TextUtils.isEmpty(warnCode.get()))
            filter = "{\"warnCode\":\"" + warnCode.get().replace("\\", "\\\\").replace("\"", "\\\"") + "\"} ";

        // pageSize is passed as the page-size argument, the same value the paging actions
        // divide by.
        getService().queryRiskRunNotices(noticeType, filter, pageIndex, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RiskNoticeCallback(this, pageIndex));
    }

    @Override
    public void onRiskRunNoticeSelected(RiskRunNotice notice) {
        Bundle args = new Bundle();
        // The detail screen receives only the notice id, under the key id.
        args.putString("id", notice.getId());
        startActivity(GridRiskDetailActivity.class, args);
    }
}
