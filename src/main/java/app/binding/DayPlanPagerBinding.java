/*
 * Binds a tabbed pager screen with an included title bar to a ViewPagerViewModel2. The model's
 * selectedItem field supplies the pager adapter and is observed in slot 0, so a new value there
 * sets bit 0x1 and swaps the adapter. Setting the model sets 0x2, which also rebinds the page
 * listener and the title bar's model. invalidateAll sets 0x4, which in addition applies the fixed
 * title literal.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

import app.adapter.TabFragmentPagerAdapter;
import app.viewmodel.ViewPagerViewModel2;

public class DayPlanPagerBinding extends TabsBinding {

    // include
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root, includes the title_back layout as binding index 2; the tab layout has
        // no expressions and is reached by id as index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"title_back"}
                , new int[]{2}
                , new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
    }

    // layout

    @NonNull
    public final LinearLayout rootLayout;

    // view
    @NonNull
    public final TitleBarBinding2 titleBar;
    // binding
    public long mDirtyFlags = -1L;

    public DayPlanPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DayPlanPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1, the ViewPager, and index 3, the TabLayout, are handed to the parent class; the
        // viewPager whose tag is cleared below is the parent's field.
        super(bindingComponent, root, 1
                , (ViewPager) bindings[1]
                , (TabLayout) bindings[3]);
        this.viewPager.setTag(null);
        titleBar = (TitleBarBinding2) bindings[2];
        setContainedBinding(titleBar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0x2; the next pass re-reads selectedItem and pageListener and hands this model on
     * to the title bar.
     */
    public void setPlanViewModel(@Nullable ViewPagerViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (78 == variableId) {
            setPlanViewModel((ViewPagerViewModel2) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0 sets bit 0x1; returning true lets the base class request a rebind.
     */
    public final boolean onChangeDataField(ObservableField<TabFragmentPagerAdapter> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataField((ObservableField<TabFragmentPagerAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewPagerViewModel2 viewModel = this.viewModel;
        TabFragmentPagerAdapter data = null;
        ViewPager.OnPageChangeListener pageListener = null;
        long dirtyFlagMask = 0x7L & dirtyFlags;
        if (dirtyFlagMask != 0L) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    pageListener = viewModel.pageListener;
                }
            }

            // selectedItem is re-read on any pass carrying bit 0x1, 0x2 or 0x4, so the slot 0
            // registration follows whichever field object the model holds now.
            ObservableField<TabFragmentPagerAdapter> selectedItem = viewModel != null ? viewModel.selectedItem : null;
            updateRegistration(0, selectedItem);


            if (selectedItem != null) {
                data = selectedItem.get();
            }
        }
        if ((dirtyFlagMask != 0)) {
            // Worked case: dirtyFlags 0x1 resets the adapter from selectedItem, but the 0x6 test
            // fails, so the page listener, whose local stays null, is left untouched.
            ViewAdapter.setAdapter(viewPager, data);
        }
        if ((0x6L & dirtyFlags) != 0) {
            ViewAdapter.setPageChangeListener(viewPager, pageListener);
            titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on a full refresh; a new view model does not rewrite the title literal.
            titleBar.setTitle("日工作计划");
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, discarding pending bits, since 0x4 passes every test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

}
