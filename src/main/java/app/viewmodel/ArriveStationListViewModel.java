/*
 * Backs a searchable, paged list of arrive-station records. The constructor builds the
 * StationAdapter, registers this view model as its listener and loads page 1. The search button
 * reloads page 1 with the current keyword, and each request passes its page number to an
 * ArriveStationListCallback. Item callbacks from the adapter either open the record's plan-day
 * detail screen or preview the record's arrival photo.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.StationAdapter;
import app.api.ArrivestationFormService;
import app.callback.ArrivestationListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ArriveStationDetailActivity;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArriveStationListViewModel extends BaseViewModel<ArrivestationFormService> implements
        ArrivestationListener {

    public StationAdapter adapter;

    /**
     * Starts true to match the first load, which the constructor issues at once.
     */
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    public BindingCommand detailCommand = new BindingCommand(new ResetAndLoadAction(this));
    public BindingCommand pictureCommand = new BindingCommand(new PageAppendAction(this));
    /**
     * Read on every load, so an edit takes effect at the next search or page request; it starts
     * empty rather than null.
     */
    public ObservableField<String> keyword = new ObservableField<>("");


    public ArriveStationListViewModel(Context context, BaseActivity activity) {
        super(context, activity, ArrivestationFormService.class);
        adapter = new StationAdapter(context);
        // The listener is set before the first load, so the adapter can report item actions back
        // to this view model.
        adapter.setListener(this);
        loadArriveStations(1);
    }

    /**
     * The load-more actions compute the next page from AppConfig.pageSize, so the same value
     * is passed here. The request runs on a background scheduler, and results arrive on the main
     * thread. It is bound to DESTROY, so no callback runs after the activity is destroyed.
     */
    public void loadArriveStations(final int page) {
        ((ArrivestationFormService) getService())
                .listArrivestationForms(keyword.get(), page, AppConfig.pageSize)
                .subscribeOn(Schedulers
                        .io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArriveStationListCallback(this, page));
    }


    @Override
    public void onArrivestationSelected(Arrivestation station) {

    }

    @Override
    public void onArrivestationEdit(Arrivestation arrivestation) {
        Bundle bundle = new Bundle();
        // The detail screen is keyed by the id of the record's plan day, not by an id of the
        // record itself.
        bundle.putString("id", arrivestation.getPlanDay().getId());
        startActivity(ArriveStationDetailActivity.class, bundle);
    }

    /**
     * This callback only previews the record's arrival photo and removes nothing.
     */
    @Override
    public void onArrivestationDelete(Arrivestation arrivestation) {
        // 显示进站照片
        List<ImageInfo> imageList = new ArrayList<>();
        if (!TextUtils.isEmpty(arrivestation.getArrivePic())) {
            // Stored paths may contain backslashes, so they become slashes before being appended
            // to appApiUrl; for example "pic\a.jpg" becomes appApiUrl + "pic/a.jpg". The same URL
            // serves as both the thumbnail and the full image.
            String url = AppConfig.appApiUrl + arrivestation.getArrivePic().replace("\\", "/");
            ImageInfo image = new ImageInfo();
            image.setThumbnailUrl(url);
            image.setBigImageUrl(url);
            imageList.add(image);
            // 显示图片
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The list holds exactly one image, and CURRENT_ITEM 0 opens it first; the cast works
            // because ArrayList is Serializable.
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageList);
            bundle.putInt("CURRENT_ITEM", 0);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {

            // A null or empty photo path shows a toast instead of opening the preview.
            showToast("暂无图片");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search raises refreshing, hides the keyboard and restarts from page 1 with the
                // current keyword.
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadArriveStations(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
