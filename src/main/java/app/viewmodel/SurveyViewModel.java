/*
 * Shows a site survey taken from the static currentSurvey. Its six comma-separated photo fields
 * fill six PhotoSelectAdapters, and its risk dictionary entries become one riskNames string. Its
 * surveyor's department is requested through getSurveyDept. The constructor does this binding
 * once, and a LISTNEEDREFREASH_CheckTaskOutline event repeats it from the survey field. loadSurvey
 * can fetch a survey by surveyId instead, with SurveyCallback handling the result. Events arrive
 * only between onCreateView and onDestroyView, and onDestroyView also clears currentSurvey.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.activity.PlanSurveyPlanActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SurveyDeptApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:现场勘察界面
 */
@Deprecated
public class SurveyViewModel extends BaseViewModel<SurveyDeptApi> {

    /**
     * Static hand-off slot: the constructor reads it, tv_more passes it to
     * SurveyEditViewModel2.editingSurvey, and onDestroyView resets it to null. It must therefore
     * be set before this view model is built.
     */
    public static Survey currentSurvey;

    public String surveyId;

    /**
     * Backing lists for the six adapters created in the constructor, one per photo category of a
     * Survey.
     */
    public ArrayList<String> picUrls = new ArrayList<>(1);
    public ArrayList<String> dwUrls = new ArrayList<>(1);
    public ArrayList<String> zwUrls = new ArrayList<>(1);
    public ArrayList<String> gjrUrls = new ArrayList<>(1);
    public ArrayList<String> scUrls = new ArrayList<>(1);
    public ArrayList<String> czlUrls = new ArrayList<>(1);

    public ObservableField<PhotoSelectAdapter> picItems = new ObservableField<>();
    public ObservableField<PhotoSelectAdapter> dwItems = new ObservableField<>();
    public ObservableField<PhotoSelectAdapter> zwItems = new ObservableField<>();
    public ObservableField<PhotoSelectAdapter> gjrItems = new ObservableField<>();
    public ObservableField<PhotoSelectAdapter> scItems = new ObservableField<>();
    public ObservableField<PhotoSelectAdapter> czlItems = new ObservableField<>();

    //风险名称
    public ObservableField<String> riskNames = new ObservableField<>();
    //当前勘察实体类
    public ObservableField<Survey> survey = new ObservableField<>(new Survey());
    //当前班组
    public ObservableField<SysDept> dept = new ObservableField<>();


    public SurveyViewModel(Context context, BaseActivity parentActivity) {
        super(context, parentActivity, SurveyDeptApi.class);
        picItems.set(new PhotoSelectAdapter(context, picUrls));
        dwItems.set(new PhotoSelectAdapter(context, dwUrls));
        zwItems.set(new PhotoSelectAdapter(context, zwUrls));
        gjrItems.set(new PhotoSelectAdapter(context, gjrUrls));
        scItems.set(new PhotoSelectAdapter(context, scUrls));
        czlItems.set(new PhotoSelectAdapter(context, czlUrls));

        // Each adapter starts at zero; bindPictures later raises it to at least 1.
        picItems.get().maxCount = 0;
        dwItems.get().maxCount = 0;
        zwItems.get().maxCount = 0;
        gjrItems.get().maxCount = 0;
        scItems.get().maxCount = 0;
        czlItems.get().maxCount = 0;

        Survey survey1 = currentSurvey;
        List<Dictionary> riskDictionaryList = null;
        // survey is set even when currentSurvey is null, and loadSurveyDept runs either way,
        // sending a null dept id in that case.
        survey.set(survey1);
        loadSurveyDept(survey1);
        if (survey1 != null) {
            survey.set(survey1);
            String picUrl = survey1.getPicUrl();
            String dwUrl = survey1.getDwUrl();
            String zwUrl = survey1.getZwUrl();
            String gjrUrl = survey1.getGjrUrl();
            String scUrl = survey1.getScUrl();
            String czlUrl = survey1.getCzlUrl();
            bindPictures(picItems.get(), picUrl);
            bindPictures(dwItems.get(), dwUrl);
            bindPictures(zwItems.get(), zwUrl);
            bindPictures(gjrItems.get(), gjrUrl);
            bindPictures(scItems.get(), scUrl);
            bindPictures(czlItems.get(), czlUrl);
            riskDictionaryList = survey1.getRiskDictionaryList();
        }
        // Called outside the null check, so riskNames becomes "" when there is no survey.
        showRiskNames(riskDictionaryList);
    }

    //绑定数据源
    public static void bindSurvey(SurveyViewModel viewModel, Survey survey) {
        viewModel.bindPictures(viewModel.picItems.get(), survey.getPicUrl());
        viewModel.bindPictures(viewModel.dwItems.get(), survey.getDwUrl());
        viewModel.bindPictures(viewModel.zwItems.get(), survey.getZwUrl());
        viewModel.bindPictures(viewModel.gjrItems.get(), survey.getGjrUrl());
        viewModel.bindPictures(viewModel.scItems.get(), survey.getScUrl());
        viewModel.bindPictures(viewModel.czlItems.get(), survey.getCzlUrl());
        viewModel.loadSurveyDept(survey);
    }

    public void loadSurvey() {
        showDialog();
        // Requests the survey by surveyId on an IO thread; SurveyCallback gets the result on the
        // main thread until activity DESTROY.
        getService()
                .fetchSurveyByElnoRel(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SurveyCallback(this));
    }

    //绑定照片
    public final void bindPictures(PhotoSelectAdapter photoSelectAdapter, String concatenatedPhotoPaths) {
        // A null adapter is skipped without change, and a null string yields an empty photo list.
        if (photoSelectAdapter == null) return;
        String[] photoPathsArray = null;
        if (concatenatedPhotoPaths != null) {
            photoPathsArray = concatenatedPhotoPaths.split(",");
        }
        List<String> photos = new ArrayList<>();
        if (photoPathsArray != null && photoPathsArray.length > 0) {
            for (String item : photoPathsArray) {
                //路径分隔符替换
                String photoPath = item == null ? null : item.replace("\\", "/");
                if (photoPath != null && photoPath.length() > 0) {
                    photoPath = AppConfig.appApiUrl + photoPath;
                    photos.add(photoPath);
                }
            }
        }
        // Replaces the contents of the existing photoPaths list rather than assigning a new list.
        photoSelectAdapter.photoPaths.clear();
        photoSelectAdapter.photoPaths.addAll(photos);
        // maxCount follows the photo count but never drops below 1: no photos give 1, three photos
        // give 3.
        photoSelectAdapter.maxCount = Math.max(1, photos.size());
        photoSelectAdapter.notifyDataSetChanged();
    }

    //显示风险名称
    public void showRiskNames(List<Dictionary> riskDictionaryList) {
        // Null entries and null names are skipped, and a comma goes only between kept names: [A,
        // null, B] gives "A,B", and a null or empty list gives "".
        StringBuffer names = new StringBuffer(1);
        if (riskDictionaryList != null && riskDictionaryList.size() > 0) {
            for (Dictionary item : riskDictionaryList) {
                String name = item == null ? null : item.getName();
                if (name == null) continue;
                if (names.length() > 0) {
                    name = ("," + name);
                }
                names.append(name);
            }
        }
        riskNames.set(names.toString());
    }

    //加载班组
    public final void loadSurveyDept(Survey survey) {
        // The department id comes from the survey's surveyUser; a null survey or user sends null
        // to getSurveyDept, and DeptCallback2 handles the response.
        String createDeptId = null;
        SysUser surveyUser = survey == null ? null : survey.getSurveyUser();
        if (surveyUser != null) {
            createDeptId = surveyUser.getDeptId();
        }

        getService().getSurveyDept(createDeptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DeptCallback2(this));
    }

    //获取eventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            // Notifies observers of survey first, then rebinds the six photo adapters and
            // riskNames from the same object, as the constructor does but without reloading the
            // department.
            case LISTNEEDREFREASH_CheckTaskOutline:
                // 通知界面更新
                this.survey.notifyChange();
                //绑定最新数据
                Survey survey2 = this.survey.get();
                List<Dictionary> riskDictionaryList = null;
                if (survey2 != null) {
                    String picUrl = survey2.getPicUrl();
                    String dwUrl = survey2.getDwUrl();
                    String zwUrl = survey2.getZwUrl();
                    String gjrUrl = survey2.getGjrUrl();
                    String scUrl = survey2.getScUrl();
                    String czlUrl = survey2.getCzlUrl();
                    this.bindPictures(picItems.get(), picUrl);
                    this.bindPictures(dwItems.get(), dwUrl);
                    this.bindPictures(zwItems.get(), zwUrl);
                    this.bindPictures(gjrItems.get(), gjrUrl);
                    this.bindPictures(scItems.get(), scUrl);
                    this.bindPictures(czlItems.get(), czlUrl);
                    riskDictionaryList = survey2.getRiskDictionaryList();
                }
                showRiskNames(riskDictionaryList);
                break;
        }
    }

    /**
     * 按钮点击事件监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // Opens PlanSurveyPlanActivity with the survey id and title only when a survey is
            // loaded; otherwise the tap does nothing.
            case R.id.rl_plane_name:
                Survey survey1 = null;
                if (this.survey != null) {
                    survey1 = this.survey.get();
                }
                if (survey1 != null) {
                    // 打开选择页面
                    Bundle planBundle = new Bundle();
                    planBundle.putString("id", survey1.getId());
                    //传递标题
                    planBundle.putString("title", "取消关联");
                    startActivity(PlanSurveyPlanActivity.class, planBundle);
                }
                break;
            // Uses the static currentSurvey (set when the survey loads) and hands it to
            // SurveyEditViewModel2 before opening the page.
            case R.id.tv_more:
                //现场勘察
                SurveyEditViewModel2.editingSurvey = currentSurvey;
                // 打开勘察页面
                Bundle planBundle = new Bundle();
                // Requires currentSurvey to be non-null at this point, since its id is read
                // directly.
                planBundle.putString("id", currentSurvey.getId());
                startActivity(PlanSurveyActivity.class, planBundle);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);  // 注册 EVENT BUS
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static slot means a later SurveyViewModel sees null unless currentSurvey is
        // set again before it is built.
        currentSurvey = null;
        EventBus.getDefault().unregister(this); // 注销 EVENT BUS
    }
}
