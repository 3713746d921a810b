/*
 * Declares the root layout and name view of a training attachment row, together with three
 * variables: a StringListener view model, a training result string and an attachment path.
 * Subclasses store and bind these through the three abstract setters, which callers use to fill
 * the row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.StringListener;

public abstract class TrainingAttachmentBinding extends ViewDataBinding {
    public StringListener mViewModel;
    public String mTrainingResult;
    public String mAttachmentPath;
    public final LinearLayout rootLayout;
    public final TextView nameView;

    public TrainingAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout rootLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public abstract void setViewModel(StringListener viewModel);

    public abstract void setTrainingResult(String trainingResult);

    public abstract void setAttachmentPath(String attachmentPath);
}
