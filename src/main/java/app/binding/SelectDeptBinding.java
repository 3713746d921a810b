/*
 * Declares the abstract binding for a department row holding one CheckBox and two variables, a
 * SysDept and a SysDeptListener; subclasses implement both setters, and getDept returns the stored
 * department.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.callback.SysDeptListener;

import com.fendalio.gkpttj.entity.SysDept;

public abstract class SelectDeptBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    // variables
    public SysDept mDept;
    public SysDeptListener mModel;

    public SelectDeptBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setDept(SysDept Dept);
    public SysDept getDept() {
        return mDept;
    }

    public abstract void setModel(SysDeptListener Model);

}
