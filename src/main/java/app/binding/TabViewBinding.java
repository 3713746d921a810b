/*
 * Binds a screen with an included title bar, a ViewPager and a TabLayout to a TabPageViewModel.
 * The view model's currentFragment field is observed in slot 0. When its adapter value changes,
 * onChangeTabContent marks bit 1 and executeBindings() puts the new adapter on the pager. Setting
 * a view model marks bit 2, which also resets the page-change listener and passes the view model
 * to the title bar. Each pass ends by running the title bar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;
import app.viewmodel.TabPageViewModel;
import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

public class TabViewBinding extends AbstractTabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final TitleBarBinding2 titleBack;

    public final LinearLayout rootLayout;

    // Bits: 1 current fragment field, 2 view model, 4 initial bind
    public long mDirtyFlags = -1L;

    public TabViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 pager, 2 included title bar, 3 tab layout mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is currentFragment, handled in onFieldChange().
        super(bindingComponent, root, 1, (ViewPager) bindings[1], (TabLayout) bindings[3]);
        this.pager.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[2];
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside every mask in executeBindings(), so the next pass rewrites
            // everything.
            this.mDirtyFlags = 4L;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 78 is accepted; any other id returns false.
        if (78 == variableId) {
            this.setViewModel((TabPageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the currentFragment field, is ever registered; any other slot returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeTabContent((ObservableField<TabFragmentPagerAdapter>) object, fieldId);
    }

    public void setViewModel(TabPageViewModel viewModel) {
        this.tabViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFieldFlag;
        TabFragmentPagerAdapter contentAdapter;
        TabPageViewModel viewModel;
        ViewPager.OnPageChangeListener tabListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.tabViewModel;
        tabListener = null;
        contentAdapter = null;
        // 7 covers all three bits, 6 is view model or initial bind, and 4 is initial bind.
        // Example: when only currentFragment's value changes the flags are 1, so 1 & 7 reloads the
        // adapter while 1 & 6 = 0 leaves the listener and the title bar alone.
        dirtyFieldFlag = dirtyFlags & 7L;

        if (dirtyFieldFlag != 0L) {
            long dirtyFieldFlagAux = dirtyFlags & 6L;

            if (dirtyFieldFlagAux != 0L && viewModel != null) {
                tabListener = viewModel.pageListener;
            }

            ObservableField<TabFragmentPagerAdapter> currentFragment = viewModel != null ? viewModel.currentFragment : null;
            // Registers slot 0 again on each pass, moving the observer to the current view model's
            // field, or passing null when there is no view model.
            this.updateRegistration(0, currentFragment);
            if (currentFragment != null) {
                contentAdapter = currentFragment.get();
            }
        }


        if (dirtyFieldFlag != 0L) {
            // A null view model, null field or empty field gives the pager a null adapter.
            ViewAdapter.setAdapter(this.pager, contentAdapter);

        }

        if ((dirtyFlags & 6L) != 0L) {
            // With bit 2 or 4 set and a null view model, tabListener is still null here and is set
            // as the listener.
            ViewAdapter.setPageChangeListener(this.pager, tabListener);
            this.titleBack.setViewModel(viewModel);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.titleBack.setTitle("现场勘察");
        }

        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    public final boolean onChangeTabContent(ObservableField<TabFragmentPagerAdapter> tabContent, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{2},
                new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
    }
}
