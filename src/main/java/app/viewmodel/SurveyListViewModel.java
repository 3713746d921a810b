/*
 * Requests pages of surveys for a one-month window ending today, passing the current user's name
 * and AppConfig.pageSize, and routes taps on a survey to sign-in, link and unlink screens. The
 * constructor requests page 1, and SurveyListCallback receives each page with its number. Each tap
 * stores the survey in selectedSurvey. EventBus messages, received between onCreateView and
 * onDestroyView, later carry chosen plan days or weeks; getFromEventBus joins their ids and sends
 * them with that survey's id. A search, or messages 10 and 85, clear the adapter and reload page
 * 1.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.core.AppConfig;
import app.elnorel.link.LinkedPlanViewModel;
import app.elnorel.link.ElnoRelViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDayListActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.activity.PlanSurveyNewActivity;
import com.fendalio.gkpttj.activity.ElnoRelListActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.yhk.activity.CancleLinkActivity;
import com.fendalio.gkpttj.yhk.activity.DayLinkPlanActivity;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adapter.SurveyAdapter;
import app.api.SurveyApi;
import app.callback.SurveyListener;
import app.util.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SurveyListViewModel extends BaseViewModel<SurveyApi> implements SurveyListener {

    /**
     * Search text bound to the view; it starts empty and loadPage sends it unchanged.
     */
    public ObservableField<String> keyword;
    /**
     * Both flags start true because the constructor already begins the first load.
     */
    public ObservableField<Boolean> loading;
    public ObservableField<Boolean> refreshing;
    public BindingCommand moreCommand;
    public BindingCommand itemCommand;

    public SurveyAdapter adapter;
    /**
     * Null until the first tap; getFromEventBus ignores messages 40, 41 and 86 while it is null.
     */
    public Survey selectedSurvey;

    public SurveyListViewModel(Context context, BaseActivity activity) {
        super(context, activity, SurveyApi.class);
        this.loading = new ObservableField<>(true);
        this.refreshing = new ObservableField<>(true);
        this.moreCommand = new BindingCommand(new RefreshAction16(this));
        this.itemCommand = new BindingCommand(new SurveyPagingAction(this));
        this.keyword = new ObservableField<>("");
        this.adapter = new SurveyAdapter(context);
        // The adapter reports row taps to this instance through the SurveyListener methods below.
        adapter.setListener(this);

        this.loadPage(1);
    }

    /**
     * Sends the keyword, the current user's name, a start and end time, the page number and
     * AppConfig.pageSize. AppConfig.currentUser must be set, since its name is read here.
     */
    public void loadPage(int page) {
        String keyword = TextUtils.isEmpty(this.keyword.get()) ? "" : "keyword=" + this.keyword.get();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        // now is taken before the shift, so end stays today while start moves one month back to
        // midnight. On a day the earlier month lacks, Calendar clamps to that month's last day.
        c.add(Calendar.MONTH, -1);
        String start = dateFormat.format(c.getTime()) + " 00:00:00";
        String end = dateFormat.format(now) + " 23:59:59";

        ((SurveyApi) getService())
                .listSurveys(this.keyword.get(), AppConfig.currentUser.getName(), start, end, page, AppConfig.pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SurveyListCallback(this, page));
    }

    @Override
    public void onSurveyItemClick(View view, Survey survey, int position) {
        this.selectedSurvey = survey;
        String surveyId;
        Bundle bundle = null;
        Class target = null;
        switch (view.getId()) {
            // Sign-in is started here with its own bundle carrying arriveType 4 and the row
            // position. bundle stays null, so the shared start at the end is skipped.
            case R.id.rl_arrive:
                surveyId = survey.getId();
                Bundle arriveBundle = new Bundle();
                arriveBundle.putString("surveyId", surveyId);
                arriveBundle.putInt("arriveType", 4);
                arriveBundle.putInt("position", position);
                startActivity(PlanSignInOutActivity.class, arriveBundle);
                break;
            // The link cases only fill a bundle and a target. Temporary and weekly links both use
            // ElnoRelListActivity, with planType 2 and 1.
            case R.id.rl_temp:
                bundle = new Bundle();
                bundle.putString("type", "请选择");
                bundle.putString("planType", "2"); //计划类型
                bundle.putString("title", "关联临时计划");
                target = ElnoRelListActivity.class;
                break;
            // Only this case adds state 2, and it targets PlanDayListActivity.
            case R.id.rl_timely:
                bundle = new Bundle();
                bundle.putString("type", "请选择");
                bundle.putString("planType", "3"); //计划类型
                bundle.putString("title", "关联抢修计划");
                bundle.putString("state", "2");
                target = PlanDayListActivity.class;
                break;
            case R.id.rl_day_link:
                surveyId = survey.getId();
                bundle = new Bundle();
                bundle.putString("type", "关联日计划");
                bundle.putString("planType", "1"); //计划类型
                target = DayLinkPlanActivity.class;
                break;
            case R.id.rl_week:
                bundle = new Bundle();
                bundle.putString("type", "请选择");
                bundle.putString("planType", "1"); //计划类型
                bundle.putString("title", "关联周计划");
                target = ElnoRelListActivity.class;
                break;
            // The survey id is also written to static fields of LinkedPlanViewModel and
            // ElnoRelViewModel, which keep it after this screen closes.
            case R.id.rl_cancel:
                bundle = new Bundle();
                bundle.putString("title", "解除关联");
                bundle.putString("id", survey.getId());
                LinkedPlanViewModel.filter = survey.getId();
                ElnoRelViewModel.searchKeyword = survey.getId();
                target = CancleLinkActivity.class;
                break;
        }
        if (bundle != null && target != null) {
            startActivity(target, bundle);
        }
    }

    @Override
    public void onSurveySelected(Survey survey) {
        ElnoRel elnoRel = null;
        // A null survey is allowed. elnoRelId then stays null, and the edit screen receives null
        // for both values.
        if (survey != null) {
            // Only the first ElnoRel is used; a survey without one still opens the edit screen
            // with a null elnoRelId.
            elnoRel = survey.getFirstElnoRel();
        }
        String elnoRelId = null;
        if (elnoRel != null) {
            elnoRelId = elnoRel.getId();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putString("elnoRelId", elnoRelId);
        bundle.putSerializable("currentSurvey", survey);
        startActivity(PlanSurveyNewActivity.class, bundle);
    }

    /**
     * Sends the survey id, the comma-joined ids and the value in weeks through
     * relevanceSurveyPlan; getFromEventBus passes a plan type as that value. AssociateCallback
     * handles the result until the activity is destroyed.
     */
    public void unlinkPlan(String surveyId, String ids, String weeks) {
        ((SurveyApi) getService())
                .relevanceSurveyPlan(surveyId, ids, weeks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider()
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AssociateCallback(this));
    }

    /**
     * Same pattern with relevanceSurveyPlanDay, sending only the survey id and the week ids;
     * RelateCallback handles the result.
     */
    public void unlinkWeek(String surveyId, String weeks) {
        ((SurveyApi) getService())
                .relevanceSurveyPlanDay(surveyId, weeks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider()
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RelateCallback(this));
    }

    /**
     * Delivered on the main thread, so the adapter and requests are used directly. ids starts
     * empty for each message and is filled by whichever case runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        String ids = "";
        // case labels are EventMessageType ordinals
        switch (eventMessage.getMessage().ordinal()) {
            case 40:
                if (selectedSurvey != null) {
                    if (selectedSurvey != null) {
                        // The body is cast without a check, so a body of another type fails with
                        // ClassCastException once the loop reads it.
                        List<PlanDay> planDayList = (List<PlanDay>) eventMessage.getBody();
                        String planType = "";
                        // An empty list sends nothing, which also keeps substring from receiving
                        // -1.
                        if (planDayList.size() > 0) {
                            for (PlanDay planDay : planDayList) {
                                ids += planDay.getId() + ",";
                                // planType ends as the last item's type. For plan days a and b,
                                // ids grows to "a,b," and the substring trims it to "a,b".
                                planType = planDay.getPlanType();
                            }
                            unlinkPlan(selectedSurvey.getId(), ids.substring(0, ids.length() - 1), planType);
                        }

                    }
                }
                break;
            case 41:
                if (selectedSurvey != null) {
                    List<ElnoRel> weekList = (List<ElnoRel>) eventMessage.getBody();
                    if (weekList.size() > 0) {
                        String planType = "";
                        for (ElnoRel week : weekList) {
                            ids += week.getId() + ",";
                            // Appending "" makes a string of the week's plan type, so a null type
                            // is sent as "null".
                            planType = week.getPlanType() + "";
                        }
                        unlinkPlan(selectedSurvey.getId(), ids.substring(0, ids.length() - 1), planType);
                    }

                }
                break;
            // Both messages reset the list like a search: clear it, redraw, show refreshing and
            // reload page 1.
            case 10:
            case 85:
                adapter.getSurveys().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                loadPage(1);
                break;
            case 59:
                // The body must be an Integer position. A position outside the list is ignored,
                // and one inside it only redraws the adapter.
                int modelPosition = (int) eventMessage.getBody();
                List<Survey> surveyList = adapter.getSurveys();
                if (modelPosition >= 0 && modelPosition < surveyList.size()) {
                    Survey survey = surveyList.get(modelPosition);
                    if (survey != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 86:
                if (selectedSurvey != null) {
                    List<ElnoRel> elnoRelList = (List<ElnoRel>) eventMessage.getBody();
                    for (int i = 0; i < elnoRelList.size(); i++) {
                        new PlanDay().setId(elnoRelList.get(i).getAddress());
                    }
                    if (elnoRelList.size() > 0) {
                        for (ElnoRel week : elnoRelList) {
                            ids += week.getId() + ",";
                        }
                        unlinkWeek(selectedSurvey.getId(), ids.substring(0, ids.length() - 1));
                    }
                }

                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registering here and unregistering in onDestroyView limits event delivery to the time
        // the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // Rows are cleared and redrawn before the request, and loadPage(1) then sends the
            // current keyword.
            case R.id.tv_search:
                adapter.getSurveys().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
            case R.id.tv_more:
                startActivity(PlanSurveyActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
