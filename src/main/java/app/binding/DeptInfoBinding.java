/*
 * Abstract binding base for a department row: it keeps three text views, a department, a text
 * value and a selection listener, and leaves the three setters for a concrete binding to
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.SysDept;

import app.callback.SysDeptListener;

public abstract class DeptInfoBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView codeView;
    public final TextView leaderView;
    public SysDept dept;
    public String text;
    public SysDeptListener selectedItem;
    /**
     * localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    public DeptInfoBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView nameText, TextView codeText, TextView leaderText) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameText;
        this.codeView = codeText;
        this.leaderView = leaderText;
    }

    public abstract void setSelectedItem(SysDeptListener SelectedItem);
    public abstract void setDept(SysDept dept);
    public abstract void setText(String text);
}
