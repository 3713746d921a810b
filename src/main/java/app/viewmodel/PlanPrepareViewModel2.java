/*
 * Backs the screen that saves a plan preparation entry with photo attachments. Earlier attachments
 * come in through the static measuresAndCases list. The constructor turns them into full URLs held
 * in uploadedFileUrls, which is also the list given to the photo adapter. submitPlan works out
 * which earlier attachments are no longer in that list. It then runs an RxJava chain: save the
 * entry, then ResultToArrayMapper, DeleteIdsFunction, PicUploadFunction2 and
 * PicUploadToMeasuresMapper in that order, with SaveCallback5 getting the result. onDestroyView
 * clears the static list so the next screen does not reuse it.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.PlanMeasuresApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanPrepareListActivity;
import com.fendalio.gkpttj.entity.MeasuresAndCase;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlanPrepareViewModel2 extends BaseViewModel<PlanMeasuresApi> {
    public Boolean submitting =false;
    public String planPrepareId;
    /**
     * The same list object goes to PhotoSelectAdapter in the constructor, and submitPlan compares
     * its entries against the stored attachments.
     */
    public ArrayList<String> uploadedFileUrls =new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> attachmentAdapterField=new ObservableField<>();

    /**
     * Set by the screen that opens this one, before construction. A null value here means the
     * entry has no earlier attachments.
     */
    public static List<MeasuresAndCase> measuresAndCases;

    public String dataType,planDayId;
    public ObservableField<String> content=new ObservableField<>(),remark=new ObservableField<>();
    /**
     * Time of the last click that got through, in milliseconds, used to ignore repeat taps.
     */
    public long lastClickTime = 0;

    public PlanPrepareViewModel2(Context context, BaseActivity activity) {
        super(context, activity, PlanMeasuresApi.class);
        attachmentAdapterField.set(new PhotoSelectAdapter(context,uploadedFileUrls));
        if(measuresAndCases !=null) {
            for (MeasuresAndCase measuresAndCase : measuresAndCases) {
                if (!TextUtils.isEmpty(measuresAndCase.getFileUrl())) {
                    // Paths are changed to forward slashes before the base URL is added, and the
                    // changed path is written back so submitPlan compares the same form. For
                    // example, "up\x.jpg" is stored as "up/x.jpg" and listed as
                    // AppConfig.appApiUrl + "up/x.jpg".
                    measuresAndCase.setFileUrl(measuresAndCase.getFileUrl().replace("\\", "/"));
                    uploadedFileUrls.add(AppConfig.appApiUrl + measuresAndCase.getFileUrl());
                }
            }
        }else {
            // An empty list keeps submitPlan's loop from failing when no attachments came in.
            measuresAndCases = new ArrayList<>();
        }
    }

    public void submitPlan() {
        showDialog();
        // Ids of existing attachments that are no longer in the photo list
        List<String> deleteIds=new ArrayList<>();
        // Earlier attachments that match none of the URLs still listed are collected for deletion.
        for (MeasuresAndCase measuresAndCase:measuresAndCases) {
            boolean isAdd = true;
            for (String strPhoto : uploadedFileUrls) {
                if (measuresAndCase.getFileUrl() != null && strPhoto.indexOf(measuresAndCase.getFileUrl()) >= 0) {
                    isAdd = false;
                }
            }
            if (isAdd){
                deleteIds.add(measuresAndCase.getId());
            }
        }

        submitting =false;
        PlanPrepare planPrepare = new PlanPrepare();
        planPrepare.setId(planPrepareId);
        planPrepare.setContent(content.get());
        // dataType must hold a whole number, because Integer.valueOf throws for null or
        // non-numeric text.
        planPrepare.setDataType(Integer.valueOf(dataType));

        PlanDay planDay=new PlanDay();
        planDay.setId(planDayId);
        planPrepare.setPlanDay(planDay);

        // Each flatMap stage starts only after the one before it emits. The work runs on the io
        // scheduler, the result arrives on the main thread, and the stream is disposed when the
        // activity is destroyed.
        getService().savePlanPrepare(planPrepare).
                flatMap(new ResultToArrayMapper(this,deleteIds)).
                flatMap(new DeleteIdsFunction(this)).
                flatMap(new PicUploadFunction2(this)).
                flatMap(new PicUploadToMeasuresMapper(this,planPrepare)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new SaveCallback5(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks less than a second after the last accepted click are dropped. Dropped clicks
        // don't move the timer. With clicks at 0, 600 and 1200 ms, the first and third are
        // handled.
        if (System.currentTimeMillis() - lastClickTime < 1000)
            return;
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                startActivity(PlanPrepareListActivity.class);
                break;
            case R.id.btn_add:
                submitPlan();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static list means a later instance starts from the empty list its
        // constructor creates, not from this screen's attachments.
        measuresAndCases =null;
    }
}
