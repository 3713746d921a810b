/*
 * Backs a survey editing screen made of photo grids, a bound Survey object prefilled from the
 * current user, and picker results that arrive over EventBus. A click stores a target flag and
 * opens a picker; getFromEventBus reads that flag to decide which survey field the returned value
 * fills. Submitting validates the input, splits each grid's paths into already-uploaded relative
 * URLs and local files, then uploads and saves through an Rx chain tied to the activity's
 * lifetime. A static editingSurvey, if set before construction, seeds the grids and the risk text,
 * and onDestroyView clears it.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoPickerAdapter;
import app.api.SurveyDeptApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.activity.PlanSurveyListActivity;
import com.fendalio.gkpttj.activity.PlanSurveyRiskFactorActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.activity.TreeSelectActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.Tree;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SurveyEditViewModel2 extends BaseViewModel<SurveyDeptApi> implements PhotoPickerAdapter.OnPhotoActionListener {

    /**
     * 相册对象
     */
    public ObservableField<PhotoPickerAdapter> picGrid = new ObservableField<>();
    /**
     * Each grid has its own adapter bound to its own recycler id, and refreshGrid picks an adapter
     * by comparing gridId with that id.
     */
    public ObservableField<PhotoPickerAdapter> scGrid = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> czlGrid = new ObservableField<>();
    /**
     * Shares R.id.recylerview with picGrid, so when refreshGrid matches that id it refills
     * picGrid, not this adapter.
     */
    public ObservableField<PhotoPickerAdapter> tempPicGrid = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> deptGrid = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> postGrid = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> supervisorGrid = new ObservableField<>();


    /**
     * 展示的风险因素文字
     */
    public ObservableField<String> riskFactorText = new ObservableField<>();

    /**
     * 勘察数据
     */
    public ObservableField<Survey> surveyData = new ObservableField<>(new Survey());

    public String searchKey;

    public String selectedId;

    /**
     * 已选取的风险因素集合
     */
    public List<Dictionary> riskDictionaries;

    //用于表明选取结果对象的标记
    public int treeSelectTarget = 0;// 1是勘察单位
    /**
     * DEPTSELECT events are applied only while this is 1, which the tv_wbDept click sets.
     */
    public int wbDeptSelectMode = 0;// 1是 wbDept 选择

    /**
     * Routes SYSUSERSELECTSIGNAL events; while it is 0, those events are ignored and surveyData
     * sends no change notification.
     */
    public int userSelectTarget = 0;     //1是勘察负责人，2 勘察人，3 关键人
    /**
     * Risk selections are applied only when this is 0, which is both the default and the value the
     * risk-factor click sets.
     */
    public int riskSelectMode = 0;   //0是风险因素选择
    /**
     * Set by onPhotoAction to the grid's recycler id so that a later refreshGrid knows which
     * adapter to refill.
     */
    public int gridId = 0; //当前操作的相册 id

    public boolean submitting = false;
    /**
     * Time of the last accepted click; onClick drops any click that comes within 1000 ms of it.
     */
    public long lastClickTime = 0l;

    /**
     * Static hand-off read by the constructor to prefill photos and risk text. Every instance
     * shares it, and onDestroyView resets it to null.
     */
    public static Survey editingSurvey;
    public String title;

    /**
     * Builds every grid adapter, capping the department, post and supervisor grids at 1 photo and
     * the scene grids at 9. AppConfig.currentUser must already be set, because it is dereferenced
     * below.
     */
    public SurveyEditViewModel2(Context context, BaseActivity activity) {
        super(context, activity, SurveyDeptApi.class);
        // No maxCount is set here for picGrid or tempPicGrid, so they keep the adapter's own
        // default.
        picGrid.set(new PhotoPickerAdapter(context, R.id.recylerview, this, new ArrayList<>(1)));
        tempPicGrid.set(new PhotoPickerAdapter(context, R.id.recylerview, this, new ArrayList<>(1)));
        //单位照片展示
        deptGrid.set(new PhotoPickerAdapter(context, R.id.recylerview1, this, new ArrayList<>(1)));
        deptGrid.get().maxCount = 1;
        //岗位照片展示
        postGrid.set(new PhotoPickerAdapter(context, R.id.recylerview2, this, new ArrayList<>(1)));
        postGrid.get().maxCount = 1;
        //关键人照片展示
        supervisorGrid.set(new PhotoPickerAdapter(context, R.id.recylerview3, this, new ArrayList<>(1)));
        supervisorGrid.get().maxCount = 1;
        //初始化现场照片
        scGrid.set(new PhotoPickerAdapter(context, R.id.recylerview5, this, new ArrayList<>(1)));
        scGrid.get().maxCount = 9;
        czlGrid.set(new PhotoPickerAdapter(context, R.id.recylerview6, this, new ArrayList<>(1)));
        czlGrid.get().maxCount = 9;
        // The manager defaults to the logged-in user and the date to now; the pickers can
        // overwrite both later.
        surveyData.get().setSurveyManger(AppConfig.currentUser);
        surveyData.get().setSurveyDate(new Date());
        // The company is copied only when present; otherwise the department stays null until the
        // tree picker fills it, and validateInput reports it as missing.
        if (AppConfig.currentUser.getCompany() != null) {
            surveyData.get().setSurveyDept(AppConfig.currentUser.getCompany());
        }
        if(editingSurvey != null){
            // Only the display text is seeded here; surveyData's risk id string and list are not
            // set from editingSurvey.
            updateRiskFactorText(editingSurvey != null ? editingSurvey.getRiskDictionaryList() : null);
            //获取传入对象中数据的图片地址
            String picUrl = editingSurvey.getPicUrl();
            String dwUrl = editingSurvey.getDwUrl();
            String zwUrl = editingSurvey.getZwUrl();
            String gjrUrl = editingSurvey.getGjrUrl();
            String scUrl = editingSurvey.getScUrl();
            String czlUrl = editingSurvey.getCzlUrl();
            // Each URL field is a comma-separated list of relative paths, which loadGridImages
            // turns into absolute URLs for display.
            loadGridImages(picGrid.get(), picUrl);
            loadGridImages(deptGrid.get(), dwUrl);
            loadGridImages(postGrid.get(), zwUrl);
            loadGridImages(supervisorGrid.get(), gjrUrl);
            loadGridImages(scGrid.get(), scUrl);
            loadGridImages(czlGrid.get(), czlUrl);
        }
    }

    /**
     * 给相册设置图片
     */
    public final void loadGridImages(PhotoPickerAdapter grid, String picUrl) {
        // A null adapter is skipped so that a grid not yet created leaves the other grids
        // unaffected.
        if (grid == null) {
            return;
        }
        String[] picArr = picUrl != null ? picUrl.split(",") : null;
        ArrayList<String> paths = new ArrayList<>();
        if (picArr != null && picArr.length > 0) {
            for (String _pic : picArr) {
                String _url = _pic != null ? _pic.replace("\\", "/") : null;
                if (_url == null || _url.length() <= 0) {
                    continue;
                }
                paths.add(AppConfig.appApiUrl + _url);
            }
        }
        // Replaces rather than appends, so a null or empty URL string clears the grid.
        grid.photoPaths.clear();
        grid.photoPaths.addAll(paths);
        grid.notifyDataSetChanged();
    }

    //刷新相册对应数据
    public final void refreshGrid(List<String> photoPaths) {
        // Replaces the photo paths of the adapter whose recycler id equals gridId. A gridId that
        // matches no grid changes nothing.
        int i = gridId;
        if (i == R.id.recylerview) {
            picGrid.get().photoPaths.clear();
            picGrid.get().photoPaths.addAll(photoPaths);
            picGrid.get().notifyDataSetChanged();
        } else if (i == R.id.recylerview1) {
            deptGrid.get().photoPaths.clear();
            deptGrid.get().photoPaths.addAll(photoPaths);
            deptGrid.get().notifyDataSetChanged();
        } else if (i == R.id.recylerview2) {
            postGrid.get().photoPaths.clear();
            postGrid.get().photoPaths.addAll(photoPaths);
            postGrid.get().notifyDataSetChanged();
        } else if (i == R.id.recylerview3) {
            supervisorGrid.get().photoPaths.clear();
            supervisorGrid.get().photoPaths.addAll(photoPaths);
            supervisorGrid.get().notifyDataSetChanged();
        } else if (i == R.id.recylerview5) {
            scGrid.get().photoPaths.clear();
            scGrid.get().photoPaths.addAll(photoPaths);
            scGrid.get().notifyDataSetChanged();
        } else if (i == R.id.recylerview6) {
            czlGrid.get().photoPaths.clear();
            czlGrid.get().photoPaths.addAll(photoPaths);
            czlGrid.get().notifyDataSetChanged();
        }
    }

    /**
     * 输入内容监测
     *
     * @return true 输入内容通过检查  false 输入内容有误
     */
    public final boolean validateInput() {
        // Checks the fields in a fixed order and toasts only the first one missing. With
        // department and manager set but no survey user, only the survey-user message appears.
        // Text counts as missing when TextUtils.isEmpty is true.
        String toastMsg = null;
        if (surveyData.get().getSurveyDept() == null) {
            toastMsg = "勘察单位必填";
        } else if (surveyData.get().getSurveyManger() == null) {
            toastMsg = "勘察负责人必填";
        } else if (surveyData.get().getSurveyUser() == null) {
            toastMsg = "勘察人必填";
        } else if (surveyData.get().getSurveyDate() == null) {
            toastMsg = "勘察日期必填";
        } else if (TextUtils.isEmpty(surveyData.get().getAddress())) {
            toastMsg = "工作地点必填";
        } else if (TextUtils.isEmpty(surveyData.get().getDeciveName())) {
            toastMsg = "线路或设备的双重名称必填";
        } else if (TextUtils.isEmpty(surveyData.get().getPowOffRang())) {
            toastMsg = "停电范围必填";
        } else if (TextUtils.isEmpty(surveyData.get().getWorkCondition())) {
            toastMsg = "现场条件必填";
        } else if (TextUtils.isEmpty(riskFactorText.get())) {
            toastMsg = "风险因素必填";
        }
        if (!TextUtils.isEmpty(toastMsg)) {
            showToast(toastMsg);
            return false;
        }
        return true;
    }

    /**
     * 提交勘察数据
     */
    public void submitSurvey() {
        // Invalid input stops here, before any dialog or network work starts.
        if (!validateInput()) {
            return;
        }
        showDialog();
        submitting = false;
        // Captured before the scene-photo loop below overwrites czlUrl, so PicNameSubmitFunction
        // receives the value the survey held before this submit.
        String czlUrl = surveyData.get().getCzlUrl();
        // 生成待上传的图片地址和已上传的图片 url
        ArrayList<String> picFiles = new ArrayList<>();

        ArrayList<String> scFiles = new ArrayList<>();

        ArrayList<String> czlFiles = new ArrayList<>();

        ArrayList<String> deptFiles = new ArrayList<>();
        ArrayList<String> postFiles = new ArrayList<>();
        ArrayList<String> supervisorFiles = new ArrayList<>();
        // These lists are read straight from the adapters. Each is split into a URL string plus a
        // file list, and the six file lists feed six parallel upload streams. SurveyPicsCombiner
        // joins them once every stream has emitted, then PicNameSubmitFunction gets the joined
        // result together with fileUrl and czlUrl. The chain runs on the io scheduler, delivers on
        // the main thread and is disposed on activity DESTROY.
        List<String> files = picGrid.get().photoPaths;
        List<String> deptPics = deptGrid.get().photoPaths;
        List<String> postPics = postGrid.get().photoPaths;
        List<String> supervisorPics = supervisorGrid.get().photoPaths;
        List<String> scPics = scGrid.get().photoPaths;
        List<String> czlPics = czlGrid.get().photoPaths;
        String u;
        StringBuffer fileUrl = new StringBuffer();
        if (files != null && files.size() > 0) {
            StringBuffer sfURLs = new StringBuffer();
            for (String pm : files) {
                if (pm == null) {
                    continue;
                }
                if (pm.indexOf("http") >= 0) {//表示是已上传图片的url地址
                    u = sfURLs.length() > 0 ? "," + pm.replace(AppConfig.appApiUrl, "") : pm.replace(AppConfig.appApiUrl, "");
                    sfURLs.append(u);
                } else {//表示是新待上传的图片地址
                    picFiles.add(pm);

                }
                //取文件名
                int start = pm.lastIndexOf("/");
                // ++start moves past the slash. When there is no slash, or the slash is the last
                // character, f is null and "null," is appended.
                String f = start >= 0 && ++start < pm.length() ? pm.substring(start) : null;
                fileUrl.append(f + ",");
            }
            // picUrl now holds only the already-uploaded relative paths; local files are waiting
            // in picFiles.
            surveyData.get().setPicUrl(sfURLs.toString());
        } else {
            // An empty grid stores "" instead of null.
            surveyData.get().setPicUrl("");
        }
        // The same split runs for the department grid and the four grids after it; no file names
        // from these grids go into fileUrl.
        if (deptPics != null && deptPics.size() > 0) {
            StringBuffer sfURLs = new StringBuffer();
            for (String pm : deptPics) {
                if (pm.indexOf("http") >= 0) {//表示是已上传图片的url地址
                    u = sfURLs.length() > 0 ? "," + pm.replace(AppConfig.appApiUrl, "") : pm.replace(AppConfig.appApiUrl, "");
                    sfURLs.append(u);
                } else {//表示是新待上传的图片地址
                    deptFiles.add(pm);
                }
            }
            surveyData.get().setDwUrl(sfURLs.toString());
        } else {
            surveyData.get().setDwUrl("");

        }
        // Post grid: uploaded paths go to zwUrl and local paths to postFiles.
        if (postPics != null && postPics.size() > 0) {
            StringBuffer sfURLs = new StringBuffer();
            for (String pm : postPics) {
                if (pm.indexOf("http") >= 0) {//表示是已上传图片的url地址
                    u = sfURLs.length() > 0 ? "," + pm.replace(AppConfig.appApiUrl, "") : pm.replace(AppConfig.appApiUrl, "");
                    sfURLs.append(u);
                } else {//表示是新待上传的图片地址
                    postFiles.add(pm);
                }
            }
            surveyData.get().setZwUrl(sfURLs.toString());
        } else {
            surveyData.get().setZwUrl("");
        }
        // Supervisor grid: uploaded paths go to gjrUrl and local paths to supervisorFiles.
        if (supervisorPics != null && supervisorPics.size() > 0) {
            StringBuffer sfURLs = new StringBuffer();
            for (String pm : supervisorPics) {
                if (pm.indexOf("http") >= 0) {//表示是已上传图片的url地址
                    u = sfURLs.length() > 0 ? "," + pm.replace(AppConfig.appApiUrl, "") : pm.replace(AppConfig.appApiUrl, "");
                    sfURLs.append(u);
                } else {//表示是新待上传的图片地址
                    supervisorFiles.add(pm);
                }
            }
            surveyData.get().setGjrUrl(sfURLs.toString());
        } else {
            surveyData.get().setGjrUrl("");
        }
        //获取现场照片地址
        if (scPics != null && scPics.size() > 0) {
            // Scene grid: uploaded paths go to scUrl and local paths to scFiles.
            StringBuffer sfURLs = new StringBuffer();
            for (String pm : scPics) {
                if (pm.indexOf("http") >= 0) {//表示是已上传图片的url地址
                    u = sfURLs.length() > 0 ? "," + pm.replace(AppConfig.appApiUrl, "") : pm.replace(AppConfig.appApiUrl, "");
                    sfURLs.append(u);
                } else {//表示是新待上传的图片地址
                    scFiles.add(pm);
                }
            }
            surveyData.get().setScUrl(sfURLs.toString());
        } else {
            surveyData.get().setScUrl("");
        }
        // Overwrites czlUrl on surveyData; the value captured earlier stays separate and is passed
        // on by itself.
        if (czlPics != null && czlPics.size() > 0) {
            StringBuffer sfURLs = new StringBuffer();
            for (String pm : czlPics) {
                if (pm.indexOf("http") >= 0) {//表示是已上传图片的url地址
                    u = sfURLs.length() > 0 ? "," + pm.replace(AppConfig.appApiUrl, "") : pm.replace(AppConfig.appApiUrl, "");
                    sfURLs.append(u);
                } else {//表示是新待上传的图片地址
                    czlFiles.add(pm);
                }
            }
            surveyData.get().setCzlUrl(sfURLs.toString());
        } else {
            surveyData.get().setCzlUrl("");
        }


        //多个待上传的图片同时上传
        Observable.combineLatest(
                Observable.just(picFiles).flatMap(new ImageUploadFunc(
                        SurveyEditViewModel2.this
                )),
                Observable.just(deptFiles).flatMap(new PicUploadMapper6(
                        SurveyEditViewModel2.this
                )),
                Observable.just(postFiles).flatMap(new UploadPicsFunction(
                        SurveyEditViewModel2.this
                )),
                Observable.just(supervisorFiles).flatMap(new PicUploadMapper7(
                        SurveyEditViewModel2.this
                )),
                Observable.just(scFiles).flatMap(new PicUploadMapperAlt(
                        SurveyEditViewModel2.this
                )),
                Observable.just(czlFiles).flatMap(new PicUploadFunction4(
                        SurveyEditViewModel2.this
                )),
                new SurveyPicsCombiner(SurveyEditViewModel2.this)
        ).flatMap(new PicNameSubmitFunction(
                SurveyEditViewModel2.this, fileUrl, czlUrl
        )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SurveySaveCallback(SurveyEditViewModel2.this));

    }


    /**
     * 相册图片的操作回调
     *
     * @param action 图片操作
     * @param index  相册 id
     */
    @Override
    public void onPhotoAction(int action, int index) {
        // Only action codes 1 and 2 record the active grid; any other code leaves gridId
        // unchanged.
        switch (action) {
            case 1:
            case 2:
                gridId = index;
                break;
        }
    }


    /**
     * 加工风险因素对应的文字
     *
     * @param selectDics 已经选取的风险因素
     */
    public void updateRiskFactorText(List<Dictionary> selectDics) {
        // Joins non-null names with commas, skipping null entries and null names, so [A, null, C]
        // gives "A,C". A null or empty list gives "", which fails the risk check in validateInput.
        StringBuffer sb = new StringBuffer(1);
        String content;
        if (selectDics != null && selectDics.size() > 0) {
            for (Dictionary _box : selectDics) {
                content = _box != null ? _box.getName() : null;
                if (content != null) {
                    if (sb.length() > 0) {
                        content = "," + content;
                    }
                    sb.append(content);
                }
            }
        }
        riskFactorText.set(sb.toString());
    }


    /**
     * Runs on the main thread for each EventMessage received between register in onCreateView and
     * unregister in onDestroyView. Each handled case changes surveyData and reaches notifyChange.
     * A case whose target flag does not match, or an unknown message, returns early with no
     * notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {
        switch (event.getMessage()) {
            case DATESELECT:
                surveyData.get().setSurveyDate((Date) event.getBody());
                break;
            case SYSUSERSELECTSIGNAL:
                // The flag stays set after a pick, so later people-picker results keep going to
                // the same field until another click changes it.
                switch (userSelectTarget) {
                    case 1://勘察负责人
                        surveyData.get().setSurveyManger((SysUser) event.getBody());
                        break;
                    case 2://勘察人
                        surveyData.get().setSurveyUser((SysUser) event.getBody());
                        break;
                    case 3://关键人
                        surveyData.get().setGjr((SysUser) event.getBody());
                        break;
                    default:
                        return;
                }
                break;

            case TREESELECT:
                // Only the tree's id and name are copied into a new SysDept; its other fields keep
                // their defaults.
                if (treeSelectTarget != 1) {
                    return;
                }
                Tree _tree = (Tree) event.getBody();
                SysDept _dept = new SysDept();
                _dept.setId(_tree.getId());
                _dept.setName(_tree.getName());
                surveyData.get().setSurveyDept(_dept);
                break;
            case DICSELECTSIGMUTIL:
                // A body that is not a List becomes null, which sets the risk ids to "" and the
                // list to null. Example: items with ids 5 and 7 give "5,7".
                Object bodyO = event != null ? event.getBody() : null;
                List<Dictionary> _boxs = bodyO != null && bodyO instanceof List ? (List<Dictionary>) bodyO : null;
                // The body is parsed before this check, but nothing is stored unless
                // riskSelectMode is 0.
                if (riskSelectMode != 0) {
                    return;
                }

                int l = _boxs != null ? _boxs.size() : 0;

                StringBuffer sb = new StringBuffer();
                String id;
                for (int i = 0; i < l; i++) {
                    Dictionary _box = _boxs.get(i);
                    id = _box != null ? _box.getId() : null;
                    if (id != null) {
                        if (sb.length() > 0) {
                            id = "," + id;
                        }
                        sb.append(id);
                    }
                }
                //加工要上传的风险因素id
                surveyData.get().setRiskDictionary(sb.toString());
                surveyData.get().setRiskDictionaryList(_boxs);
                //同步给本页变量
                riskDictionaries = _boxs;
                //更新风险因素文字
                updateRiskFactorText(_boxs);
                break;
            case DEPTSELECT:
                // Department results from the picker are applied only after the tv_wbDept click
                // has set the mode to 1.
                if (wbDeptSelectMode != 1) {
                    return;
                }
                surveyData.get().setWbDept((SysDept) event.getBody());
                break;
            default:
                return;
        }
        // The handlers change the Survey object in place instead of calling set, so notifyChange
        // is what makes the bindings read the new values.
        surveyData.notifyChange();
    }


    /**
     * Accepted clicks first set the target flag that getFromEventBus will check, then open the
     * picker. lastClickTime is updated even for view ids that no case handles.
     */
    @Override
    public void onClick(View view) {
        //防止重复点击
        if (System.currentTimeMillis() - lastClickTime < 1000)
            return;
        lastClickTime = System.currentTimeMillis();
        Bundle bundle = null;
        switch ((view.getId())) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                return;
            case R.id.tv_dept:
                // Opens the tree picker with type "company" and child true; its TREESELECT result
                // is applied only while treeSelectTarget is 1.
                treeSelectTarget = 1;
                bundle = new Bundle();
                bundle.putString("type", "company");
                bundle.putBoolean("child", true);
                startActivity(TreeSelectActivity.class, bundle);
                return;
            case R.id.tv_wbDept:
                wbDeptSelectMode = 1;
                bundle = new Bundle();
                bundle.putString("unitType", "1");
                startActivity(SysDeptSelectActivity.class, bundle);
                return;
            case R.id.tv_survey_manger:  //勘察负责人
                userSelectTarget = 1;
                startActivity(PeopleSelectActivity.class);
                return;
            case R.id.tv_survey_user: //勘察人
                userSelectTarget = 2;
                startActivity(PeopleSelectActivity.class);
                return;
            case R.id.tv_key_sys_user://关键人
                userSelectTarget = 3;
                bundle = new Bundle();
                bundle.putString("type", "关键人");
                startActivity(PeopleSelectActivity.class, bundle);
                return;
            case R.id.tv_survey_date:
                startActivity(DateSelectActivity.class);
                return;
            case R.id.tv_risk_factor://风险因素
                riskSelectMode = 0;
                // Passes the current risk list to the picker through the static
                // DictSelectViewModel.pendingDicts before opening it.
                DictSelectViewModel.pendingDicts = surveyData.get().getRiskDictionaryList();
                startActivity(PlanSurveyRiskFactorActivity.class);
                return;
            case R.id.tv_more:
                startActivity(PlanSurveyListActivity.class);
                return;
            case R.id.save:
                //保存勘察记录，提交数据
                submitSurvey();
                return;

        }
    }

    /**
     * Registration starts delivery of picker results and must be matched by the unregister call in
     * onDestroyView.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static means the next instance starts blank unless editingSurvey is set
        // again before it is built.
        editingSurvey = null;
        EventBus.getDefault().unregister(this);
    }


}
