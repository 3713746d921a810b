/*
 * Binds a screen of five RecyclerViews, each showing the PhotoSelectAdapter held in one of the
 * view model's observable fields type3Model to type7Model, plus an included title bar and a save
 * TextView passed to the superclass. Each field has its own registration slot and dirty bit, so a
 * set() on one field rebinds only its list. Bit 0x20 marks a new view model and 0x40 a full
 * refresh. The full refresh also installs three-column grid layout managers, the fixed title and
 * the root layout's click listener, which forwards to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanPrepareViewModel;

public class SurveyDetailBinding extends ChangeViewModel implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 type3Model, 0x2 type7Model, 0x4 type6Model, 0x8 type5Model, 0x10 type4Model, 0x20
     * view model, 0x40 full refresh.
     */
    public long mDirtyFlags;
    public final LinearLayout container;
    public final TitleBarBinding2 mboundView1;
    
    public final RecyclerView firstList;
    
    public final RecyclerView secondList;
    
    public final RecyclerView thirdList;
    
    public final RecyclerView fourthList;
    
    public final RecyclerView fifthList;
    
    public final android.view.View.OnClickListener clickListener;
    
    static {
        // Nine slots: title_back is included under index 0 with its binding in slot 7, and the
        // tv_save view is mapped by id to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0,
            new String[] {"title_back"},
            new int[] {7},
            new int[] {R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    
    public SurveyDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    public SurveyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the root RelativeLayout and slot 8 the save TextView; the 5 matches the five
        // registration slots 0 to 4.
        super(bindingComponent, root, 5, (RelativeLayout) bindings[6], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (TitleBarBinding2) bindings[7];
        // Makes the included title bar a child binding, so its rebind requests go through this
        // one.
        setContainedBinding(mboundView1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstList = (RecyclerView) bindings[1];
        this.firstList.setTag(null);
        this.secondList = (RecyclerView) bindings[2];
        this.secondList.setTag(null);
        this.thirdList = (RecyclerView) bindings[3];
        this.thirdList.setTag(null);
        this.fourthList = (RecyclerView) bindings[4];
        this.fourthList.setTag(null);
        this.fifthList = (RecyclerView) bindings[5];
        this.fifthList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int id, final View view) {
        // With no view model the click is dropped.
        final PlanPrepareViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 falls inside every mask in executeBindings, so assigning it alone covers
            // all work.
            mDirtyFlags = 64;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 78 is taken; other ids return false.
        if (78 == variableId) {
            setViewModel((app.viewmodel.PlanPrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(final PlanPrepareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in all five field masks, so a new model re-reads and re-registers every
            // field, resets every list adapter and reaches the title bar.
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers do not follow the handler names: slot 0 is type3Model, 1 type7Model, 2
        // type6Model, 3 type5Model and 4 type4Model, as set by the updateRegistration calls below.
        switch (localFieldId) {
            case 0: {
                return this.onChangeFieldOne((ObservableField<PhotoSelectAdapter>) object, fieldId);
            }
            case 1: {
                return this.onChangeFieldFive((ObservableField<PhotoSelectAdapter>) object, fieldId);
            }
            case 2: {
                return this.onChangeFieldFour((ObservableField<PhotoSelectAdapter>) object, fieldId);
            }
            case 3: {
                return this.onChangeFieldThree((ObservableField<PhotoSelectAdapter>) object, fieldId);
            }
            case 4: {
                return this.onChangeFieldTwo((ObservableField<PhotoSelectAdapter>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    public final boolean onChangeFieldFive(final ObservableField<PhotoSelectAdapter> mViewModelFieldFive, final int n) {
        // Slot 1 (type7Model) marks 0x2 on a whole-value change, fieldId 0; other ids return
        // false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeFieldFour(final ObservableField<PhotoSelectAdapter> mViewModelFieldFour, final int n) {
        // Slot 2 (type6Model) marks 0x4.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeFieldThree(final ObservableField<PhotoSelectAdapter> mViewModelFieldThree, final int n) {
        // Slot 3 (type5Model) marks 0x8.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeFieldTwo(final ObservableField<PhotoSelectAdapter> mViewModelFieldTwo, final int n) {
        // Slot 4 (type4Model) marks 0x10.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeFieldOne(final ObservableField<PhotoSelectAdapter> mViewModelFieldOne, final int n) {
        // Slot 0 (type3Model) marks 0x1.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags = 0;
        // Snapshot and clear under the lock so that changes during the pass schedule another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String s7 = "到岗到位";
        final PlanPrepareViewModel viewModel = this.viewModel;
        ObservableField<PhotoSelectAdapter> mViewModelFieldOne = null;
        ObservableField<PhotoSelectAdapter> mViewModelFieldFour = null;
        PhotoSelectAdapter photoSelectAdapter = null;
        ObservableField<PhotoSelectAdapter> mViewModelFieldThree = null;
        ObservableField<PhotoSelectAdapter> mViewModelFieldTwo = null;
        ObservableField<PhotoSelectAdapter> mViewModelFieldFive = null;
        PhotoSelectAdapter photoSelectAdapter2 = null;
        PhotoSelectAdapter photoSelectAdapter3 = null;
        PhotoSelectAdapter photoSelectAdapter4 = null;
        PhotoSelectAdapter photoSelectAdapter5 = null;
        // 0x7F is every bit; each field's mask is its own bit plus 0x60, so the field is read on
        // its own change, on a new model or on a full refresh.
        if ((mDirtyFlags & 0x7F) != 0x0L) {
            if ((mDirtyFlags & 0x61) != 0x0L) {
                if (viewModel != null) {
                    mViewModelFieldOne = viewModel.type3Model;
                }
                // Re-registers slot 0 on the current field; with no model the field is null, the
                // slot is unregistered and the list gets a null adapter.
                this.updateRegistration(0, mViewModelFieldOne);
                if (mViewModelFieldOne != null) {
                    photoSelectAdapter = mViewModelFieldOne.get();
                }
            }
            // Mask 0x62: type7Model in slot 1, feeding fifthList.
            if ((mDirtyFlags & 0x62) != 0x0L) {
                if (viewModel != null) {
                    mViewModelFieldFive = viewModel.type7Model;
                }
                this.updateRegistration(1, mViewModelFieldFive);
                if (mViewModelFieldFive != null) {
                    photoSelectAdapter2 = mViewModelFieldFive.get();
                }
            }
            // Mask 0x64: type6Model in slot 2, feeding fourthList.
            if ((mDirtyFlags & 0x64) != 0x0L) {
                if (viewModel != null) {
                    mViewModelFieldFour = viewModel.type6Model;
                }
                this.updateRegistration(2, mViewModelFieldFour);
                if (mViewModelFieldFour != null) {
                    photoSelectAdapter3 = mViewModelFieldFour.get();
                }
            }
            // Mask 0x68: type5Model in slot 3, feeding thirdList.
            if ((mDirtyFlags & 0x68) != 0x0L) {
                if (viewModel != null) {
                    mViewModelFieldThree = viewModel.type5Model;
                }
                this.updateRegistration(3, mViewModelFieldThree);
                if (mViewModelFieldThree != null) {
                    photoSelectAdapter4 = mViewModelFieldThree.get();
                }
            }
            // Mask 0x70: type4Model in slot 4, feeding secondList.
            if ((mDirtyFlags & 0x70) != 0x0L) {
                if (viewModel != null) {
                    mViewModelFieldTwo = viewModel.type4Model;
                }
                this.updateRegistration(4, mViewModelFieldTwo);
                if (mViewModelFieldTwo != null) {
                    photoSelectAdapter5 = mViewModelFieldTwo.get();
                }
            }
        }
        // Bits 0x20 or 0x40: hand the model to the title bar.
        if ((mDirtyFlags & 0x60) != 0x0L) {
            this.mboundView1.setViewModel(viewModel);
        }
        if ((mDirtyFlags & 0x40) != 0x0L) {
            this.mboundView1.setTitle(s7);
            // grid(3) lays each list out in three columns.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.firstList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.thirdList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.fourthList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.fifthList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            // Root-layout clicks go to onItemClick through the dispatcher built in the
            // constructor.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Lists map as first to type3Model, second to type4Model, third to type5Model, fourth to
        // type6Model and fifth to type7Model; for example a set() on type5Model gives 0x8, and 0x8
        // & 0x68 is non-zero, so only thirdList gets a new adapter.
        if ((mDirtyFlags & 0x61) != 0x0L) {
            ViewAdapter.setAdapter(this.firstList, photoSelectAdapter);
        }
        if ((mDirtyFlags & 0x70) != 0x0L) {
            ViewAdapter.setAdapter(this.secondList, photoSelectAdapter5);
        }
        if ((mDirtyFlags & 0x68) != 0x0L) {
            ViewAdapter.setAdapter(this.thirdList, photoSelectAdapter4);
        }
        if ((mDirtyFlags & 0x64) != 0x0L) {
            ViewAdapter.setAdapter(this.fourthList, photoSelectAdapter3);
        }
        if ((mDirtyFlags & 0x62) != 0x0L) {
            ViewAdapter.setAdapter(this.fifthList, photoSelectAdapter2);
        }
        // Flush the title bar in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}
