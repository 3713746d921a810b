/*
 * Binds a tabbed pager screen with a title bar to a ViewPagerViewModel. The model's selectedItem
 * is an ObservableField holding the pager adapter. It is registered in slot 0, so setting it
 * raises bit 0x1 through onFieldChange, and the next executeBindings swaps the adapter. Replacing
 * the model (bit 0x2) also re-attaches its page change listener and passes the model to the
 * included title bar. The invalidation pass (0x4) sets a fixed title.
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
import app.viewmodel.ViewPagerViewModel;

public class ViewPagerBinding2 extends TabViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, pager 1, the included title_back binding 2, and the tab layout 3,
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"title_back"},
                new int[]{2},
                new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 3);
    }

    public final LinearLayout rootLayout;
    public final TitleBarBinding2 titleBackBinding;
    /**
     * Bits: 0x1 selectedItem contents, 0x2 model, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPagerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // One observable slot, for model.selectedItem.
        super(component, root, 1,
                (ViewPager) bindings[1],
                (TabLayout) bindings[3]);
        this.viewPager.setTag(null);
        this.titleBackBinding = (TitleBarBinding2) bindings[2];
        setContainedBinding(titleBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelList((ObservableField<TabFragmentPagerAdapter>) observable, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelList(ObservableField<TabFragmentPagerAdapter> ViewModelList, int fieldId) {
        // Field id 0 is reported when the field's whole value is set; that is the only change that
        // marks the adapter dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((ViewPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ViewPagerViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<TabFragmentPagerAdapter> modelList = null;
        ViewPagerViewModel model = this.model;
        ViewPagerViewModel modelUser = null;
        ViewPagerViewModel _modelJavaLangObjectNull = null;
        ViewPager.OnPageChangeListener modelPageChangeListener = null;
        TabFragmentPagerAdapter modelListGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 leaves out 0x1, so a new adapter in selectedItem does not re-read the listener
            // or the title-bar model. Example: flags 0x1 pass the 0x7 test but fail the 0x6 test.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.pageChangeListener
                    modelPageChangeListener = model.pageChangeListener;
                }

                // modelUser and the value handed to the title bar are both just the model, or null
                // when there is none.
                modelUser = ((model) != (null)) ? (model) : (null);
                _modelJavaLangObjectNull = ((model) != (null)) ? (modelUser) : (null);
            }

            // selectedItem is read on every pass because every bit lies inside 0x7; re-registering
            // also drops the observer on the old model's field when the model changes.
            if (model != null) {
                // read model.selectedItem
                modelList = model.selectedItem;
            }
            updateRegistration(0, modelList);

            if (modelList != null) {
                // read model.selectedItem.get()
                modelListGet = modelList.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or an empty field hands a null adapter to the pager.
            ViewAdapter.setAdapter(this.viewPager, modelListGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setPageChangeListener(this.viewPager, modelPageChangeListener);
            this.titleBackBinding.setViewModel(_modelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed title needs setting only on the invalidation pass.
            this.titleBackBinding.setTitle("电网风险");
        }
        ViewDataBinding.executeBindingsOn(titleBackBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        titleBackBinding.invalidateAll();
        requestRebind();
    }

}
