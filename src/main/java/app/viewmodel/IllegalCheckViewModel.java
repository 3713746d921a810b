/*
 * Shows the award and punishment records linked to one illegal record. The constructor creates the
 * adapter with this view model as its listener. checkIllegalRecord needs illegalId set first; it
 * shows the loading dialog and hands the response to AwardPunishListCallback. The only click
 * handled is back, which finishes the activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import app.adapter.AwardPunishAdapter;
import app.api.AwardPunishApi;
import app.callback.AwardPunishListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IllegalCheckViewModel extends BaseViewModel<AwardPunishApi> implements AwardPunishListener {

    public AwardPunishAdapter adapter;
    public String illegalId;

    public IllegalCheckViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, AwardPunishApi.class);

        adapter = new AwardPunishAdapter(context);
        adapter.setListener(this);
    }

    public void checkIllegalRecord() {
        showDialog();
        // illegalId is joined as it stands, so a null id becomes the text null in the filter.
        String filter = "user=has&illegalId=" + illegalId;

        // Page 1 with Integer.MAX_VALUE as the size asks for every matching record in a single
        // response.
        getService().initAwardPunishList(filter, 1, Integer.MAX_VALUE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new AwardPunishListCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onAwardPunishSelected(AwardPunish awardPunish) {

    }

    @Override
    public void onAwardPunishEdit(AwardPunish awardPunish) {

    }
}
