/*
 * Base binding for a change-record screen that holds a confirm button, a RecyclerView and a title
 * TextView, plus four bindable values: a title, an enabled flag, a ChangeRecordQuestion and a
 * ChangeRecordQuestionListener. The three view references are fixed at construction and passed up
 * with the local field count. The four values are public fields that subclasses fill through the
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ChangeRecordQuestionListener;

import com.fendalio.gkpttj.entity.ChangeRecordQuestion;

public abstract class AbstractChangeRecordBinding extends ViewDataBinding {

    public String title;
    public Boolean enabled;
    public ChangeRecordQuestion question;
    public ChangeRecordQuestionListener detail;
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public AbstractChangeRecordBinding(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setDetail(ChangeRecordQuestionListener detail);

    public abstract void setQuestion(ChangeRecordQuestion question);

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);
}
