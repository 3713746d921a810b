/*
 * Binds one check-list row: a CheckList's outline content text, an item text shown or hidden by
 * row position, and a row click handed to a CheckListListener. Each setter stores its value, sets
 * a dirty bit under the lock and asks for a rebind. executeBindings() later takes and clears the
 * bits in one step and updates only the views whose mask overlaps them. The handler is never
 * pushed to a view; onItemClick() reads it when the click happens, so a new handler takes effect
 * without any view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.CheckListListener;
import app.ui.listener.ClickDispatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

public class CheckListItemBinding extends AbstractCheckListItemBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: check list, bit 1: position, bit 2: item handler, bit 3: static bindings
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;
    public final TextView statusText;

    public CheckListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() gathers the layout's three tagged views into an array indexed by tag: 0 is
        // a RelativeLayout, and 1 and 2 are TextViews, the last of which is kept here as
        // statusText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        TextView textView = (TextView) bindings[2];
        this.statusText = textView;
        this.statusText.setTag(null);
        this.itemLayout.setTag(null);
        this.itemText.setTag(null);
        this.setRootTag(root);
        // It is built with this binding as its callback and id 1, and before invalidateAll(), so
        // the first pass has a listener to attach to the row layout.
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Uses the handler and check list as they are at click time, not as last bound. With no
        // handler the click is dropped, and a null check list is passed on unchanged.
        CheckListListener handler = this.itemHandler;
        CheckList checkList = this.checkList;
        boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.onCheckListSelected(checkList);
        }

    }

    @Override
    public void setCheckList(CheckList checkList) {
        this.checkList = checkList;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(CheckListListener handler) {
        this.itemHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        CheckList checkListValue;
        Integer positionValue;
        CheckListListener handlerValue;
        if (51 == variableId) {
            checkListValue = (CheckList) variable;
            this.setCheckList(checkListValue);
        } else if (49 == variableId) {
            positionValue = (Integer) variable;
            this.setPosition(positionValue);
        } else if (60 == variableId) {
            handlerValue = (CheckListListener) variable;
            this.setItemHandler(handlerValue);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckList checkList = this.checkList;
        Integer position = this.position;
        CheckListListener handler = this.itemHandler;
        String rectify = null;
        // Mask 9 is check list (1) or static (8). The text stays null if either the check list or
        // its outline content is missing.
        if ((9L & dirtyFlags) != 0L) {
            PersonSafetyOutlineContent psContent = null;
            if (checkList != null) {
                psContent = checkList.getPersonSafetyOutlineContent();
            }

            if (psContent != null) {
                rectify = psContent.getReflect();
            }
        }

        // Visibility starts at 0, which is View.VISIBLE, and mask 10 is position (2) or static
        // (8). A null position unboxes to 0, so the first pass with no position hides the item
        // text, as position 0 does. Position 3 leaves the text visible.
        int visibility = 0;
        if ((10L & dirtyFlags) != 0L) {
            boolean positive = ViewDataBinding.safeUnbox(position) > 0;
            if ((10L & dirtyFlags) != 0L) {
                if (positive) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 4 == View.INVISIBLE
            if (!positive) {
                visibility = 4;
            }
        }

        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, rectify);
        }

        // The listener never changes, so it is attached only in the static pass.
        if ((8L & dirtyFlags) != 0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }

        if ((10L & dirtyFlags) != 0L) {
            this.itemText.setVisibility(visibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to the static bit alone still makes the next pass run every branch,
            // because masks 9 and 10 both include 8, so each view gets its current or null value.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
