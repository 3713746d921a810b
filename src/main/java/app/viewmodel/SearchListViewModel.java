/*
 * Backs a crane white-list search in which loadPage queries by name and keyword one page at a time
 * and CraneListCallback appends the results to CraneAdapter. loadingFlag is shared with that
 * callback, which lowers it when the request finishes. The constructor loads page 1 right away,
 * and a search clears the rows first and starts again from page 1.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.CraneAdapter;
import app.api.CraneWhiteListApi;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchListViewModel extends BaseViewModel<CraneWhiteListApi>  {

    public ObservableField<String> keyword =new ObservableField<>("");
    public ObservableField<String> name =new ObservableField<>("");
    public ObservableField<Boolean> loadingFlag =new ObservableField<>(false);
    public BindingCommand searchCommand=new BindingCommand(new RefreshAction4(this));
    public BindingCommand resetCommand=new BindingCommand(new LoadMoreAction2(this));
    public CraneAdapter  resultAdapter;

    public SearchListViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, CraneWhiteListApi.class);

        resultAdapter=new CraneAdapter(context);
        loadingFlag.set(true);
        loadPage(1);
    }

    public void loadPage(int pageNo){
        // The flag is raised only when it is down; the constructor and the search click already
        // set it before calling here.
        if(!loadingFlag.get()) loadingFlag.set(true);
        CraneWhiteListApi api=getService();
        api.queryCraneWhiteList(name.get(),keyword.get(),pageNo, AppConfig.pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CraneListCallback(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;

            case R.id.tv_search:
                // Clearing is needed because CraneListCallback appends to this list; without it
                // the new page 1 would follow the old results.
                resultAdapter.getCranes().clear();
                resultAdapter.notifyDataSetChanged();
                loadingFlag.set(true);
                KeyboardUtils.hideSoftKeyboard(context,view);
                loadPage(1);
                break;
        }
    }






}
