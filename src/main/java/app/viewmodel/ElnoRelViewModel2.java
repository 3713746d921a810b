/*
 * Backs a weekly-plan screen. loadElnoRel fetches the record for planId, and WeekPlanCallback
 * handles the reply. The observable fields bind plan details to the layout. onClick reads the
 * loaded elnoRel to open its monthly plan or to offer map navigation to its coordinates.
 * onSysUserEdit opens the dialer for a chosen user's phone number.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.ElnoRelApi;
import app.callback.SysUserEditListener;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanMonthDetailActivity;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 周计划
 */
public class ElnoRelViewModel2 extends BaseViewModel<ElnoRelApi> implements SysUserEditListener {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> weekNo = new ObservableField<>();
    public ObservableField<ElnoRel> elnoRel = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    /**
     * Starts true. The other fields start null, except title and date, which start as empty
     * strings.
     */
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    /**
     * Must be set before loadElnoRel; it is sent as given.
     */
    public String planId;

    public ElnoRelViewModel2(Context context, BaseActivity activity) {
        super(context, activity, ElnoRelApi.class);
    }

    /**
     * Shows the dialog, then loads; the subscription ends at activity DESTROY and WeekPlanCallback
     * handles the result.
     */
    public void loadElnoRel() {
        showDialog();
        getService().getElnoRel(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new WeekPlanCallback(this));
    }

    @Override
    public void onSysUserEdit(SysUser sysUser) {
        String phone;
        if (sysUser != null) {
            phone = sysUser.getPhone();
        } else {
            phone = null;
        }
        // A null user, a null phone and an empty phone all lead to the same toast.
        if (phone == null || TextUtils.isEmpty(phone)) {
            showToast("电话号码不存在");
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        } else if (id == R.id.rl_planmonth_list) {
            // Needs both the loaded plan and its linked monthly plan. The monthly plan's id
            // travels to the detail screen under the key "id".
            if (elnoRel.get() != null && elnoRel.get().getPlanMonth() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", elnoRel.get().getPlanMonth().getId());
                startActivity(PlanMonthDetailActivity.class, bundle);
            } else {
                showToast("未关联月计划");
            }
        } else if (id == R.id.iv_map) {
            ElnoRel fp = elnoRel.get();
            String longitude = fp != null ? fp.getLongitude() : null;
            String latitude = fp != null ? fp.getLatitude() : null;

            // A missing, empty or unparsable coordinate falls through to the no-location toast. An
            // unparsable value throws NumberFormatException, which the catch swallows. For
            // example, longitude "117.2" with latitude "" leaves latdd null.
            try {
                Double longdd = null;
                if (longitude != null && longitude.length() > 0) {
                    longdd = Double.parseDouble(longitude);
                }
                Double latdd = null;
                if (latitude != null && latitude.length() > 0) {
                    latdd = Double.parseDouble(latitude);
                }

                if (longdd != null && latdd != null) {
                    // Longitude is passed before latitude, with an empty label. The return skips
                    // the toast below.
                    new NavigationHelper(view.getContext()).showMapChooser(longdd, latdd, "");
                    return;
                }
            } catch (Exception ignored) {
            }

            showToast("无位置信息");
        }
    }
}
