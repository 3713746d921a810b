/*
 * Loads task detail for one keyword into ActivitiTaskDetailAdapter. loadData shows the progress
 * dialog, queries ActivitiDetailService on an IO thread and hands the result to
 * ActivitiTaskAppendCallback on the main thread. The subscription is disposed when the activity is
 * destroyed. keyword must be set before loadData is called, because it is passed on as it stands.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ActivitiTaskDetailAdapter;
import app.api.ActivitiDetailService;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ViolationDetailViewModel extends BaseViewModel<ActivitiDetailService> {
    public String keyword;
    public ActivitiTaskDetailAdapter adapter;

    public ObservableField<String> hint = new ObservableField<>("");

    public ViolationDetailViewModel(Context context, BaseActivity activity) {
        super(context, activity, ActivitiDetailService.class);

        adapter = new ActivitiTaskDetailAdapter(context);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        showDialog();
        ((ActivitiDetailService) getService()).queryActivitiDetail(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ActivitiTaskAppendCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
