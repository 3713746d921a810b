/*
 * Backs the tool-request form. The user picks a dictionary category, a tool type within it and a
 * need date, and types a quantity. Picker results come back as EventBus events, which are received
 * between onCreateView and onDestroyView. save runs validate, which copies the type and the parsed
 * quantity into the ToolsApply held in apply. It then sends that object through saveToolsApply on
 * an IO thread and leaves the reply to ToolsApplySaveCallback.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.ToolsApplyApi;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.DateSelectActivity;
import com.fendalio.gkpttj.activity.DictionarySelectActivity;
import com.fendalio.gkpttj.activity.ToolsApplyActivity;
import com.fendalio.gkpttj.activity.ToolsTypeSelectActivity;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.ToolsApply;
import com.fendalio.gkpttj.entity.ToolsType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

public class ToolsApplyViewModel extends BaseViewModel<ToolsApplyApi> {

    public ObservableField<ToolsApply> apply = new ObservableField<>();
    public ObservableField<String> quantity = new ObservableField<>();
    public ObservableField<Dictionary> typeDictionary = new ObservableField<>();
    public ObservableField<ToolsType> toolType = new ObservableField<>();

    public ToolsApplyViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, ToolsApplyApi.class);
        apply.set(new ToolsApply());
    }

    /**
     * A missing tool type or an empty quantity fails. A non-numeric quantity also fails.
     */
    public final boolean validate() {
        if (toolType.get() == null) {
            showToast("请选择工器具类型");
            return false;
        }
        // The type is written into the request before the quantity is checked, so a quantity
        // failure still leaves the chosen type on apply.
        this.apply.get().setToolType(toolType.get().getId());
        apply.get().setToolsType(toolType.get());

        if (TextUtils.isEmpty(quantity.get())) {
            showToast("请填写数量");
            return false;
        }else {
            try {
                // Double.parseDouble accepts forms such as "2", "2.5" or "1e3" (1000.0); text like
                // "abc" throws and gets the same toast as an empty field.
                apply.get().set_number(Double.parseDouble(quantity.get()));
            } catch (NumberFormatException e) {
                showToast("请填写数量");
                return false;
            }
        }

        return true;
    }

    public void save() {
        if (!validate()) {
            return;
        }
        // The dialog is shown only after validation passes, so a failed check never opens it. The
        // request is disposed when the activity is destroyed.
        showDialog();
        ((ToolsApplyApi) getService()).saveToolsApply(apply.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToolsApplySaveCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()){
            case DICSELECTSIGNAL:
                typeDictionary.set((Dictionary) message.getBody());
                // A new category invalidates the tool type chosen before, so the type is cleared
                // and must be picked again.
                toolType.set(null);
                break;
            case TOOLSTYPESELECTSIGNAL:
                toolType.set((ToolsType) message.getBody());
                break;
            case DATESELECT:
                // The date is set on the object inside apply, which does not fire the field
                // itself, so notifyChange is called to refresh bound views.
                apply.get().setNeedDate((Date) message.getBody());
                apply.notifyChange();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle ;
        switch (view.getId()){
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                startActivity(ToolsApplyActivity.class);
                break;
            case R.id.tv_type_b:
                bundle = new Bundle();
                bundle.putString("type","gqjdl");
                startActivity(DictionarySelectActivity.class,bundle);
                break;
            case R.id.tv_type_s:
                bundle = new Bundle();
                // Without a chosen category, the type picker opens with an empty bundle and no
                // "ssdl" filter.
                if (typeDictionary.get() != null) {
                    bundle.putString("ssdl", typeDictionary.get().getId());
                }
                startActivity(ToolsTypeSelectActivity.class, bundle);
                break;
            case R.id.tv_need_date:
                startActivity(DateSelectActivity.class);
                break;
            case R.id.btn_add:
                save();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration here and unregistration in onDestroyView stay paired, so events reach this
        // view model only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
