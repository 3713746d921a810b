/*
 * Binds a screen whose only bound content is an included title bar. The BackViewModel set through
 * setVariable or setViewModel is handed to the title binding, and a fixed title is set on full
 * rebinds. In dirtyFlags, 0x1 marks the view model and 0x2 a full rebind. The included binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BackViewModel;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.R;

public class TitleBackBinding3 extends ListItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 inside the root at slot 0 is filled by inflating the title_back include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] {"title_back"}, new int[] {1}, new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    // views
    public final TitleBarBinding2 includedTitle;
    public final LinearLayout linearLayout;

    public long dirtyFlags = -1;
    public TitleBackBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    public TitleBackBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            );
        this.includedTitle = (TitleBarBinding2) bindings[1];
        // Registering the included title as contained makes it rebind as part of this binding.
        setContainedBinding(this.includedTitle);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only this one variable id is recognised; any other returns false.
            if (78 == variableId) {
                setViewModel((BackViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(BackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BackViewModel viewModelJavaLangObjectNullNullV = null;
        BackViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel != null ? viewModel : null
                viewModelJavaLangObjectNullNullV = viewModel;
        }

        // A null view model is still passed on on bit 0x1 or 0x2, which clears the title's model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedTitle.setViewModel(viewModelJavaLangObjectNullNullV);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The fixed title is set only on full rebinds, so setViewModel() alone leaves it as it
            // was.
            this.includedTitle.setTitle("设备");
        }
        // Executes the title's pending bindings after the values above were pushed into it.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }
}
