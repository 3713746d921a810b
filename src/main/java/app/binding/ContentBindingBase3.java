/*
 * Abstract data binding base that only adds a public AwardPunishViewModel2 slot for subclasses to
 * fill and read.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AwardPunishViewModel2;

public abstract class ContentBindingBase3 extends ViewDataBinding {

    public AwardPunishViewModel2 titleBinding;

    public ContentBindingBase3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
