/*
 * Drives a station search screen: a StationAdapter holds the list and passes its item events back
 * to this view model, and loadStations fetches stations matching the keyword and type. The request
 * runs on an IO thread and its result goes to ArrivestationListCallback on the main thread. The
 * search button clears the list, hides the keyboard and reloads page 1, while the back button
 * closes the screen. The loading flag starts true in the constructor and is set again before each
 * request.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.StationAdapter;
import app.api.ArrivestationPlanDayService;
import app.callback.ArrivestationListener;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *描述：查询供应区信息ViewModel
 */

public class ArriveSearchViewModel extends BaseViewModel<ArrivestationPlanDayService> implements ArrivestationListener {
    //无数据/请求中的页面提示
    public ObservableField<Boolean> loading=new ObservableField<>(false);

    /**
     * Search keyword, sent to the service exactly as stored.
     */
    public String keyword;
    /**
     * Station type filter; it may stay null, because loadStations sends 0 in its place.
     */
    public Integer stationType;
    //供应区列表管理器
    public StationAdapter stationManager;

    public ArriveSearchViewModel(Context context, BaseActivity activity) {
        super(context,activity, ArrivestationPlanDayService.class);
        //初始化供应区列表管理器
        stationManager=new StationAdapter(context);
        // Registering this object as the listener routes the adapter's select, edit and delete
        // events to the overrides below.
        stationManager.setListener(this);
        loading.set(true);
    }

    public BindingCommand refreshCommand = new BindingCommand(new RefreshListAction(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new RefreshPagingAction(this));
    //搜索框文字
    public ObservableField<String> searchText = new ObservableField<>("");
    //查询——加载列表
    public void loadStations(int pageNumber) {
        // Sets the flag only when it is off, so an already showing hint is left alone; the request
        // then asks for Integer.MAX_VALUE rows per page.
        if(!loading.get())loading.set(true);
        ((ArrivestationPlanDayService) getService())
                .listArrivestationsByPlanDay(keyword,stationType!=null?stationType:0,pageNumber,Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))//执行中因退出界面则终止
                .subscribe(new ArrivestationListCallback(this));
    }
    //供应区点击事件
    @Override
    public void onArrivestationSelected(Arrivestation station) {

    }

    //供应区编辑事件
    @Override
    public void onArrivestationEdit(Arrivestation station) {
        // Stations without an arrive person are skipped, since the id is read from that person.
        if(station.getArrivePerson()!=null){
            Bundle bundle = new Bundle();
            bundle.putString("id",station.getArrivePerson().getId());
        }

    }

    //点击供应区删除按钮事件
    @Override
    public void onArrivestationDelete(Arrivestation station) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Clearing and notifying before the request empties the visible list at once, so old
            // results never mix with the new query's rows.
            case R.id.tv_search://点击搜索按钮
                //清除现有数据
                stationManager.getStations().clear();
                //刷新数据
                stationManager.notifyDataSetChanged();
                loading.set(true);
                //收起键盘
                KeyboardUtils.hideSoftKeyboard(context,view);
                // A new search always starts again from page 1.
                loadStations(1);
                break;
            case R.id.iv_back://返回上一页
                // The back button hands the closing of the screen to AppManager.
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

}
