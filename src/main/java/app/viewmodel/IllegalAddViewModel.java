/*
 * Backs the form for recording a new violation. The constructor seeds an Illegal with a default
 * change type, status and handling person. onClick opens picker screens and first records which
 * field the next result belongs to (dictType, selectMode), and getFromEventBus writes each
 * picker's result into the Illegal or into the display strings. submit validates the form, folds
 * score and plan day into the Illegal, then runs four flatMap stages starting from photoPaths on
 * the io scheduler and delivers the outcome to IllegalSaveCallback on the main thread. Picker
 * results are received only between onCreateView and onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.IllegalApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckListActivity;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.IllegalAddAwardPunishListActivity;
import com.fendalio.gkpttj.activity.PlanOutlineSelectActivity;
import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class IllegalAddViewModel extends BaseViewModel<IllegalApi> {
    /**
     * The adapter is built from photoPaths in the constructor; submit reads the adapter's
     * photoPaths for the multipart map and feeds this field itself into the mapper chain.
     */
    public ObservableField<PhotoSelectAdapter> photos;
    public ArrayList<String> photoPaths = new ArrayList<>(1);
    /**
     * Static lists shared with the award list screen; each new form empties them.
     */
    public static List<AwardPunish> personAwards = new ArrayList<>();
    public static List<AwardPunish> deptAwards  = new ArrayList<>();
    /**
     * Kept as text and parsed to BigDecimal in submit; an empty value becomes "0".
     */
    public String score;
    public String checkName;
    public String outlineName;
    public String dutyName;
    public String outlineId;
    /**
     * When non-empty, submit attaches a PlanDay carrying only this id; it is also handed to the
     * outline and checklist screens as their filter.
     */
    public String planDayId;
    /**
     * Filled by CheckListSelect and DutyListSelect events; onClick sums their outline scores to
     * suggest a score to the award screen.
     */
    public List<CheckList> checkLists;
    public List<DutyList> dutyLists;
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<Illegal> illegal = new ObservableField<>();
    public ObservableField<String> personNames = new ObservableField<>("");
    public ObservableField<String> dutyRiskFactors = new ObservableField<>("");
    public ObservableField<String> checkRiskFactors = new ObservableField<>("");
    public ObservableField<String> deptNames = new ObservableField<>("");
    public ObservableField<String> riskFactor = new ObservableField<>("");
    /**
     * Chooses where a DEPTSELECT or AwardSet department goes: 1 is the illegal dept, 2 the work
     * team, and any other value stores nothing but still notifies.
     */
    public int deptType = 0;
    /**
     * Only the value 1 makes a single-user pick become the handling person.
     */
    public int personSelectMode = 0;
    /**
     * Set by onClick just before a dictionary picker opens and read when its result arrives: 2
     * type, 3 quality, 4 big class, 5 deal level, 6 work node.
     */
    public int dictType = 0;
    /**
     * Set together with AwardPunishViewModel.cachedPunishments, so it always matches the list the
     * award screen is editing.
     */
    public int selectMode = 0; //1-个人 2-公司
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);

    /**
     * The change type "0" matches the rb_now choice. The static award lists are cleared because
     * they keep entries from a previous form otherwise.
     */
    public IllegalAddViewModel(Context context, BaseActivity activity) {
        super(context, activity, IllegalApi.class);
        this.photos = new ObservableField<>(new PhotoSelectAdapter(context,photoPaths)) ;
        this.illegal.set(new Illegal());
        this.illegal.get().setChangeType("0");
        this.illegal.get().setStatus(0);
        //默认当前用户为处理人
        this.illegal.get().setDealPerson(AppConfig.currentUser);
        personAwards.clear();
        deptAwards.clear();
    }

    /**
     * Fields are checked in a fixed order and only the first gap is toasted; with both reason and
     * date empty, only the reason message shows. It returns true only when every listed field is
     * set and at least one person award exists.
     */
    public final boolean validate() {
        String msg = "";
        if(TextUtils.isEmpty(illegal.get().getIllegalReason())) msg = "违章原因必填";
        else if(TextUtils.isEmpty(illegal.get().getIllegalDes())) msg = "违章描述必填";
        else if(illegal.get().getIllegalType() == null) msg = "违章类别必填";
        else if(illegal.get().getIllegalBigClass() == null) msg = "违章100条必填";
        else if(illegal.get().getWorkNode() == null) msg = "作业环节必填";
        else if(illegal.get().getIllegalQuality() == null) msg = "违章性质必填";
        else if(illegal.get().getIllegalDate() == null) msg = "违章日期必填";
        else if(illegal.get().getDealLevel() == null) msg = "查处层级必填";
        else if(personAwards == null || personAwards.size() == 0) msg = "违章人员必填";
        if(TextUtils.isEmpty(msg)){
            return true;
        } else {
            showToast(msg);
        }
        return false;
    }

    /**
     * Validation runs before the dialog is shown, so a rejected form never leaves a spinner open.
     */
    public void submit() {
        if(!validate()) return;
        this.showDialog();

        Map<String, RequestBody> map=new HashMap<>();
        for(int i = 0; i < this.photos.get().photoPaths.size();i++) {
            File file=new File(this.photos.get().photoPaths.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // The key closes the part name and appends a filename attribute, so photo.jpg yields
            // the header name uploadFile"; filename="photo.jpg". Two files with the same name
            // share one key, and the later one replaces the earlier.
            map.put("uploadFile\"; filename=\""+file.getName(),body);
        }
        try {
            // A non-numeric score throws inside the try, and the exception is discarded, so the
            // Illegal keeps whatever score it already had.
            if(TextUtils.isEmpty(score)) score = "0";
            illegal.get().setScore(new BigDecimal(score));
        } catch (Exception e) {}

        PlanDay day = null;
        // An empty planDayId sets the plan day to null, so a record is saved without a plan link.
        if(!TextUtils.isEmpty(planDayId)) {
            day = new PlanDay();
            day.setId(planDayId);
        }
        illegal.get().setPlanDay(day);

        // subscribeOn puts every flatMap stage on the io thread, and observeOn returns the result
        // to the main thread for the callback. The lifecycle binding drops the subscription if the
        // activity is destroyed mid-request.
        Observable.just(photoPaths)
        .flatMap(new PicUploadMapper5(this))
        .flatMap(new IllegalSubmitFunction2(this))
        .flatMap(new IllegalSubmitFunction(this))
        .flatMap(new IllegalIdMapper(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new IllegalSaveCallback(this));
    }

    /**
     * One timestamp for every button: save at t=0 followed by back at t=600 ms is ignored, because
     * any view counts toward the 1000 ms window.
     */
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        // 忽略1秒内的重复点击
        if (System.currentTimeMillis() - lastClickTime < 1000)
            return;
        lastClickTime = System.currentTimeMillis();
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_deal_person:
            case R.id.tv_offenders_name:
                 // At least one duty or check list must be chosen before offenders can be picked;
                 // otherwise the user gets a toast and no screen opens.
                 if(TextUtils.isEmpty(dutyRiskFactors.get()) && TextUtils.isEmpty(checkRiskFactors.get())) {
                     showToast("稽查清单或履责清单必选");
                     return;
                 }
                // This local float shadows the score field. With duty scores 2 and 1.5 and a check
                // score 3, it sums to 6.5 and is passed as "6.5". A zero total omits the key.
                float score = 0f;
                if(dutyLists != null) for(DutyList dutyList: dutyLists) {
                    score += dutyList.getPersonSafetyOutlineContent().getScore();
                }
                if(checkLists != null) for(CheckList checkList: checkLists) {
                    score += checkList.getPersonSafetyOutlineContent().getScore();
                }

                selectMode = 1; //个人
                // The static list itself is handed over, not a copy, so edits made on the award
                // screen land directly in personAwards.
                AwardPunishViewModel.cachedPunishments = personAwards;

                bundle = new Bundle();
                bundle.putString("whichAwardPunish","人员");
                if(score > 0)
                    bundle.putString("score","" + score);
                startActivity(IllegalAddAwardPunishListActivity.class,bundle);
                break;
            // dictType must be set before the picker opens, because the reply carries only a
            // Dictionary and this value decides which field receives it.
            case R.id.tv_deal_level:
                dictType = 5;
                bundle = new Bundle();
                bundle.putString("type", "cccj");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_illegal_big_class:
                dictType = 4;
                bundle = new Bundle();
                bundle.putString("type", "wzdl");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_illegal_node:
                dictType = 6;
                bundle = new Bundle();
                bundle.putString("type", "zyhj");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_illegal_quality:
                dictType = 3;
                bundle = new Bundle();
                bundle.putString("type", "wzxz");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_illegal_type:
                dictType = 2;
                bundle = new Bundle();
                bundle.putString("type", "wzlb");
                startActivity(DictionarySelectActivity.class, bundle);
                break;
            case R.id.tv_illegal_dept:
                selectMode = 2; //公司
                AwardPunishViewModel.cachedPunishments = deptAwards;
                bundle = new Bundle();
                bundle.putString("whichAwardPunish","单位");
                startActivity(IllegalAddAwardPunishListActivity.class,bundle);
                break;
            // The picked date comes back as a DATESELECT event.
            case R.id.tv_illegal_date:
                startActivity(DateSelectActivity.class);
                break;
            case R.id.save:
                submit();
                break;
            // The radio buttons write "0" or "1" straight into the Illegal; "0" is also the
            // constructor default.
            case R.id.rb_now:
                this.illegal.get().setChangeType("0");
                break;
            case R.id.rb_later:
                this.illegal.get().setChangeType("1");
                break;
            // planDayId may be null here if no plan day was chosen.
            case R.id.tv_outline:
                bundle = new Bundle();
                bundle.putString("planDayId",this.planDayId);
                startActivity(PlanOutlineSelectActivity.class,bundle);
                break;
            // Both checklist screens use the same activity, told apart only by title; their
            // replies arrive as DutyListSelect or CheckListSelect.
            case R.id.tv_duty_list:
                bundle = new Bundle();
                bundle.putString("id",this.planDayId);
                bundle.putString("title","履责清单");
                startActivity(CheckListActivity.class,bundle);
                break;
            case R.id.tv_outline_list:
                bundle = new Bundle();
                bundle.putString("id",this.planDayId);
                bundle.putString("title","稽查清单");
                startActivity(CheckListActivity.class,bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Runs on the main thread, so writes to the observable fields reach the bound views
        // directly.
        switch (eventMessage.getMessage()) {
            case SYSUSERSELECTMUTIL:
                List<SysUser> users = (List<SysUser>) eventMessage.getBody();
                illegal.get().setOffenders(users);
                // Names are joined with commas and the trailing comma is cut: [A, B] gives "A,B",
                // and a null or empty list gives "".
                String mames = "";
                if(users != null) for(SysUser v : users) {
                    mames += v.getName() + ",";
                }
                if(!TextUtils.isEmpty(mames)) mames = mames.substring(0, mames.length() - 1);
                personNames.set(mames);
                break;
            case DEPTSELECT:
                SysDept dept = (SysDept)eventMessage.getBody();
                // Clearing the children keeps the nested subtree from being stored on the Illegal
                // along with the department.
                dept.setChild(null);
                if(deptType == 1)
                    illegal.get().setIllegalDept(dept);
                else if(deptType == 2)
                    illegal.get().setIllegalWorkTeam(dept);
                // The Illegal was changed in place, and ObservableField does not see that, so
                // bound views are refreshed explicitly.
                illegal.notifyChange();
                break;
            case SYSUSERSELECTSIGNAL:

                SysUser user = (SysUser)eventMessage.getBody();
                if(personSelectMode == 1)
                    illegal.get().setDealPerson(user);
                illegal.notifyChange();
                break;
            case AwardSet:
                // Rebuilds both display strings from the static lists after the award screen
                // returns, in the same comma-joined form as the offender names.
                String personNames = "";
                if(personAwards!=null) for(AwardPunish ap : personAwards) {
                    personNames += ap.getUser().getName() + ",";
                }
                if(!TextUtils.isEmpty(personNames)) personNames = personNames.substring(0, personNames.length() - 1);
                this.personNames.set(personNames);

                String deptNames = "";
                if(personAwards!=null) for(AwardPunish ap : deptAwards) {
                    deptNames += ap.getSysDept().getName() + ",";
                }
                if(!TextUtils.isEmpty(deptNames)) deptNames = deptNames.substring(0, deptNames.length() - 1);
                this.deptNames.set(deptNames);

                //消息体同样按部门选择处理
                SysDept awardDept = (SysDept)eventMessage.getBody();
                awardDept.setChild(null);
                if(deptType == 1)
                    illegal.get().setIllegalDept(awardDept);
                else if(deptType == 2)
                    illegal.get().setIllegalWorkTeam(awardDept);
                illegal.notifyChange();
                break;
            case DATESELECT:
                Date date = (Date)eventMessage.getBody();
                this.illegal.get().setIllegalDate(date);
                illegal.notifyChange();
                break;
            case DICSELECTSIGNAL:
                Dictionary dic = (Dictionary) eventMessage.getBody();
                // A dictType outside 2 to 6 stores nothing, but the notify below still runs.
                switch (dictType) {
                    case 2:
                        illegal.get().setIllegalType(dic);
                        break;
                    case 3:
                        illegal.get().setIllegalQuality(dic);
                        break;
                    case 4:
                        illegal.get().setIllegalBigClass(dic);
                        break;
                    case 5:
                        illegal.get().setDealLevel(dic);
                        break;
                    case 6:
                        illegal.get().setWorkNode(dic);
                        break;
                }
                illegal.notifyChange();
                break;
            case OUTLINESELECTSIGNAL:
                PersonSafetyOutlineContent content = (PersonSafetyOutlineContent)eventMessage.getBody();
                // outlineId and the displayed risk factor are taken from the chosen content, which
                // is also stored on the Illegal.
                this.outlineId = content.getId();
                illegal.get().setOutlineContent(content);
                this.riskFactor.set(content.getRiskFactor());
                illegal.notifyChange();
                break;
            case DutyListSelect:
                dutyLists = (List<DutyList>)eventMessage.getBody();
                String dutyContents = "";
                // Factors are joined with newlines and the last one is cut: "A" and "B" give
                // "A\nB".
                for(DutyList dutyList:dutyLists) {
                    dutyContents += dutyList.getPersonSafetyOutlineContent().getRiskFactor() + "\n";
                }
                this.dutyRiskFactors.set(dutyContents.isEmpty() ? "" : dutyContents.substring(0,dutyContents.length() - 1));
                break;
            case CheckListSelect:
                checkLists = (List<CheckList>)eventMessage.getBody();
                String checkContents = "";
                for(CheckList checkList:checkLists) {
                    checkContents += checkList.getPersonSafetyOutlineContent().getRiskFactor() + "\n";
                }
                this.checkRiskFactors.set(checkContents.isEmpty() ? "" : checkContents.substring(0,checkContents.length() - 1));
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with unregister(this) in onDestroyView, so picker results are received only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
