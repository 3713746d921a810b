/*
 * Binds a ViewPager screen to a ViewPagerViewModel. The pager's adapter comes from the observable
 * currentTab field and its page-change listener from a plain field of the view model. Taps on an
 * image and on a right-hand TextView go to the view model's onClick. currentTab is registered as
 * local field 0, so setting it marks bit 1, and the next pass swaps the adapter without touching
 * the listener. The toolbar, title and tab layout are located but never bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

import app.adapter.TabFragmentPagerAdapter;
import app.elnorel.link.ViewPagerViewModel;
import app.ui.listener.ClickDispatcher;

public class ViewPagerBinding extends MainActivityBinding implements ClickDispatcher.ClickCallback {
    public final View.OnClickListener rightTextClickListener;

    public final View.OnClickListener imageClickListener;

    public final LinearLayout rootLayout;

    /**
     * Dirty bits: 1 is the currentTab value, 2 is a replaced view model and 4 is full
     * invalidation.
     */
    public long dirtyFlags;

    /**
     * Stores the presenter in the inherited viewModel field under property id 78. Bit 2 then makes
     * the next pass read currentTab and the page listener from the new instance.
     */
    public void setPresenter(ViewPagerViewModel presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if (78 == variableId) {
            setPresenter((ViewPagerViewModel) value);
        } else {
            flag = false;
        }
        return flag;
    }

    public final boolean onChangeViewModelField(ObservableField<TabFragmentPagerAdapter> viewModelField, int fieldId) {
        // Only field id 0, which ObservableField reports on set, marks the adapter dirty. Other
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField((ObservableField<TabFragmentPagerAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ViewPagerViewModel viewModel1 = viewModel;
        ViewPager.OnPageChangeListener viewModelPageListener = null;
        TabFragmentPagerAdapter viewModelCurrentTabGet = null;
        // Mask 7 accepts any bit, so currentTab is re-registered and re-read on every pass. The
        // page listener is a plain field, so it is read only for bits 2 or 4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (((dirtyFlags & 0x6L) != 0) && (viewModel1 != null)) {
                viewModelPageListener = viewModel1.pageListener;
            }
            ObservableField<TabFragmentPagerAdapter> viewModelCurrentTab = null;
            if (viewModel1 != null) {
                // read viewModel.currentTab
                viewModelCurrentTab = viewModel1.currentTab;
            }
            // Ties slot 0 to the current view model's currentTab, so its changes come back through
            // onFieldChange.
            updateRegistration(0, viewModelCurrentTab);

            if (viewModelCurrentTab != null) {
                // read viewModel.currentTab.get()
                viewModelCurrentTabGet = viewModelCurrentTab.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, currentTab.set(adapter) sets bit 1. Mask 7 passes but mask 6 fails, so
            // only the adapter is replaced.
            ViewAdapter.setAdapter(this.viewPager, viewModelCurrentTabGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setPageChangeListener(this.viewPager, viewModelPageListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(imageClickListener);
            this.rightTextView.setOnClickListener(rightTextClickListener);
        }
    }

    /**
     * @return true if a binding has been invalidated but has not been executed.
     * The binding is invalid if there is a pending binding update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates all binding expressions. This is called when all bindings must be rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in every mask of executeBindings, so this redraws everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;
    static {
        // The toolbar, title and tab layout are found by id into slots 4, 5 and 6; the other slots
        // come from view tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.tablayout, 6);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 (pager), 1 (image), 6 (tab layout), 5 (title), 4 (toolbar) and 2 (right
        // TextView) are passed in the super constructor's parameter order. Slot 0 is the root.
        super(bindingComponent, root, 1, (ViewPager) bindings[3], (ImageView) bindings[1], (TabLayout) bindings[6],
                (TextView) bindings[5], (Toolbar) bindings[4], (TextView) bindings[2]);
        dirtyFlags = -1L;
        viewPager.setTag(null);
        imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // Id 1 belongs to the image and id 2 to the right TextView, matching the branches of
        // onItemClick.
        imageClickListener = new ClickDispatcher(this, 1);
        rightTextClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View singleView) {
        final ViewPagerViewModel viewModel1 = viewModel;
        final boolean viewModelNotNull = (viewModel1) != (null);

        if (index == 1) {
            if (viewModelNotNull) {
                viewModel1.onClick(singleView);
            }
        } else {
            if (index == 2) {
                if (viewModelNotNull) {
                    viewModel1.onClick(singleView);
                }
            }
        }
    }
}
