/*
 * Keeps a list of award or punishment entries, one per selected department or user, in the static
 * cachedPunishments and shows it through an AwardPunishAdapter whose item callbacks come back to
 * this class. Tapping tv_more opens a people or department picker. That picker's EventBus event
 * reaches getFromEventBus, which finds or creates the matching entry, publishes it as
 * AwardPunishViewModel2.sharedAwardPunish and opens IllegalAddAwardPunishActivity with the current
 * title. Later AwardSet or AwardNOSet events redraw or drop that entry. Events arrive only between
 * onCreateView and onDestroyView, which register and unregister the instance.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.AwardPunishAdapter;
import app.api.AwardPunishApi;
import app.callback.AwardPunishListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalAddAwardPunishActivity;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.activity.SysDeptSelectActivity;
import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AwardPunishViewModel extends BaseViewModel<AwardPunishApi> implements AwardPunishListener {

    //动态绑定的属性
    public ObservableField<String> title = new ObservableField<>("违章");
    public AwardPunishAdapter adapter;
    /**
     * Static, so the list outlives one screen instance. The constructor hands it to the adapter
     * only when it is already non-null, and the selection and AwardNOSet handlers edit this list
     * before notifying the adapter.
     */
    public static List<AwardPunish> cachedPunishments;
    /**
     * Entry chosen by the last selection event; AwardSet redraws its row and AwardNOSet removes it
     * from the list.
     */
    public AwardPunish currentPunish;

    /**
     * When it equals the literal checked in onClick, tv_more opens PeopleSelectActivity; any other
     * value, null included, opens SysDeptSelectActivity.
     */
    public String selectType;
    /**
     * When non-empty, it is copied into the score of each newly created entry.
     */
    public String deptId;

    public AwardPunishViewModel(Context context, BaseActivity activity) {
        super(context, activity, AwardPunishApi.class);
        adapter = new AwardPunishAdapter(context);
        adapter.showButton = true;
        adapter.setListener(this);
        if (cachedPunishments != null)
            adapter.setAwardPunishes(cachedPunishments);
    }

    @Override
    public void onAwardPunishSelected(AwardPunish awardPunish) {

    }

    @Override
    public void onAwardPunishEdit(AwardPunish awardPunish) {
        // Editing an entry takes it out of the shared list and redraws the whole list.
        cachedPunishments.remove(awardPunish);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case DEPTSELECT:
                SysDept sysDept = (SysDept) message.getBody();
                currentPunish = null;
                // The loop has no break, so when two entries share the same department id the
                // later one becomes currentPunish.
                for (AwardPunish punish : cachedPunishments) {
                    if (sysDept.getId().equals(punish.getSysDept().getId()))
                        currentPunish = punish;
                }
                // This department has no entry yet, so a new one is appended; each event adds at
                // most one entry.
                if (currentPunish == null) {
                    currentPunish = new AwardPunish();
                    if (!TextUtils.isEmpty(deptId))
                        currentPunish.setScore(deptId);
                    cachedPunishments.add(currentPunish);
                }
                currentPunish.setSysDept(sysDept);
                adapter.notifyDataSetChanged();
                // The entry is published through the static field before the edit screen is
                // started.
                AwardPunishViewModel2.sharedAwardPunish = currentPunish;
                Bundle bundle = new Bundle();
                bundle.putString("title", title.get());
                startActivity(IllegalAddAwardPunishActivity.class, bundle);
                break;
            case SYSUSERSELECTSIGNAL:
                SysUser sysUser = (SysUser) message.getBody();
                currentPunish = null;
                currentPunish = null;
                // Same lookup as the department case, keyed on the user id; the last match wins.
                for (AwardPunish punish : cachedPunishments) {
                    if (sysUser.getId().equals(punish.getUser().getId()))
                        currentPunish = punish;
                }
                if (currentPunish == null) {
                    currentPunish = new AwardPunish();
                    if (!TextUtils.isEmpty(deptId))
                        currentPunish.setScore(deptId);
                    cachedPunishments.add(currentPunish);
                }
                currentPunish.setUser(sysUser);
                adapter.notifyDataSetChanged();
                AwardPunishViewModel2.sharedAwardPunish = currentPunish;
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", title.get());
                startActivity(IllegalAddAwardPunishActivity.class, bundle2);
                break;
            case AwardSet:
                // Redraws only the current entry's row, located by its position in the shared
                // list.
                adapter.notifyItemChanged(cachedPunishments.indexOf(currentPunish));
                break;
            case AwardNOSet:
                // The current entry is dropped and the whole list redrawn.
                cachedPunishments.remove(currentPunish);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                startActivity("人员".equals(selectType) ? PeopleSelectActivity.class : SysDeptSelectActivity.class);
                break;
            case R.id.iv_back:
                // Posted before the screen finishes; while this instance is still registered, its
                // own handler also receives the AwardSet event.
                EventBus.getDefault().post(new EventMessage(EventMessageType.AwardSet));
                AppManager.getAppManager().finishActivity();
                break;

        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Pairs with the unregister call in onDestroyView; without it the picker events never
        // reach getFromEventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
