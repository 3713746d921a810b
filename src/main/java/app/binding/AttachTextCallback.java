package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ViolationReformViewModel;

/**
 * Inverse binding for mboundView2 in ProblemRecordBinding. It fires on each user edit of the
 * person name.
 */
public class AttachTextCallback implements InverseBindingListener {

    public final ProblemRecordBinding owner;

    public AttachTextCallback(ProblemRecordBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the handler's person name
        String personNameVal = TextViewBindingAdapter.getTextString(owner.mboundView2);
        ViolationReformViewModel handler = owner.mViewModel;
        boolean handlerJavaLangObjectNull = false;
        boolean handlerPersonNameGet = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler or no personName field, the edit is dropped.
        if (handlerJavaLangObjectNull) {
            handlerPersonNameGet = (handler.personName) != (null);
            if (handlerPersonNameGet) {
                handler.personName.set(((String) (personNameVal)));
            }
        }
    }
}
