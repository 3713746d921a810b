/*
 * Backs a version-list screen whose request starts as soon as the view model is built. loadPlans
 * shows the dialog and asks VersionApi.getNewVersion with argument 1. It hands the reply to
 * VersionCallback, bound so the subscription ends when the activity is destroyed. The only click
 * handled is back.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adapter.VersionAdapter;
import app.api.VersionApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PageViewModel extends BaseViewModel<VersionApi> {
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public VersionAdapter adapter = new VersionAdapter();
    public PageViewModel(Context context, BaseActivity activity) {
        super(context, activity, VersionApi.class);
        // Called from the constructor, so the service and lifecycle provider must already be
        // usable once super returns.
        loadPlans();
    }

    public final void loadPlans() {
        showDialog();
        getService().getNewVersion(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new VersionCallback(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            AppManager.getAppManager().finishActivity();
        }
    }
}
