/*
 * Edits and submits plan preparation items that arrive through the static planPrepares list. That
 * list must be filled before construction and is cleared when the view is destroyed. The
 * constructor builds five single-photo adapters and seeds each with the first file URL of the
 * matching item type, data types 3 to 7. Saving sends every item through a chain of four mappers
 * that share the same URL lists, and SavePlanPrepareCallback receives the result. Clicks closer
 * together than one second are dropped.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.MeasuresCaseApi;
import app.core.AppConfig;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlanPrepareViewModel extends BaseViewModel<MeasuresCaseApi> {
    /**
     * Each typeN list is passed to its adapter, so the adapter and submitPrepare work with the
     * same list object.
     */
    public ArrayList<String> type3Urls = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> type3Model = new ObservableField<>();
    public ArrayList<String> type4Urls = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> type4Model = new ObservableField<>();
    public ArrayList<String> type5Urls = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> type5Model = new ObservableField<>();
    public ArrayList<String> type6Urls = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> type6Model = new ObservableField<>();
    public ArrayList<String> type7Urls = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> type7Model = new ObservableField<>();
    public long lastClickTime = 0;
    public static List<PlanPrepare> planPrepares;
    public Boolean cancelled = false;
    public Integer status = -1;

    public PlanPrepareViewModel(Context context, BaseActivity activity) {
        super(context, activity, MeasuresCaseApi.class);
        type3Model.set(new PhotoSelectAdapter(context, type3Urls));
        // Request codes 1 to 5 stand for data types 3 to 7, so requestCode = dataType - 2, and
        // each slot holds at most one photo.
        type3Model.get().requestCode = 1;
        type3Model.get().maxCount = 1;
        type4Model.set(new PhotoSelectAdapter(context, type4Urls));
        type4Model.get().requestCode = 2;
        type4Model.get().maxCount = 1;
        type5Model.set(new PhotoSelectAdapter(context, type5Urls));
        type5Model.get().requestCode = 3;
        type5Model.get().maxCount = 1;
        type6Model.set(new PhotoSelectAdapter(context, type6Urls));
        type6Model.get().requestCode = 4;
        type6Model.get().maxCount = 1;
        type7Model.set(new PhotoSelectAdapter(context, type7Urls));
        type7Model.get().requestCode = 5;
        type7Model.get().maxCount = 1;
        //将planPrepares转换为3-7部分
        List<PlanPrepare> prepares;
        prepares = new ArrayList<>();
        // Throws if planPrepares is null, so the caller must set it before creating this view
        // model.
        for (int i = 0; i < planPrepares.size(); i++) {
            prepares.add(planPrepares.get(i));
            // Only data types 3 to 7 seed a URL, taken from their first attachment and prefixed
            // with AppConfig.appApiUrl; other types stay in the list but add nothing. For example,
            // a type 5 item with two files adds only the first to type5Urls.
            switch (planPrepares.get(i).getDataType()) {
                case 3:
                    if (planPrepares.get(i).getMeasuresAndCases() != null && planPrepares.get(i).getMeasuresAndCases().size() > 0) {
                        type3Urls.add(AppConfig.appApiUrl + planPrepares.get(i).getMeasuresAndCases().get(0).getFileUrl());
                    }
                    break;
                case 4:
                    if (planPrepares.get(i).getMeasuresAndCases() != null && planPrepares.get(i).getMeasuresAndCases().size() > 0) {
                        type4Urls.add(AppConfig.appApiUrl + planPrepares.get(i).getMeasuresAndCases().get(0).getFileUrl());
                    }
                    break;
                case 5:
                    if (planPrepares.get(i).getMeasuresAndCases() != null && planPrepares.get(i).getMeasuresAndCases().size() > 0) {
                        type5Urls.add(AppConfig.appApiUrl + planPrepares.get(i).getMeasuresAndCases().get(0).getFileUrl());
                    }
                    break;
                case 6:
                    if (planPrepares.get(i).getMeasuresAndCases() != null && planPrepares.get(i).getMeasuresAndCases().size() > 0) {
                        type6Urls.add(AppConfig.appApiUrl + planPrepares.get(i).getMeasuresAndCases().get(0).getFileUrl());
                    }
                    break;
                case 7:
                    if (planPrepares.get(i).getMeasuresAndCases() != null && planPrepares.get(i).getMeasuresAndCases().size() > 0) {
                        type7Urls.add(AppConfig.appApiUrl + planPrepares.get(i).getMeasuresAndCases().get(0).getFileUrl());
                    }
                    break;
            }
        }
        // The static list is replaced by a new list holding the same items in the same order.
        planPrepares = prepares;
    }

    public void submitPrepare() {
        showDialog();
        // Index i holds the URLs of data type i + 3, so index 2 holds type 5.
        List<ArrayList<String>> localUrls = new ArrayList<>();
        localUrls.add(type3Urls);
        localUrls.add(type4Urls);
        localUrls.add(type5Urls);
        localUrls.add(type6Urls);
        localUrls.add(type7Urls);
        // cancelled and status are reset on each submit before the chain starts, since the mappers
        // receive this view model.
        cancelled = false;
        status = -1;
        // Each item is expanded by the four mappers one after another; flatMap may interleave
        // different items, and results arrive on the main thread.
        Observable.fromIterable(planPrepares).flatMap(new PlanMeasureIdMapper(this, localUrls)).flatMap(new IdListToResponseMapper(this)).flatMap(new PicUploadMapper12(this, localUrls)).flatMap(new PicUploadMapper11(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SavePlanPrepareCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static list means the next instance of this screen needs planPrepares set
        // again.
        planPrepares = null;
    }

    @Override
    public void onClick(View v) {
        // For example, after a click accepted at 5000 ms, a click at 5600 is dropped and one at
        // 6100 is taken. lastClickTime moves only on accepted clicks, and the back button is
        // throttled too.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        } else {
            lastClickTime = System.currentTimeMillis();
        }
        switch (v.getId()) {
            case R.id.save:
                submitPrepare();
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

}
