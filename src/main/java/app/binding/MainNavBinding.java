/*
 * Binds a bottom navigation screen to a home view model. The selected tab id held in navItemId
 * decides which of three panels is visible, and the view model's navCommand is wired to the bottom
 * navigation's item selection. Setting the view model or a change of navItemId sets dirty bits and
 * requests a rebind. executeBindings then re-reads navItemId, registers it for change events and
 * shows only the matching panel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.navigationmenu.ViewAdapter;

import app.viewmodel.HomeViewModel;

public class MainNavBinding extends BottomNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id device at index 5 of the bindings array, which the constructor
        // hands to the base class.
        sViewsWithIds.put( R.id.device, 5);
    }
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;

    public MainNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for navItemId; index 5 is the device view and index 4
        // the bottom navigation.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (BottomNavigationView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 when navItemId changed, 0x2 when the view model was set and 0x4 for
                // everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only a fieldId of 0 marks the tab dirty; any other id returns false and causes no rebind.
     */
    public final boolean onChangeNavTab(ObservableField<Integer> NavTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavTab((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        // 0x7 covers all three source bits, so any change recomputes the visibilities.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        int main1Visibility;
        int selfVisibility;
        BindingCommand<Integer> navCommand;
        int main0Visibility;
        if (viewModelDirtyFlags != 0) {
            ObservableField<Integer> viewModelNavItemId;
            if (viewModel != null) {
                // read viewModel.navItemId
                viewModelNavItemId = viewModel.navItemId;
            } else {
                viewModelNavItemId = null;
            }
            // Registers navItemId in slot 0, so its later changes come back through onFieldChange
            // case 0.
            updateRegistration(0, viewModelNavItemId);
            // safeUnbox turns a missing view model, field or value into 0, which matches no tab
            // id, so all three panels are then hidden.
            int navItemId = safeUnbox(viewModelNavItemId != null ? viewModelNavItemId.get() : null);
            // each indicator is shown only for its selected tab
            boolean isMain1 = navItemId == R.id.nav_main1;
            boolean isSelf = navItemId == R.id.nav_self;
            boolean isMain0 = navItemId == R.id.nav_main0;
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= isMain1 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isSelf ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isMain0 ? 0x100L : 0x80L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With navItemId equal to R.id.nav_self,
            // mboundView3 shows and mboundView1 and mboundView2 are gone.
            main1Visibility = isMain1 ? 0 : 8;
            selfVisibility = isSelf ? 0 : 8;
            main0Visibility = isMain0 ? 0 : 8;
            // navCommand is re-read only when the view model was set or everything is dirty. A tab
            // change alone (0x1) leaves it null, and the 0x6 check below then skips applying it.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.navCommand
                navCommand = viewModel.navCommand;
            } else {
                navCommand = null;
            }
        } else {
            main0Visibility = 0;
            selfVisibility = 0;
            navCommand = null;
            main1Visibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Panel order: mboundView1 follows nav_main0, mboundView2 follows nav_main1 and
            // mboundView3 follows nav_self.
            this.mboundView1.setVisibility(main0Visibility);
            this.mboundView2.setVisibility(main1Visibility);
            this.mboundView3.setVisibility(selfVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Wires navCommand to the bottom navigation through the library's
            // onNavigationItemSelectedCommand adapter.
            ViewAdapter.onNavigationItemSelectedCommand(this.bottomNavigation, navCommand);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
