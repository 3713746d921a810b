/*
 * Backs a multi-select list of classification dictionaries. A static pendingDicts list, set before
 * the screen opens, preselects entries in a RiskFactorAdapter. The constructor then starts loading
 * the classification tree, which DictionaryTreeCallback handles on the main thread. That result is
 * dropped once the activity is destroyed. Confirming posts the adapter's selected list as
 * DICSELECTSIGMUTIL on the event bus and closes the screen.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.adapter.RiskFactorAdapter;
import app.api.DictionaryTreeApi;

public class DictSelectViewModel extends BaseViewModel<DictionaryTreeApi> {

    public static List<Dictionary> pendingDicts;

    public ObservableField<String> keyword = new ObservableField<>();

    public ObservableField<RiskFactorAdapter> adapter = new ObservableField<RiskFactorAdapter>();


    public DictSelectViewModel(Context context, BaseActivity activity) {
        super(context, activity, DictionaryTreeApi.class);
        // The adapter is created first because the preselection below is applied to it straight
        // away.
        adapter.set(new RiskFactorAdapter(context));
        if (pendingDicts != null)
            adapter.get().setSelected(pendingDicts);
        loadClassifications();
    }

    public void loadClassifications() {
        showDialog();
        // Requests the tree for the fixed type "classification" on the io scheduler. keyword is
        // not sent, so the search button repeats this same request.
        getService().
                getDictionaryTree("classification").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new DictionaryTreeCallback(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search1:
                loadClassifications();
                break;
            case R.id.tv_more:
                EventBus.getDefault().post(new EventMessage(EventMessageType.DICSELECTSIGMUTIL, adapter.get().getSelectedList()));
                AppManager.getAppManager().finishActivity();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static slot stops a later screen from starting with this screen's
        // preselection.
        pendingDicts = null;
    }
}
