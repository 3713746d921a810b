/*
 * Backs a screen that edits one reward or penalty record, which is shared with the screen that
 * opened it through a static field. The constructor shows the shared record, if one exists,
 * through an observable field. The back button posts AwardNOSet and closes the activity. The
 * confirm button fills empty score and money with "0", posts AwardSet and closes, so listeners on
 * the EventBus read the edited record from the static field.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class AwardPunishViewModel2 extends BaseViewModel {
    /**
     * The opening screen sets this before construction and reads it back after the AwardSet event,
     * so both screens work on the same object.
     */
    public static AwardPunish sharedAwardPunish;

    public ObservableField<String> awardType=new ObservableField<>("违章");
    public ObservableField<AwardPunish> awardPunish=new ObservableField<AwardPunish>();
    public AwardPunishViewModel2(Context context, BaseActivity activity) {
        super(context, activity);
        // When the field is null the observable stays empty and nothing is bound.
        if(sharedAwardPunish !=null){
            awardPunish.set(sharedAwardPunish);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                EventBus.getDefault().post(new EventMessage(EventMessageType.AwardNOSet));
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                // Empty or null score and money become "0", so the record never leaves this screen
                // with a blank number.
                if(TextUtils.isEmpty(sharedAwardPunish.getScore())){
                    sharedAwardPunish.setScore("0");
                }
                if(TextUtils.isEmpty(sharedAwardPunish.getMoney())){
                    sharedAwardPunish.setMoney("0");
                }
                EventBus.getDefault().post(new EventMessage(EventMessageType.AwardSet));
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The context is cleared after the base teardown so this view model no longer holds the
        // activity's context.
        context=null;
    }
}
