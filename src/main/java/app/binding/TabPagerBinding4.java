/*
 * Binds a ReportViewModel to a ViewPager with tabs under an included title bar. The model's
 * currentFragment field, observed in slot 0, supplies the pager adapter and marks bit 0x1; setting
 * the model marks 0x2, and invalidateAll marks 0x4. executeBindings re-registers that field and
 * sets the adapter whenever any bit is set. The page listener, title bar model and tab name title
 * are handed over only when the model changes or on a full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

import app.adapter.TabFragmentPagerAdapter;
import app.viewmodel.ReportViewModel;

public class TabPagerBinding4 extends TabPagerBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Four view slots: the root in slot 0 includes title_back at index 2, and the tab layout,
        // found by its id, is index 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_back"},
            new int[] {2},
            new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
    }
    public final LinearLayout rootLayout;
    public final TitleBarBinding2 titleBack;
    // dirty flag
    public long dirtyFlags = -1;
    public TabPagerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for currentFragment; the pager from slot 1 and the tab layout from
        // slot 3 become superclass fields.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            , (TabLayout) bindings[3]
            );
        this.viewPager.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[2];
        setContainedBinding(this.titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both 0x7 and 0x6, so a full invalidation runs every step of
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // Variable id 78 maps to setPageViewModel, which stores into the superclass field
            // viewModel; any other id returns false.
            setPageViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageViewModel(ReportViewModel PageViewModel) {
        this.viewModel = PageViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePages((ObservableField) object, fieldId);
    }
    public final boolean onChangePages(ObservableField<TabFragmentPagerAdapter> Pages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel pageViewModel = viewModel;
        ViewPager.OnPageChangeListener pageViewModelPageListener = null;
        String pageViewModelTabName = null;
        TabFragmentPagerAdapter pageViewModelCurrentFragmentGet = null;
        ObservableField<TabFragmentPagerAdapter> pageViewModelCurrentFragment = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // pageListener and tabName are read only when the model changed or on a full pass;
                // a currentFragment change alone leaves them null and unused, since 0x1 & 0x6 is
                // zero.
                if ((dirtyFlags & 0x6L) != 0 && pageViewModel != null) {
                    // read pageViewModel.pageListener
                    pageViewModelPageListener = pageViewModel.pageListener;
                    // read pageViewModel.tabName
                    pageViewModelTabName = pageViewModel.tabName;
                }

                // currentFragment is re-read for any dirty bit, so its registration and value
                // follow the current model.
                if (pageViewModel != null) {
                    // read pageViewModel.currentFragment
                    pageViewModelCurrentFragment = pageViewModel.currentFragment;
                }
                updateRegistration(0, pageViewModelCurrentFragment);

                if (pageViewModelCurrentFragment != null) {
                    // read pageViewModel.currentFragment.get()
                    pageViewModelCurrentFragmentGet = pageViewModelCurrentFragment.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The adapter is pushed on every pass, and with no model or no field it is null.
                ViewAdapter.setAdapter(this.viewPager, pageViewModelCurrentFragmentGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The listener, title bar model and title are applied together, each null when no
                // model is set.
                ViewAdapter.setPageChangeListener(this.viewPager, pageViewModelPageListener);
                this.titleBack.setViewModel(pageViewModel);
                this.titleBack.setTitle(pageViewModelTabName);
        }
        // The title bar's pending bindings run now, so the model and title set above appear in
        // this pass.
        executeBindingsOn(titleBack);
    }
    /* flag mapping
        flag 0 (0x1L): pageViewModel.currentFragment
        flag 1 (0x2L): pageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
