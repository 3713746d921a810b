/*
 * Binds a tab page layout to a RiskTabViewModel, giving its pager the adapter held in the view
 * model's currentFragment observable along with the view model's pageListener. Setting the view
 * model, a change of that observable, or a full invalidation each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then clears the bits and pushes the adapter and listener to
 * the pager.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;
import app.viewmodel.RiskTabViewModel;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.util.NoScrollViewPager;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

public class TabPagerBinding extends MainTabBinding {

    public TabPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 matches the single observable, currentFragment, which is
        // registered as slot 0.
        super(bindingComponent, view, 1, (NoScrollViewPager) bindings[1], (TabLayout) bindings[3], (TextView) bindings[2]);
        this.viewPager.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean viewModelChanged = false;
        if (78 == variable) {
            viewModelChanged = true;
            setViewModel((RiskTabViewModel) value);
        }
        return viewModelChanged;
    }

    public void setViewModel(RiskTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bits: 0x1 currentFragment changed, 0x2 new view model, 0x4 full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePageViewModel(ObservableField<TabFragmentPagerAdapter> posTabViewModel, int idx) {
        boolean result = false;
        switch (idx) {
            // Only field id 0 marks the adapter dirty; other ids return false.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                result = true;
                break;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int idx, Object var, int ref) {
        boolean result = false;
        switch (idx) {
            case 0:
                result = onChangePageViewModel((ObservableField<TabFragmentPagerAdapter>) var, ref);
                break;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RiskTabViewModel viewModel = this.mViewModel;
        TabFragmentPagerAdapter pagerAdapter = null;
        // Any of the three bits rereads the adapter. The page listener is a plain field and is
        // reset only for bits 0x2 or 0x4, so a currentFragment change alone leaves the listener as
        // it was.
        long adapterFlags = 0x7L & mDirtyFlags;
        ViewPager.OnPageChangeListener pageChangeListener;
        if (adapterFlags != 0L) {
            pageChangeListener = (mDirtyFlags & 0x6L) != 0L && viewModel != null ? viewModel.pageListener : null;
            ObservableField<TabFragmentPagerAdapter> pageViewModel = viewModel != null ? viewModel.currentFragment : null;
            // Slot 0 registration routes later currentFragment changes to onFieldChange. Without a
            // view model it registers null and the pager receives a null adapter.
            updateRegistration(0, pageViewModel);
            if (pageViewModel != null) {
                pagerAdapter = pageViewModel.get();
            }
        } else {
            pageChangeListener = null;
        }
        if (adapterFlags != 0L) {
            ViewAdapter.setAdapter(viewPager, pagerAdapter);
        }
        if ((mDirtyFlags & 0x6L) != 0L) {
            ViewAdapter.setPageChangeListener(viewPager, pageChangeListener);
        }
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title and tablayout take slots 2 and 3; the constructor passes them, together with the
        // pager in slot 1, to the base class.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout container;
}
