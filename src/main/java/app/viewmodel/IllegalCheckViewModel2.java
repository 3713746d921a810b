/*
 * Loads the award and punishment records tied to one illegal item into an AwardPunishAdapter that
 * reports back to this view model. checkDept shows a dialog and asks for all records in a single
 * page, and AwardPunishCallback handles the result. Both listener methods are empty, so edit and
 * select events from the adapter have no effect here.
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

public class IllegalCheckViewModel2 extends BaseViewModel<AwardPunishApi> implements AwardPunishListener {

    public String illegalId;
    public AwardPunishAdapter loader;

    public IllegalCheckViewModel2(Context context, BaseActivity activity) {
        super(context, activity, AwardPunishApi.class);
        this.loader = new AwardPunishAdapter(context);
        loader.setListener(this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onAwardPunishEdit(AwardPunish item) {

    }

    @Override
    public void onAwardPunishSelected(AwardPunish item) {

    }

    public void checkDept() {

        showDialog();
        // illegalId is concatenated as is, so a null id is sent as the text "null". Page 1 with
        // Integer.MAX_VALUE as the size asks for every record at once.
        String api = "dept=has&illegalId=" + illegalId;
        //查询奖惩列表
        ((AwardPunishApi)getService())
                .initAwardPunishList(api, 1, Integer.MAX_VALUE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AwardPunishCallback(this));

    }

}
