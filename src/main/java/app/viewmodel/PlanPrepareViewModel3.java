/*
 * View model for the plan-preparation screen. It takes the measures handed over in the static
 * measures list, shows their attachments in a photo adapter and, on submit, saves a PlanPrepare
 * before running a chain of follow-up steps. The constructor reads measures, so that list must be
 * filled before the view model is built; onDestroyView clears it again. submit calls
 * savePlanPrepare and then runs ResponseToArrayFunction, IdsRequestMapper, PicUploadMapper10 and
 * MeasuresSaveMapper in that order on an IO thread. SaveCallback12 receives the result on the main
 * thread until the activity is destroyed.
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

/**
 * 计划准备
 */

@Deprecated
public class PlanPrepareViewModel3 extends BaseViewModel<PlanMeasuresApi> {

    /**
     * Static, so it is shared across instances and outlives a single screen; null means nothing
     * was handed over, and the constructor then starts an empty list.
     */
    public static List<MeasuresAndCase> measures;
    public String dataType;
    public String planDayId;
    public String planId;

    public Boolean submitting = false;

    //附件
    public ArrayList<String> fileUrls;
    /**
     * 选择图片
     */
    public ObservableField<PhotoSelectAdapter> fileAdapter;
    public ObservableField<String> content;
    public ObservableField<String> title;

    //防重复点击
    public long lastClickTime = 0;

    public PlanPrepareViewModel3(Context context, BaseActivity activity) {
        super(context, activity, PlanMeasuresApi.class);
        fileAdapter = new ObservableField<>();
        fileUrls = new ArrayList<>(1);
        content = new ObservableField<>();
        title = new ObservableField<>();
        fileAdapter.set(new PhotoSelectAdapter(context, fileUrls));

        if (measures != null) {
            for (MeasuresAndCase measure : measures) {
                if (!TextUtils.isEmpty(measure.getFileUrl())) {
                    // Backslashes become slashes and are written back into the measure, so the
                    // substring match in submit compares the same form that fileUrls holds.
                    measure.setFileUrl(measure.getFileUrl().replace("\\", "/"));
                    fileUrls.add(AppConfig.appApiUrl + measure.getFileUrl());
                }
            }
        } else {
            measures = new ArrayList<>();
        }

    }

    public void submit() {
        showDialog();

        // Collects the id of each measure whose fileUrl is null or appears inside no entry of
        // fileUrls; for example, if fileUrls no longer holds an entry containing measure M's path,
        // M's id is collected.
        final List<String> list = new ArrayList<>();
        for (MeasuresAndCase measure : measures) {
            boolean addAbled = true;
            for (String url : fileUrls) {
                if (measure.getFileUrl() != null && url.indexOf(measure.getFileUrl()) >= 0)
                    addAbled = false;
            }
            if (addAbled)
                list.add(measure.getId());
        }
        submitting = false;

        PlanPrepare prepare = new PlanPrepare();
        prepare.setId(planId);
        prepare.setContent(content.get());
        // dataType must be a decimal integer string; null or other text makes Integer.valueOf
        // throw before any request is sent, while the dialog is already showing.
        prepare.setDataType(Integer.valueOf(dataType));
        PlanDay day = new PlanDay();
        day.setId(planDayId);
        prepare.setPlanDay(day);

        ((PlanMeasuresApi) getService()).savePlanPrepare(prepare)
                .flatMap(new ResponseToArrayFunction(this, list))
                .flatMap(new IdsRequestMapper(this))
                .flatMap(new PicUploadMapper10(this))
                .flatMap(new MeasuresSaveMapper(this, prepare))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveCallback12(this));
    }

    @Override
    public void onClick(View view) {
        // A click within 1000 ms of the last accepted click is dropped, and lastClickTime moves
        // only on accepted clicks, so rapid taps cannot start a second submit within that second.
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
        } else
            return;

        int id = view.getId();
        if (id == R.id.btn_add)
            submit();
        else if (id == R.id.iv_back)
            AppManager.getAppManager().finishActivity();
        else if (id == R.id.tv_more) {
            startActivity(PlanPrepareListActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        measures = null;
    }
}
