/*
 * Drives a filterable, paged list of Illegal records. The keyword, audit status, category and
 * nature filters are joined into a query string and sent with a page number to PlanQueryApi, and
 * IllegalListCallback3 receives each page. Category and nature options are requested as
 * dictionaries at construction, while the four audit statuses are fixed here. The search button,
 * or an EventBus message received between onCreateView and onDestroyView, clears the list and
 * reloads page 1. Three of those messages first preset the nature filter by name. A row opens
 * either a detail screen or a submit-for-audit screen by id.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.adapter.DictionaryAdapter;
import app.adapter.IllegalAdapter;
import app.api.PlanQueryApi;
import app.binding.RecyclerBinding;
import app.callback.IllegalListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.IllegalDetailActivity;
import com.fendalio.gkpttj.activity.IllegalSubmitAuditActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViolationViewModel extends BaseViewModel<PlanQueryApi> implements IllegalListener {
    //状态选择过滤器
    public RelativeLayout statusLayout;
    public PopupWindow popupWindow;

    /**
     * Built in the constructor from four fixed entries and never loaded from the server here.
     */
    public List<Dictionary> statusList;
    public ObservableField<String> statusName = new ObservableField<>("审核状态");
    public ObservableField<String> statusValue = new ObservableField<>("");

    //类别
    public RelativeLayout typeLayout;

    public List<Dictionary> typeList;
    /**
     * Field initializers run only after the super constructor returns, so this needs BaseViewModel
     * to have set context by then.
     */
    public ObservableField<String> typeName = new ObservableField<>(context.getString(R.string.wzlb_name));
    public ObservableField<String> typeValue = new ObservableField<>("");

    //性质
    public RelativeLayout natureLayout;
    public List<Dictionary> natureList;
    public ObservableField<String> natureName = new ObservableField<>(context.getString(R.string.wzxz_name));
    public ObservableField<String> natureValue = new ObservableField<>("");
    /**
     * Starts as true because the constructor begins loading page 1 at once.
     */
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    public BindingCommand resetCommand = new BindingCommand<>(new RefreshAction9(this));
    public BindingCommand searchCommand = new BindingCommand<>(new PageLoadAction8(this));
    public ObservableField<String> keyword = new ObservableField<>("");
    public IllegalAdapter adapter;


    public ViolationViewModel(Context context, BaseActivity activity) {
        super(context, activity,PlanQueryApi.class);

        adapter = new IllegalAdapter(context);
        adapter.setListener(this);
        // Page 1 and both dictionary requests start together without waiting for one another.
        loadData(1);
        loadDictionary("wzxz");
        loadDictionary("wzlb");

        // The audit status ids run from 0 to 3 in this order: 待审核 (pending), 审核中 (in review), 审核通过
        // (approved) and 退回 (returned). The chosen id is sent as shzt.
        statusList = new ArrayList<>();
        Dictionary item = new Dictionary();
        item.setName("待审核");
        item.setId("0");
        statusList.add(item);
        item = new Dictionary();
        item.setName("审核中");
        item.setId("1");
        statusList.add(item);
        item = new Dictionary();
        item.setName("审核通过");
        item.setId("2");
        statusList.add(item);
        item = new Dictionary();
        item.setName("退回");
        item.setId("3");
        statusList.add(item);

    }

    /**
     * Builds the query as name=value pairs joined by &. A pair is added only for a non-empty
     * field, in the order wzry, shzt, wzlx, wzxz. For example, keyword abc with status 2 gives
     * wzry=abc&shzt=2, and no filters give an empty query. The request runs on an io thread,
     * delivers on the main thread and is dropped when the activity is destroyed.
     */
    public void loadData(int page) {
        //参数
        String query = "";
        //关键词
        if (!TextUtils.isEmpty(keyword.get()))
            query = query + "wzry=" + keyword.get();
        //审核状态
        if (!TextUtils.isEmpty(statusValue.get())) {
            // The & is added only when an earlier pair is already present, so the string never
            // starts with one.
            if (TextUtils.isEmpty(query))
                query = query + "shzt=" + statusValue.get();
            else
                query = query + "&shzt=" + statusValue.get();
        }

        //类别
        if (!TextUtils.isEmpty(typeValue.get())) {
            if (TextUtils.isEmpty(query))
                query = query + "wzlx=" + typeValue.get();
            else
                query = query + "&wzlx=" + typeValue.get();
        }
        //性质

        if (!TextUtils.isEmpty(natureValue.get())) {
            if (TextUtils.isEmpty(query))
                query = query + "wzxz=" + natureValue.get();
            else
                query = query + "&wzxz=" + natureValue.get();
        }
        Log.e("ViolationFragmentViewMo", "query:" + query + "2131755058");

        ((PlanQueryApi) getService()).queryIllegalInitList(query,page,AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new IllegalListCallback3(this,page));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    //EVENTBUS接收消息
    public void getFromEventBus(EventMessage msg) {
        // Each of the three nature cases sets the label, then looks up the id by that same name in
        // natureList. If natureList is null or lacks that name, natureValue keeps its previous
        // value.
        switch (msg.getMessage()) {
            case ILLEGALTOVIOLATIONA:
                natureName.set("红线禁令");
                if (natureList != null)
                for (Dictionary dic : natureList) {
                    if ("红线禁令".equals(dic.getName())) {
                        natureValue.set(dic.getId());
                        break;
                    }
                }
                break;

            case ILLEGALTOVIOLATIONB:
                natureName.set("严重违章");
                if (natureList != null)
                for (Dictionary dic : natureList) {
                    if ("严重违章".equals(dic.getName())) {
                        natureValue.set(dic.getId());
                        break;
                    }
                }
                break;
            case ILLEGALTOVIOLATIONC:
                natureName.set("一般违章");

                if (natureList != null)
                for (Dictionary dic : natureList) {
                    if ("一般违章".equals(dic.getName())) {
                        natureValue.set(dic.getId());
                        break;
                    }
                }
                break;
            // This message reloads with the filters unchanged.
            case LISTNEEDREFREASH_ViolationReform:
                break;
            // Any other message returns before the reload below, so unrelated events leave the
            // list alone.
            default:
                return;
        }
        // All four handled cases reach this point: the list is emptied and page 1 is reloaded with
        // the current filters.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        refreshing.set(true);
        loadData(1);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Paired with the unregister call in onDestroyView; messages outside that window are
        // missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 审核状态/类别/性质切换
     */
    public void showFilterPopup(final List<Dictionary> list, final String filterName, final ObservableField<String> name, final ObservableField<String> value, RelativeLayout layout) {
        // The popup gets its own DictionaryAdapter, separate from the IllegalAdapter field. It
        // starts with a '不限' (no limit) row that has a name but no id.
        DictionaryAdapter adapter = new DictionaryAdapter(context);
        Dictionary dic = new Dictionary();
        dic.setName("不限");
        adapter.getItems().add(dic);
        if (list != null) {
            adapter.getItems().addAll(list);
        }
        // DictionaryItemClickListener is given this filter's name field, its value field and its
        // title.
        adapter.setListener(new DictionaryItemClickListener(this, name, value, filterName));
        RecyclerBinding recyclerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_list, null, false);
        recyclerBinding.recyclerView.setAdapter(adapter);
        View view = recyclerBinding.getRoot();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // context must be an Activity for this cast. The width is a third of the screen minus 8
        // px: 1080 px gives 352. There is no height cap here, so long lists wrap their content.
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 3 - 8;
        popupWindow.setWidth(width);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));

        popupWindow.showAsDropDown(layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // A search empties the list, shows the refresh indicator and hides the keyboard before
            // requesting page 1.
            case R.id.tv_search:
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadData(1);
                break;
            // The category and nature titles come from the same string resources as their initial
            // labels, while the status title is a literal.
            case R.id.rl_wzlb:
                showFilterPopup(typeList, context.getString(R.string.wzlb_name), typeName, typeValue, typeLayout);
                break;
            case R.id.tv_wzxz:
                showFilterPopup(natureList, context.getString(R.string.wzxz_name), natureName, natureValue, natureLayout);
                break;
            case R.id.tv_level:
                showFilterPopup(statusList, "审核状态", statusName, statusValue, statusLayout);

                break;
        }
    }

    /**
     * 获取性质/类型
     */
    public void loadDictionary(final String type) {
        ((PlanQueryApi) getService()).getDictionaryByType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DictionaryCallback5(this,type));
    }


    /**
     * Editing opens IllegalDetailActivity and selecting opens IllegalSubmitAuditActivity; both
     * pass only the record's id under "id".
     */
    @Override
    public void onIllegalEdit(Illegal data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        startActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    public void onIllegalSelected(Illegal data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        startActivity(IllegalSubmitAuditActivity.class, bundle);
    }

}
