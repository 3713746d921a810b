/*
 * Backs the detail screen of one daily work plan. The caller sets planId, then loadDetail fetches
 * the plan on an IO thread and hands the result to PlanDetailCallback on the main thread. onClick
 * reads planDay to open the linked weekly plan, the arrival screen, the violation screen or a map
 * chooser for the plan's coordinates, so those clicks assume planDay has been filled. The station
 * adapter gets this view model as its listener, and onSysUserEdit opens the phone dialer for a
 * user.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PlanDayDetailAdapter;
import app.api.PlanDayDetailService;
import app.callback.SysUserEditListener;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanArriveStationActivity;
import com.fendalio.gkpttj.activity.PlanIllegalActivity;
import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlanDayDetailViewModel extends BaseViewModel<PlanDayDetailService> implements SysUserEditListener {

    /**
     * Id sent by loadDetail, so it must be set before that call.
     */
    public String planId;
    /**
     * Every click case except back dereferences this field, so it must be non-null before those
     * clicks arrive.
     */
    public PlanDay planDay;

    public ObservableField<String> planNo = new ObservableField<>("无");
    public ObservableField<String> planStatus = new ObservableField<>("无");
    public ObservableField<PlanDayDetailAdapter> stationAdapter = new ObservableField<>();
    public ObservableField<Boolean> showContent = new ObservableField<>(true);
    public ObservableField<String> title = new ObservableField<>("日工作计划详情");

    public PlanDayDetailViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayDetailService.class);
        // The adapter is created once per view model, and this instance is passed to it as its
        // listener, typed as SysUserEditListener.
        stationAdapter.set(new PlanDayDetailAdapter(context));
        stationAdapter.get().setDayListener(this);
    }

    public void loadDetail() {
        showDialog();
        // The request runs on an IO thread and its result arrives on the main thread. The
        // subscription is dropped when the activity is destroyed, so the callback does not run
        // against a finished screen.
        this.getService().getPlanDay(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDetailCallback(this));
    }

    @Override
    public void onSysUserEdit(SysUser user) {
        // A null user or an empty phone number shows a toast instead of opening a dialer with no
        // number.
        if (user == null || TextUtils.isEmpty(user.getPhone())) {
            showToast("电话号码不存在");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // a phone "123" becomes the URI "tel:123".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getPhone()));
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_plan_week:
                // Without a linked weekly plan there is no id to pass, so a toast is shown instead
                // of opening the screen.
                if (planDay.getElnoRel() != null) {
                    bundle = new Bundle();
                    bundle.putString("id", planDay.getElnoRel().getId());
                    startActivity(ElnoRelDetailActivity.class, bundle);
                } else {
                    showToast("未关联周计划");
                }
                break;
            case R.id.rl_arrive:
                bundle = new Bundle();
                // The arrival screen and the violation screen both receive the plan's own id under
                // the key "id".
                bundle.putString("id", planDay.getId());
                startActivity(PlanArriveStationActivity.class, bundle);
                break;
            case R.id.rl_illegal:
                bundle = new Bundle();
                bundle.putString("id", planDay.getId());
                startActivity(PlanIllegalActivity.class, bundle);
                break;
            case R.id.iv_map:
                // hasCoordinate stays false unless both coordinates parse, so a missing, empty or
                // non-numeric value ends in the "no location" toast.
                boolean hasCoordinate = false;
                Double longitude = null, latitude = null;
                try {
                    if (planDay.getLongitude() != null && planDay.getLongitude().length() > 0) {
                        // A non-numeric string throws NumberFormatException, which the empty catch
                        // absorbs. For example, a longitude of "abc" leaves hasCoordinate false.
                        longitude = Double.parseDouble(planDay.getLongitude());
                    }
                    if (planDay.getLatitude() != null && planDay.getLatitude().length() > 0) {
                        latitude = Double.parseDouble(planDay.getLatitude());
                    }
                    if (longitude != null && latitude != null) {
                        NavigationHelper helper = new NavigationHelper(view.getContext());
                        // Longitude is passed before latitude, with an empty label.
                        helper.showMapChooser(longitude, latitude, "");
                        hasCoordinate = true;
                    }
                } catch (Exception ex) {

                }
                if (!hasCoordinate) {
                    showToast("无位置信息");
                }
                break;
        }
    }
}
