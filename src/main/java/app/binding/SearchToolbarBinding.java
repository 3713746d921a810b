/*
 * Binding for a list layout with a toolbar, title, search field and search button, with no bound
 * variables. The views are only handed to the parent and tag-cleared. Its one piece of work is to
 * give the RecyclerView a linear layout manager on the first executeBindings after construction or
 * after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;

public class SearchToolbarBinding extends BaseListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids go into slots 2 to 5; slot 0, the root, and slot 1, the recycler, are found
     * by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ed_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
    }
    public final LinearLayout root;


    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The parent receives the search field, recycler, title, toolbar and search button views.
        super(bindingComponent, root, 0
            , (EditText) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3], (Toolbar) bindings[2], (TextView) bindings[5]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Reports every id as handled while ignoring the value, so callers never see a
            // variable rejected.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The layout manager is set only on the init pass, the one bit this binding uses.
        if ((dirtyFlags & 0x1L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single init bit is enough to repeat the layout-manager setup on the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
