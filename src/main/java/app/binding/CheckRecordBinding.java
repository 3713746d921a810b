/*
 * Abstract data-binding contract for a check-record layout. It holds the submit button and title
 * text view that a concrete subclass passes in, plus the record, content string and listener.
 * Subclasses must implement the setters for those three variables.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.CheckRecordListener;

import com.fendalio.gkpttj.entity.CheckRecord;

public abstract class CheckRecordBinding extends ViewDataBinding {

    public CheckRecord mCheckRecord;

    public String mContent;

    public final Button mSubmitButton;

    public final TextView mTitleText;

    public CheckRecordListener mCallback;

    public CheckRecordBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.mSubmitButton = button;
        this.mTitleText = textView;
    }

    public abstract void setCallback(CheckRecordListener callback);

    public abstract void setCheckRecord(CheckRecord checkRecord);

    public abstract void setContent(String content);
}
