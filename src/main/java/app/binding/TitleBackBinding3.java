package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BackViewModel;
import b.k.f_2;

import com.fendalio.gkpttj.R;

/**
 * Screen that wraps the included title_back at slot 1. The title text is fixed and only the view
 * model varies.
 */
public class TitleBackBinding3 extends ListItemBindingBase {

    public static final ViewDataBinding.b_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.b_2(2);
        includedLayouts.a(0, new String[] {"title_back"}, new int[] {1}, new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    // views
    public final TitleBarBinding2 includedTitle;
    public final LinearLayout linearLayout;

    public long dirtyFlags = -1;
    public TitleBackBinding3(f_2 bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    public TitleBackBinding3(f_2 bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so b() always returns false.
        super(bindingComponent, root, 0
            );
        this.includedTitle = (TitleBarBinding2) bindings[1];
        d(this.includedTitle);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        b(root);
        i();
    }

    @Override
    public void i() {
        synchronized(this) {
                // Bits: 0x1 view model, 0x2 full rebind. The included title is reset too.
                dirtyFlags = 0x2L;
        }
        includedTitle.i();
        k();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.h()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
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
        super.k();
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BackViewModel viewModelJavaLangObjectNullNullV = null;
        BackViewModel viewModel = this.viewModel;
        // The result equals viewModel whenever that is read, so a null model reaches the title as
        // null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel != null ? viewModel : null
                viewModelJavaLangObjectNullNullV = viewModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.includedTitle.setViewModel(viewModelJavaLangObjectNullNullV);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The fixed title is written only on a full rebind.
            this.includedTitle.setTitle("设备");
        }
        ViewDataBinding.c(includedTitle);
    }
}
