/*
 * Abstract binding for a layout holding one RecyclerView, with two bindable variables, a DutyList
 * and a PhotoSelectAdapter. The constructor only stores the view it is given, and a concrete
 * subclass implements setItem and setDutyList.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.entity.DutyList;

import app.adapter.PhotoSelectAdapter;

public abstract class DutyListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public DutyList mDutyList;
    @Bindable
    public PhotoSelectAdapter mItem;

    public DutyListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(PhotoSelectAdapter item);

    public abstract void setDutyList(DutyList dutyList);
}
