/*
 * Abstract data-binding base for a list item whose only direct view reference is a non-null
 * RelativeLayout container. It also holds four nullable bound values (a title, a progress value
 * and maximum, and a detail callback), each with an abstract setter left to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.StringListener;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding unchanged.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , android.widget.RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    @Nullable
    public String title;

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Integer progressValue;

    public abstract void setProgressValue(@Nullable Integer progressValue);

    @Nullable
    public Integer progressMax;

    public abstract void setProgressMax(@Nullable Integer progressMax);

    @Nullable
    public StringListener detail;

    public abstract void setDetail(@Nullable StringListener detail);
}
