/*
 * View model for a form screen. It exposes an enabled flag, a remark text and an
 * AuditIllegalAdapter for binding. It wires two binding commands to actions built on this view
 * model, and it closes the current activity when the back icon is tapped.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.AuditIllegalAdapter;
import app.api.PlaceholderService;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

//表单ViewModel
public class FormViewModel extends BaseViewModel<PlaceholderService> {
    // UI绑定字段
    public ObservableField<Boolean> enabled = new ObservableField<Boolean>(true);
    public AuditIllegalAdapter pickerAdapter;
    public BindingCommand submitCommand;
    public BindingCommand resetCommand;
    public ObservableField<String> remark = new ObservableField<>("");

    public FormViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlaceholderService.class);
        // submitCommand runs a ResetListAction and resetCommand runs a SelectionAction; each
        // action is given this view model.
        submitCommand = new BindingCommand(new ResetListAction(this));
        resetCommand = new BindingCommand(new SelectionAction(this));
        pickerAdapter = new AuditIllegalAdapter(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Clicks on any other view id are ignored.
                AppManager.getAppManager().finishActivity();
                break;
        }
    }
}
