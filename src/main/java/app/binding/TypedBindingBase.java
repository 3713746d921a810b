/*
 * Declares the variables of an item binding (count, hint, title, subtitle and a
 * DeptSelectListener) as public fields, with abstract setters that a concrete binding must
 * implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.PlanCountDistributeAdapter;

public abstract class TypedBindingBase extends ViewDataBinding {
    public Integer count;
    public String hint;
    public String title;
    public String subtitle;
    public PlanCountDistributeAdapter.DeptSelectListener typeItem;

    public TypedBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each abstract setter matches one field above, and none is implemented here.
     */
    public abstract void setHint(String hint);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setCount(Integer count);
    public abstract void setTypeItem(PlanCountDistributeAdapter.DeptSelectListener typeItem);
}
