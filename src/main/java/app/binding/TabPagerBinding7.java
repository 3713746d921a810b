/*
 * Binds a PlanSurveyListViewModel to a tab toolbar layout. The ViewPager takes its adapter from
 * the view model's selectedPlan observable and its page change listener from a plain field, and
 * the icon and title send clicks to the view model. Field changes set bit 1, a new view model sets
 * bit 2 and a full pass sets bit 4; executeBindings then applies only the parts whose bits are
 * set. updateRegistration keeps the binding observing whichever selectedPlan field the current
 * view model holds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabFragmentPagerAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanSurveyListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.viewpager.ViewAdapter;

public class TabPagerBinding7 extends TabToolbarBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expressions are found by id: the toolbar, title and tab layout go to
     * slots 4, 5 and 6.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.tablayout, 6);
    }

    public final LinearLayout boundView0;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;
    /**
     * All bits are set until the constructor's call to invalidateAll() narrows this to 4.
     */
    public long dirtyFlags = -1L;

    public TabPagerBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots, 0 to 6: four tagged views plus the three views found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    public TabPagerBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable fields tracked, and onFieldChange() handles only local field 0.
        super(bindingComponent, view, 1, (ViewPager) bindings[3], (ImageView) bindings[1], (TabLayout) bindings[6], (TextView) bindings[5], (Toolbar) bindings[4], (TextView) bindings[2]);
        this.pager.setTag(null);
        this.ivIcon.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Id 1 is attached to the icon and id 2 to the title. Both end in vm.onClick(view), so the
        // view model tells them apart by the view.
        this.clickListener2 = new ClickDispatcher(this, 2);
        this.clickListener1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean hasViewModel;
        switch (callbackId) {
            case 2: {
                // vm is read at click time; without a view model the click is ignored.
                hasViewModel = vm != null ? true : false;
                if (!hasViewModel) {
                    break;
                }
                vm.onClick(view);
                break;
            }
            case 1: {
                hasViewModel = vm != null ? true : false;
                if (hasViewModel) {
                    vm.onClick(view);
                }
            }
        }
    }

    public void setViewModel(PlanSurveyListViewModel planSurveyListViewModel) {
        this.vm = planSurveyListViewModel;
        synchronized(this) {
            // Bit 2 makes the next executeBindings() reread both the page change listener and the adapter field.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (78 == variableId) {
            setViewModel((PlanSurveyListViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Handles local field 0, the selectedPlan field. ObservableField.set() notifies with id 0,
     * which marks bit 1; any other property id is reported as not handled.
     */
    public final boolean onChangeSearchText(ObservableField<TabFragmentPagerAdapter> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSearchText((ObservableField) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {

        TabFragmentPagerAdapter adapter = null;
        long dirty;
        ViewPager.OnPageChangeListener pageChangeListener = null;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final PlanSurveyListViewModel viewmodel = vm;

        // Example: after selectedPlan changes, dirty is 1. Mask 7 holds, so the adapter is reread,
        // but mask 6 fails, so the page change listener is neither read nor applied again.
        if ((dirty & 7L) != 0) {
            if ((dirty & 6L) != 0) {
                if (viewmodel != null) {
                    pageChangeListener = viewmodel.pageChangeListener;
                }
            }
            ObservableField<TabFragmentPagerAdapter> adapterField = viewmodel != null ? viewmodel.selectedPlan : null;
            // Registers the current field as local field 0 so that its changes reach
            // onFieldChange. Without a view model, null is registered instead.
            updateRegistration(0, adapterField);
            if (adapterField != null) {
                adapter = adapterField.get();
            }
        }
        if ((dirty & 7L) != 0) {
            // The adapter passed is null when there is no view model or the field holds no
            // adapter.
            ViewAdapter.setAdapter(this.pager, adapter);
        }
        if ((dirty & 6L) != 0) {
            ViewAdapter.setPageChangeListener(this.pager, pageChangeListener);
        }
        // Click listeners are attached once, on the first binding pass
        if ((dirty & 4L) != 0) {
            this.ivIcon.setOnClickListener(this.clickListener1);
            this.tvTitle.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in every mask tested by executeBindings(), so this alone forces a full pass and drops any
            // other pending bits.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
