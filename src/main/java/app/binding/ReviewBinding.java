/*
 * Binds a review screen made of a root layout, a clickable container and an included title bar
 * whose title and view model it supplies. setHandler stores a TaskPublishViewModel and marks bit
 * 0x1. The first pass (bit 0x2) sets the container click listener and the fixed title. Each pass
 * also runs the included binding, so one executeBindings call refreshes the whole screen, and
 * clicks go back to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.TaskPublishViewModel;

public class ReviewBinding extends BaseRelativeTitleBinding implements ClickDispatcher.ClickCallback {
    /**
     * Sized to the four binding slots; slot 0, the root, includes the title_back layout into slot
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"title_back"},
                new int[]{2}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_publish, 3);
    }
    public final LinearLayout rootLayout;

    public final TitleBarBinding2 titleInclude;

    public final android.view.View.OnClickListener mClickCallback;

    public ReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root layout, 1 container, 2 included title binding, 3 the view found by id
        // tv_publish.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReviewBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1], (TextView) bindings[3]);
        this.container.setTag(null);
        this.titleInclude= (TitleBarBinding2) bindings[2];
        // Registers the included title binding as a child, so its pending work is run and checked
        // through this binding.
        setContainedBinding(titleInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickDispatcher(this, 1);
        // Clicks reach onItemClick through the dispatcher with id 1; invalidateAll then sets the
        // init bit so the listener and title are applied on the first pass.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read when the click happens; with none set, the click is ignored.
        TaskPublishViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }
    /**
     * Bits: 0x1 handler, 0x2 init pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Id 78 is the only id that setVariable accepts, and it routes to this setter.
     */
    public void setHandler(TaskPublishViewModel handler) {
        this.mViewModel = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id leaves the binding unchanged and returns false.
        if (78 == variableId) {
            setHandler((TaskPublishViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        TaskPublishViewModel viewModel = null;
        TaskPublishViewModel handler = mViewModel;
        // 0x3 is the handler bit or the init bit; a null handler leaves viewModel null, so the
        // title bar is cleared.
        long handlerDirty = 0x3L & dirtyFlags;
        if (handlerDirty != 0L && handler != null) {
            viewModel = handler;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            this.container.setOnClickListener(mClickCallback);
            // The fixed title text is written only on the init pass.
            this.titleInclude.setTitle("审核");
        }
        if (handlerDirty != 0L) {
            this.titleInclude.setViewModel(viewModel);
        }
        // Runs the include's own pending bindings in the same pass, after its view model has been
        // set.
        ViewDataBinding.executeBindingsOn(titleInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidates the include as well, so both the title bar and this layout are fully
                // rebound.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
}
