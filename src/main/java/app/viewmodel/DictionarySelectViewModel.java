/*
 * Shows a selectable list of dictionary entries whose type is given by dictType. Seven type codes
 * use fixed entry lists built in memory and filtered locally by a name substring. Any other type
 * is fetched from DictionaryApi with parentCode and the search text, and DictionaryTreeCallback2
 * receives the response. A choice is posted on EventBus, as DICSELECTSIGNAL for one entry or
 * DICSELECTSIGMUTIL for a list, and the activity then finishes. Callers must set dictType, and
 * parentCode for server types, before calling loadDictionary.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.callback.DictionaryListener;
import app.api.DictionaryApi;
import app.adapter.DictionaryTreeAdapter;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DictionarySelectViewModel extends BaseViewModel<DictionaryApi> implements DictionaryListener {

    /**
     * Starts as an empty string, so the first local load shows every entry; TextUtils.isEmpty also
     * treats null as no filter.
     */
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Starts true; the local branches clear it at the end of loadDictionary, but the server branch
     * returns without clearing it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);

    public BindingCommand searchCommand = new BindingCommand(new ClearAndReloadAction(this));

    /**
     * Created once in the constructor and reused across searches; its own searchText, selected
     * item and checked items decide what tv_more posts.
     */
    public DictionaryTreeAdapter dictionaryList;

    /**
     * Only read by the server request; the local lists ignore it.
     */
    public String parentCode;
    /**
     * Compared case-sensitively against the fixed codes; a null value falls through to the server
     * request.
     */
    public String dictType;


    public DictionarySelectViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, DictionaryApi.class);

        dictionaryList = new DictionaryTreeAdapter(context);
    }

    /**
     * Each local branch replaces the adapter items with a new list, then replaces them again with
     * the entries whose getName() contains searchText. The match is case-sensitive and untrimmed.
     * A search text found in no name leaves an empty list, and the adapter is still refreshed
     * below.
     */
    public void loadDictionary(){
        if ("rylx".equals(dictType)) {
            // Two entries, with codes "0" and "1".
            List<Dictionary> items1 = new ArrayList<>();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("0");
            dictionary1.setName("作业人员");
            items1.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("1");
            dictionary2.setName("施工人员");
            items1.add(dictionary2);
            dictionaryList.setItems(items1);

            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        }else if ("szrbs".equals(dictType)) {
            // Three entries, with codes "0" to "2".
            List<Dictionary> items1 = new ArrayList<>();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("0");
            dictionary1.setName("工作票签发人");
            items1.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("1");
            dictionary2.setName("工作许可人");
            items1.add(dictionary2);
            Dictionary dictionary3 = new Dictionary();
            dictionary3.setCode("2");
            dictionary3.setName("工作负责人");
            items1.add(dictionary3);

            dictionaryList.setItems(items1);
            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        }else if ("core_level".equals(dictType)) {
            // Two entries, with codes "0" and "1".
            List<Dictionary> items = new ArrayList<>();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("0");
            dictionary1.setName("普通分包商");
            items.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("1");
            dictionary2.setName("核心分包商");
            items.add(dictionary2);

            dictionaryList.setItems(items);
            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        } else if("sgsj_status".equals(dictType)){
            // Codes here start at "-1", unlike the other fixed lists, so consumers must not assume
            // codes begin at 0.
            List<Dictionary> items = new ArrayList<>();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("-1");
            dictionary1.setName("未解决");
            items.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("0");
            dictionary2.setName("待解决");
            items.add(dictionary2);
            Dictionary dictionary3 = new Dictionary();
            dictionary3.setCode("1");
            dictionary3.setName("解决");
            items.add(dictionary3);
            dictionaryList.setItems(items);
            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        }else if ("zslx".equals(dictType)) {
            // Codes run from "100" to "103" instead of starting at 0.
            List<Dictionary> items1 = new ArrayList<>();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("100");
            dictionary1.setName("特殊工种证书");
            items1.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("101");
            dictionary2.setName("职业资格证书");
            items1.add(dictionary2);
            Dictionary dictionary3 = new Dictionary();
            dictionary3.setCode("102");
            dictionary3.setName("进网作业电工证证书");
            items1.add(dictionary3);
            Dictionary dictionary4 = new Dictionary();
            dictionary4.setCode("103");
            dictionary4.setName("培训证书");
            items1.add(dictionary4);

            dictionaryList.setItems(items1);
            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        }else if ("qydj".equals(dictType)) {
            // Three entries, with codes "0" to "2".
            List<Dictionary> items = new ArrayList<>();
            Dictionary dictionary = new Dictionary();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("0");
            dictionary1.setName("省级");
            items.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("1");
            dictionary2.setName("市级");
            items.add(dictionary2);
            Dictionary dictionary3 = new Dictionary();
            dictionary3.setCode("2");
            dictionary3.setName("县级");
            items.add(dictionary3);
            dictionaryList.setItems(items);
            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        }else if ("hxfbs".equals(dictType)) {
            // Two entries, with codes "0" and "1".
            List<Dictionary> items = new ArrayList<>();
            Dictionary dictionary = new Dictionary();
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setCode("0");
            dictionary1.setName("否");
            items.add(dictionary1);
            Dictionary dictionary2 = new Dictionary();
            dictionary2.setCode("1");
            dictionary2.setName("是");
            items.add(dictionary2);
            dictionaryList.setItems(items);
            if (!TextUtils.isEmpty(searchText.get())) {
                List<Dictionary> filteredItems = new ArrayList<>();
                for (Dictionary dataItem : dictionaryList.getItems()) {
                    if (dataItem.getName().contains(searchText.get())) {
                        filteredItems.add(dataItem);
                    }
                }
                dictionaryList.setItems(filteredItems);
            }
        }else{
            // Filtering for server types is done by the server through the searchText argument; no
            // local substring filter is applied.
            getService().getDictionaryByType(parentCode, dictType, searchText.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new DictionaryTreeCallback2(this));
            // Returning here skips the shared tail, because the adapter has not been filled yet;
            // this method leaves loading true for server types.
            return;
        }
        // Reached only by the fixed-list branches, after their items are final.
        dictionaryList.notifyDataSetChanged();

        loading.set(false);
    }

    @Override
    public void onDictionarySelected(Dictionary dictionary) {
        // The entry is posted before the activity finishes, so subscribers elsewhere receive it as
        // the screen closes.
        EventBus.getDefault().post(new EventMessage(EventMessageType.DICSELECTSIGNAL, dictionary));
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // Old rows are cleared and redrawn first, so stale results are not shown while a
                // server reload is in flight.
                dictionaryList.getItems().clear();
                dictionaryList.notifyDataSetChanged();

                loading.set(true);
                // Hides the keyboard that was open for the search field before reloading.
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadDictionary();
                break;
            case R.id.tv_more:    // 确认选择
                // The mode depends on the adapter's searchText, not on this view model's
                // searchText. Empty means single selection, posted as one Dictionary; non-empty
                // means the checked items, posted as a list.
                if (TextUtils.isEmpty(dictionaryList.searchText)) {
                    if (dictionaryList.getSelectedItem() == null) {
                        // The screen stays open when nothing is chosen.
                        showToast("您未选择");
                        return;
                    }else{
                        EventBus.getDefault().post(new EventMessage<Dictionary>(EventMessageType.DICSELECTSIGNAL, dictionaryList.getSelectedItem()));
                        AppManager.getAppManager().finishActivity();
                    }
                }else{
                    if (dictionaryList.getCheckedItems().size() <= 0) {
                        showToast("您未选择");
                        return;
                    }else{
                        // Posts the adapter's checked-items list object under the multi-select
                        // message type.
                        EventBus.getDefault().post(new EventMessage<List<Dictionary>>(EventMessageType.DICSELECTSIGMUTIL, dictionaryList.getCheckedItems()));
                        AppManager.getAppManager().finishActivity();
                    }
                }

                break;
            default:
                break;
        }
    }
}
