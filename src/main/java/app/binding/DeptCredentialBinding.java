/*
 * Abstract binding for a department credential item. It holds a DeptCredential and a
 * DeptCredentialListener, exposes a NineGridView and a name label, and leaves the two setters to
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.entity.DeptCredential;

import app.callback.DeptCredentialListener;

public abstract class DeptCredentialBinding extends ViewDataBinding {
    public DeptCredential credential;
    public DeptCredentialListener handler;
    public final NineGridView imageGrid;
    public final TextView nameLabel;

    /**
     * Receives views already located by the subclass and forwards the observable-field count to
     * ViewDataBinding.
     */
    public DeptCredentialBinding(Object _bindingComponent, View _root, int _localFieldCount, NineGridView imageGrid,
        TextView nameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGrid = imageGrid;
        this.nameLabel = nameLabel;
    }

    public abstract void setEventHandler(DeptCredentialListener eventHandler);

    public abstract void setCredential(DeptCredential credential);

}
