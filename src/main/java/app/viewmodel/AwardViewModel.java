/*
 * Backs an award screen that shows a RiskMeasure passed in through the static pendingMeasure slot.
 * The constructor copies that slot into the observable measure, and onDestroyView clears it again.
 * Back posts AwardNOSet and save posts AwardSet on the event bus, and each then finishes the
 * current activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.RiskMeasure;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import app.api.AwardPunishApi;

import org.greenrobot.eventbus.EventBus;

public class AwardViewModel extends BaseViewModel<AwardPunishApi> {


    /**
     * Static hand-off that the caller sets before the screen opens and the constructor reads once.
     * While it is null, measure stays empty. It is shared by all instances until onDestroyView
     * resets it.
     */
    public static RiskMeasure pendingMeasure;
    public ObservableField<RiskMeasure> measure = new ObservableField<RiskMeasure>();

    public AwardViewModel(Context context, BaseActivity activity) {
        super(context, activity, AwardPunishApi.class);
        if (pendingMeasure != null)
            measure.set(pendingMeasure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                EventBus.getDefault().post( new EventMessage(EventMessageType.AwardNOSet));
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.save:
                EventBus.getDefault().post( new EventMessage(EventMessageType.AwardSet));
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pendingMeasure = null;
    }
}
