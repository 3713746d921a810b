/*
 * Binds one PersonSafetyOutlineCategory list row. The category's title fills titleText, and a
 * click on the root layout calls the handler's onCategorySelected with the current category. The
 * setters set dirty bit 0x1 for the handler or 0x2 for the category and request a rebind.
 * invalidateAll sets 0x4, and executeBindings consumes the bits under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PersonSafetyOutlineCategoryListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineCategory;

public class ItemPersonSafetyOutlineCategoryBinding extends SafetyCategoryBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id; both come from slots 0 and 1 of the bindings array.
        sViewsWithIds = null;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The dispatcher id is ignored because there is only one clickable view. Handler and
        // category are read at click time, so a null handler makes the click do nothing.
        PersonSafetyOutlineCategoryListener handler = this.handler;
        PersonSafetyOutlineCategory category = this.category;
        if (!(handler == null)) {
            handler.onCategorySelected(category);
        }
    }

    public ItemPersonSafetyOutlineCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two views: the root LinearLayout at slot 0 and titleText at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemPersonSafetyOutlineCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Runs last so the first pass sees bit 0x4, which both sets the title and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable PersonSafetyOutlineCategoryListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 lies outside both masks executeBindings uses (0x6 and 0x4), so a new handler
            // updates no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable PersonSafetyOutlineCategory Category) {
        this.category = Category;
        synchronized (this) {
            // Bit 0x2 hits mask 0x6, so the next pass rewrites the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 32:
                setCategory((PersonSafetyOutlineCategory) variable);
                return true;
            case 60:
                setHandler((PersonSafetyOutlineCategoryListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing arrives here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonSafetyOutlineCategoryListener handler = this.handler;
        PersonSafetyOutlineCategory category = this.category;
        String categoryTitle = null;

        // Example: after setCategory the flags are 0x2. Since 0x2 & 0x6 is nonzero, the title is
        // reread and set; since 0x2 & 0x4 is zero, the listener is not reattached. A null category
        // leaves the title null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
