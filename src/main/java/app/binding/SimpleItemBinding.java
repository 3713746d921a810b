/*
 * Abstract binding base for a two-line row. Subclasses pass the RelativeLayout root and the title
 * and subtitle TextViews, and includedBinding holds a NextReviewerViewModel set from outside.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.NextReviewerViewModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public NextReviewerViewModel includedBinding;
    public final RelativeLayout root;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * The int is handed to ViewDataBinding as its count of observed local fields.
     */
    public SimpleItemBinding(Object object, View root, int pos, RelativeLayout v1, TextView v, TextView v2) {
        super(object, root, pos);
        this.root = v1;
        this.tvTitle = v;
        this.tvSubtitle = 
                v2;
    }
}
