/*
 * Shows the list of illegal records for a keyword. A search empties the adapter, sets loading, and
 * calls loadPage(1). loadPage queries IllegalListService on an IO thread and hands the result on
 * the main thread to IllegalCallback until the activity is destroyed. Editing a row opens its
 * detail screen by id, the back view closes the current activity, and selecting a row does
 * nothing.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.IllegalListService;
import app.callback.IllegalListener;
import app.adapter.IllegalAdapter;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IllegalListViewModel2 extends BaseViewModel<IllegalListService> implements IllegalListener {
    public IllegalAdapter listModel;
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public BindingCommand backCommand = new BindingCommand<>(new RefreshAction15(IllegalListViewModel2.this));
    public BindingCommand searchCommand = new BindingCommand<>(new PageFetchAction(IllegalListViewModel2.this));

    /**
     * loadPage sends keyword, not searchText, and this class never reads searchText, so keyword
     * must hold the search term before a search for the query to filter.
     */
    public String keyword;
    public ObservableField<String> searchText = new ObservableField<>("");

    public IllegalListViewModel2(Context context, BaseActivity activity) {
        super(context, activity, IllegalListService.class);
        listModel = new IllegalAdapter(context);
        listModel.setListener(this);
        // The field starts as false, but it is raised here at once, so the screen shows loading
        // before the first request.
        loading.set(true);
    }

    /**
     * Integer.MAX_VALUE is passed as the page size, so one request asks for every match; the
     * search path only ever asks for page 1.
     */
    public void loadPage(int page) {
        // Makes sure loading is on for every request, including calls that do not come from the
        // search button.
        if (!loading.get()) loading.set(true);
        ((IllegalListService) getService()).listIllegals(keyword, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new IllegalCallback(IllegalListViewModel2.this));
    }

    @Override
    public void onIllegalSelected(Illegal illegal) {
    }

    @Override
    public void onIllegalEdit(Illegal illegal) {
        Bundle bundle = new Bundle();
        // Only the id is passed, under the key id.
        bundle.putString("id", illegal.getId());
        startActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                listModel.getItems().clear();
                listModel.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                this.loadPage(1);
                break;
            default:
                break;
        }
    }
}
