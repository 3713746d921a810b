/*
 * Abstract binding for one ElnoRel row. It holds a check box and three text views as final fields,
 * plus public presenter and elnoRel fields. Subclasses must implement the two setters that fill
 * those fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.ElnoRelSelectListener;
import com.fendalio.gkpttj.entity.ElnoRel;

/**
 * Abstract row binding for a ElnoRel. getElnoRel returns whatever the subclass setter stored in
 * elnoRel.
 */
public abstract class ElnoRelBinding4 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView descView;
    public final TextView statusView;
    public final TextView headerView;
    public ElnoRelSelectListener presenter;
    public ElnoRel elnoRel;

    /**
     * The four row views are final, so they stay fixed once a subclass passes them in.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public ElnoRelBinding4(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView descView, TextView statusView, TextView headerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.descView = descView;
        this.statusView = statusView;
        this.headerView = headerView;
    }

    public abstract void setPresenter(ElnoRelSelectListener presenter);

    public abstract void setElnoRel(ElnoRel elnoRel);

    public ElnoRel getElnoRel() {
        return this.elnoRel;
    }
}
