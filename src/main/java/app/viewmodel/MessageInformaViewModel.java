/*
 * Shows a single message. The caller puts the message in the static currentMessage before this
 * view model is built, the constructor copies it into the bound messageField, and onDestroyView
 * clears the static so the next screen starts empty.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MessageInforma;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public class MessageInformaViewModel extends BaseViewModel {

    /**
     * Hand-off slot that must be set before construction; otherwise the view binds to null.
     */
    public static MessageInforma currentMessage;
    public ObservableField<MessageInforma> messageField = new ObservableField<>();

    public MessageInformaViewModel(Context context, BaseActivity activity) {
        super(context, activity);
        messageField.set(currentMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentMessage = null;
    }
}
