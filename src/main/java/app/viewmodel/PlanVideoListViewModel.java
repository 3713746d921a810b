/*
 * Drives a screen for choosing videos to attach to a plan. loadPage fetches the current user's
 * video configuration, maps it through VideoConfigMapper and hands the result to VideoCallback.
 * collectSelected walks a video tree and pre-checks the videos whose ids appear in selectedIds.
 * The more button either queries relations for the checked videos through queryUnallocated or,
 * when nothing is checked, calls saveVideos with an empty list.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.MountVideoAdapter;
import app.api.VideoService;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MountVideo;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanVideoListViewModel extends BaseViewModel<VideoService> {

    /**
     * Static, so one value is shared by every instance; onDestroyView resets it.
     */
    public static Date lastQueryDate;

    public MountVideoAdapter videoAdapter;
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * The search and load-more bindings delegate to action classes that receive this view model.
     */
    public BindingCommand searchCommand = new BindingCommand(new ListRefreshAction(this));
    public BindingCommand moreCommand = new BindingCommand(new PageChangeAction2(this));

    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Comma-separated ids of videos already linked, matched by collectSelected.
     */
    public String selectedIds;
    public String planId;

    public PlanVideoListViewModel(Context context, BaseActivity activity) {
        super(context, activity, VideoService.class);
        videoAdapter = new MountVideoAdapter(context);
        videoAdapter.filterText = "true";
        loading.set(true);
    }

    /***
     * 查询保存数据
     */
    public void queryUnallocated() {
        List<MountVideo> checkedList = videoAdapter.getCheckedVideos();
        Map<String, Object> params = new HashMap<>();
        // For checked videos 3 and 7 this builds "ids=3,7,&unallocateTime=". Each id keeps its
        // trailing comma, and unallocateTime is left empty.
        String idsQueryString = "ids=";
        for (MountVideo video : checkedList) {
            idsQueryString += video.getId() + ",";
        }
        idsQueryString += "&unallocateTime=";
        params.put("filter", idsQueryString);
        // The response of the relation query goes to AttachmentCallback.
        this.getService().queryVideoPlanRelations(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AttachmentCallback(this));
    }

    /***
     * 加载视频列表
     */
    public void loadPage(int httpPageIndex) {
        // httpPageIndex is not used in the request, so each call fetches the whole configuration
        // for the current user.
        if (loading.get() == false) {
            loading.set(true);
        }

        // subscribeOn applies to the upstream chain, so the configuration request is subscribed on
        // the IO scheduler, and VideoCallback receives the result on the main thread.
        this.getService().getVideoConfigByUser(AppConfig.currentUser.getShipinUserId())
                .flatMap(new VideoConfigMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new VideoCallback(this));
    }

    /***
     * 回填已选择的数据
     */
    public final void collectSelected(MountVideo vp) {
        // Wrapping both sides in commas makes only whole ids match. With selectedIds "1,12", id
        // "2" gives ",2,", which is not in ",1,12,", while id "12" matches.
        if (selectedIds != null && ("," + selectedIds + ",").contains("," + vp.getId() + ",")) {
            if (vp != null) {
                videoAdapter.getCheckedVideos().add(vp);
            }
        }
        if (vp.getChildren() == null) {
            return;
        }

        // Each child records its parent before the recursive call, so the walk is depth-first and
        // matches are checked at any depth.
        for (MountVideo item : vp.getChildren()) {
            item.setTempParent(vp);
            collectSelected(item);
        }
    }

    /***
     * 保存视频
     */
    public void saveVideos(List<Object> idsJson) {
        // Ids and online values are joined in the same loop, so position n in both strings belongs
        // to the same video.
        List<MountVideo> checkedList = videoAdapter.getCheckedVideos();
        String ids = "", onlines = "";
        Map<String, Object> params = new HashMap<>();
        for (MountVideo temp : checkedList) {
            ids += temp.getId() + ",";
            onlines += temp.getOnline() + ",";
        }
        // Trailing commas are cut only when something was added. For example, two videos give ids
        // "4,9" and two online values joined the same way. With nothing checked, both strings stay
        // empty.
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
            onlines = onlines.substring(0, onlines.length() - 1);
        }
        // idsJson is sent under the key items; the more button passes an empty list when nothing
        // is checked.
        params.put("items", idsJson);
        params.put("ids", ids);
        params.put("online", onlines);
        params.put("planId", planId);
        // The plan table and plan name are fixed strings, so the link is made against the day plan
        // table with this name.
        params.put("planTable", "day");
        params.put("planName", "yingjitingdian");

        this.getService().hookVideoPlanRelation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new MountVideoSubmitCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared static date when the view is destroyed means the next instance
        // starts without a stored query time.
        lastQueryDate = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Search empties the shown list and redraws it, hides the keyboard and then
                // reloads, so rows from the old query are not left on screen.
                videoAdapter.getVideos().clear();
                videoAdapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadPage(1);
                break;
            case R.id.tv_more:
                // With videos checked, their relations are queried first; otherwise an empty
                // selection is saved at once.
                if (videoAdapter.getCheckedVideos().size() > 0) {
                    queryUnallocated();
                } else {
                    saveVideos(new ArrayList<>());
                }
                break;
        }
    }
}
