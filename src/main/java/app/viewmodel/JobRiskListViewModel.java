/*
 * Searches job risk notices for one job. The search button clears the list, hides the keyboard and
 * asks for page 1. loadRisks sends jobId and a JSON filter built from the warn code text, and
 * hands the result to RiskNoticeCallback4 together with the page index. Tapping a notice opens its
 * detail screen with the notice id.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.RiskJobNoticeAdapter;
import app.api.RiskJobNoticeQueryApi;
import app.callback.RiskJobNoticeListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.google.gson.Gson;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.JobRiskDetailActivity;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class JobRiskListViewModel extends BaseViewModel<RiskJobNoticeQueryApi> implements RiskJobNoticeListener {

    public ObservableField<Boolean> searching = new ObservableField<>(true);
    public RiskJobNoticeAdapter adapter;

    public JobRiskListViewModel(Context context, BaseActivity activity) {
        super(context, activity, RiskJobNoticeQueryApi.class);
        adapter = new RiskJobNoticeAdapter(context);
        adapter.setListener(this);
    }

    public BindingCommand itemCommand = new BindingCommand<>(new ResetUnitListAction(this));

    public BindingCommand searchCommand = new BindingCommand<>(new RiskNoticePagingAction(this));
    public ObservableField<String> warnCodeText = new ObservableField<>("");

    public void loadRisks(int pageIndex) {

        // With no warn code the filter is the empty object "{}". Otherwise the text goes through
        // Gson, so quotes and backslashes are escaped. Example: the text AB"1 gives
        // {"warnCode":"AB\"1"} followed by a trailing space, which is sent as is.
        String params = "{}";
        if (!TextUtils.isEmpty(warnCodeText.get())) {
            params = "{\"warnCode\":" + new Gson().toJson(warnCodeText.get()) + "} ";
        }

        // The page size is AppConfig.pageSize, and the same pageIndex goes to the callback so it
        // knows which page arrived.
        getService()
                .queryRiskJobNoticesByCondition(jobId, params, pageIndex, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)) //页面销毁自动取消网络请求
                .subscribe(new RiskNoticeCallback4(this, pageIndex));

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            adapter.getJobNotices().clear();
            adapter.notifyDataSetChanged();
            searching.set(true);
            KeyboardUtils.hideSoftKeyboard(context, view);
            loadRisks(1);
        }
    }

    @Override
    public void onRiskJobNoticeSelected(RiskJobNotice riskJobNotice) {
        Bundle bundle = new Bundle();
        bundle.putString("id", riskJobNotice.getId());
        startActivity(JobRiskDetailActivity.class, bundle);
    }


    /**
     * Null until the owner sets it, and loadRisks sends whatever value it holds, so it should be
     * set before the first search.
     */
    public String jobId;


}
