/*
 * Binds a tabbed pager screen to a PlanSurveyListViewModel: an included title bar, a ViewPager and
 * a TabLayout. The pager adapter comes from the model's observable selectedPlan field, watched in
 * slot 0. A new value there (bit 0x1) swaps the adapter. Setting the model (bit 0x2) also rebinds
 * the page-change listener and the title bar's model. A full pass (bit 0x4) also sets a constant
 * title. The included title bar is invalidated, checked for pending work and executed with this
 * binding.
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
import app.viewmodel.PlanSurveyListViewModel;

public class TabPagerBinding2 extends ViewPagerTabBinding {
    /**
     * Four slots: 0 container, 1 ViewPager, 2 included title_back binding, 3 TabLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{2}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        // The TabLayout has no binding expressions, so sViewsWithIds lets mapBindings find it by
        // id and place it in slot 3.
        sViewsWithIds.put(R.id.tablayout, 3);
    }
    public final LinearLayout container;
    public final TitleBarBinding2 titleBack;
    public long dirtyFlags = -1L;
    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the single observation slot, used for selectedPlan.
        super(bindingComponent, root, 1,
                (ViewPager) bindings[1], (TabLayout) bindings[3]);
        this.viewPager.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[2];
        setContainedBinding(this.titleBack);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all to ensure onDirty callbacks are processed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-pass bit, included in the 0x7 and 0x6 masks.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((PlanSurveyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(PlanSurveyListViewModel ViewModel) {
        this.tabViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a model change, which is covered by both the 0x7 and 0x6 masks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTabs((ObservableField<TabFragmentPagerAdapter>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeTabs(ObservableField<TabFragmentPagerAdapter> Tabs, int fieldId) {
        // Only the whole-value notification (fieldId 0) marks the adapter dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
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
        ViewPager.OnPageChangeListener tabViewModelPageChangeListener = null;
        TabFragmentPagerAdapter tabsGet = null;
        ObservableField<TabFragmentPagerAdapter> tabs = null;
        PlanSurveyListViewModel tabViewModel = this.tabViewModel;
        // selectedPlan is read for any bit, but the page-change listener only for 0x6. With flags
        // 0x1, 0x1 & 0x6 = 0, so only the adapter is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (tabViewModel != null) {
                    // read tabViewModel.pageChangeListener
                    tabViewModelPageChangeListener = tabViewModel.pageChangeListener;
                }
            }
            if (tabViewModel != null) {
                // read tabViewModel.selectedPlan
                tabs = tabViewModel.selectedPlan;
            }
            // Moves observation slot 0 to the current model's selectedPlan; with null, nothing is
            // observed.
            updateRegistration(0, tabs);
            if(tabs != null) {
                // read tabViewModel.selectedPlan.get()
                tabsGet = tabs.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is set again on every kind of change, including a model swap and a full
            // pass.
            ViewAdapter.setAdapter(this.viewPager, tabsGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a model change or a full pass.
            ViewAdapter.setPageChangeListener(this.viewPager, tabViewModelPageChangeListener);
            this.titleBack.setViewModel(tabViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The constant title is set only on a full pass, so a later setViewModel does not set
            // it again.
            this.titleBack.setTitle("违章曝光");
        }
        // Runs the title bar's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(titleBack);
    }
}
