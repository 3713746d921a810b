/*
 * Binds a duty list screen to a DutyListViewModel. Four observable fields supply two filter
 * strings, the title bar title and a flag that switches between two list sections, and the model's
 * two adapters feed two RecyclerViews. onFieldChange maps each registered field to a dirty bit,
 * and setViewModel and invalidateAll add their own bits. executeBindings takes and clears the bits
 * under the lock and updates only the matching views. Edits return through two text watchers,
 * clicks on the two header texts return through ClickDispatcher, and the included title bar
 * binding is invalidated, checked and executed with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.DutyListAdapter;
import app.adapter.SafetyOutlineCategoryAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.DutyListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class RiskListBinding extends DualTextBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public InverseBindingListener nameListener;
    public InverseBindingListener remarkListener;
    // One bit per observed field, one for the view model and one for the initial bind
    public long dirtyFlags;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final View.OnClickListener clickListener1;
    public final EditText nameEditText;
    public final View.OnClickListener clickListener2;
    public final RelativeLayout detailLayout;
    public final EditText remarkEditText;
    public final RecyclerView remarkRecyclerView;
    public final RecyclerView statusRecyclerView;
    public final ToolbarBinding2 titleBack;

    static {
        // The title bar include fills root slot 0 and sits at index 9 of the 10-slot view array;
        // with no id map, every other view is found by its tag.
        ViewDataBinding.IncludedLayouts indexVar = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = indexVar;
        indexVar.setIncludes(0, new String[]{"title_back_more"}, new int[]{9}, new int[]{R.layout.title_back_more});
        viewIdMap = null;
    }

    public RiskListBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Passes 4 as the count of observable fields, one per registration index in
        // executeBindings, plus the two header text views.
        super(component, view, 4, (TextView) objArr[3], (TextView) objArr[7]);
        // Both inverse listeners are created here and attached once, during the initial bind.
        this.nameListener = new NameTextListener(this);
        this.remarkListener = new SecondaryInputListener(this);
        this.dirtyFlags = -1;
        this.titleBack = (ToolbarBinding2) objArr[9];
        setContainedBinding(this.titleBack);
        this.linearLayout = (LinearLayout) objArr[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) objArr[1];
        this.relativeLayout.setTag(null);
        this.nameEditText = (EditText) objArr[2];
        this.nameEditText.setTag(null);
        this.statusRecyclerView = (RecyclerView) objArr[4];
        this.statusRecyclerView.setTag(null);
        this.detailLayout = (RelativeLayout) objArr[5];
        this.detailLayout.setTag(null);
        this.remarkEditText = (EditText) objArr[6];
        this.remarkEditText.setTag(null);
        this.remarkRecyclerView = (RecyclerView) objArr[8];
        this.remarkRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.clickListener1 = new ClickDispatcher(this, 1);
        this.clickListener2 = new ClickDispatcher(this, 2);
        // Schedules the first full bind once every listener exists.
        invalidateAll();
    }

    public RiskListBinding(DataBindingComponent component, View view) {
        // Collects the 10 views by tag and include, then delegates to the array constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    /**
     * Handles registration index 0, the codeFilter field, by marking bit 1. Only fieldId 0, a
     * whole-field change, counts, and true asks for a rebind.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 1, the moreText field, by marking bit 2.
     */
    public final boolean onChangeViewModelRemark(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 2, the visibleFlag field, by marking bit 4.
     */
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> bool, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration index 3, the nameFilter field, by marking bit 8.
     */
    public final boolean onChangeViewModelName(ObservableField<String> str, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing under the lock means a change during binding sets a fresh bit and
        // causes another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DutyListViewModel tasksViewModel = this.viewModel;
        DutyListViewModel dutyListViewModel;
        SafetyOutlineCategoryAdapter data;
        DutyListAdapter listAdapter;
        String codeFilter;
        String moreText;
        String nameFilter;
        int n;
        int visibilityInv;
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                // Registering index 0 routes later codeFilter changes to onFieldChange(0, …); a
                // null field ends any earlier registration.
                ObservableField<String> observableField = tasksViewModel != null ? tasksViewModel.codeFilter : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    codeFilter = observableField.get();
                } else {
                    codeFilter = null;
                }
            } else {
                codeFilter = null;
            }
            // Both adapters are fetched only on a view model change or the initial bind; with no
            // view model they stay null and null goes to setAdapter.
            if ((j & 48) == 0 || tasksViewModel == null) {
                dutyListViewModel = null;
                data = null;
                listAdapter = null;
            } else {
                data = tasksViewModel.dataModel;
                listAdapter = tasksViewModel.listModel;
                dutyListViewModel = tasksViewModel;
            }
            if ((j & 50) != 0) {
                ObservableField<String> observableField2 = tasksViewModel != null ? tasksViewModel.moreText : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    moreText = observableField2.get();
                } else {
                    moreText = null;
                }
            } else {
                moreText = null;
            }
            if ((j & 52) != 0) {
                ObservableField<Boolean> observableField3 = tasksViewModel != null ? tasksViewModel.visibleFlag : null;
                updateRegistration(2, observableField3);
                // A null flag unboxes to false. True gives n = GONE (8) and visibilityInv =
                // VISIBLE (0), and false gives the reverse.
                boolean zA = ViewDataBinding.safeUnbox(observableField3 != null ? observableField3.get() : null);
                if ((j & 52) != 0) {
                    j = zA ? j | 128 | 512 : j | 64 | 256;
                }
                n = zA ? 8 : 0;
                visibilityInv = zA ? 0 : 8;
            } else {
                n = 0;
                visibilityInv = 0;
            }
            if ((j & 56) != 0) {
                ObservableField<String> observableField4 = tasksViewModel != null ? tasksViewModel.nameFilter : null;
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    nameFilter = observableField4.get();
                } else {
                    nameFilter = null;
                }
            } else {
                nameFilter = null;
            }
        } else {
            dutyListViewModel = null;
            visibilityInv = 0;
            data = null;
            listAdapter = null;
            nameFilter = null;
            codeFilter = null;
            moreText = null;
            n = 0;
        }
        // Whenever the view model changes, both adapters and the title bar's view model are set
        // again.
        if ((j & 48) != 0) {
            this.titleBack.setViewModel(dutyListViewModel);
            ViewAdapter.setAdapter(this.statusRecyclerView, listAdapter);
            ViewAdapter.setAdapter(this.remarkRecyclerView, data);
        }
        if ((j & 50) != 0) {
            // moreText becomes the title bar title, while the subtitle stays constant.
            this.titleBack.setTitle(moreText);
        }
        // Runs only after invalidateAll. It sets the constant subtitle, both text watchers, both
        // linear layout managers and the two click listeners.
        if ((j & 32) != 0) {
            this.titleBack.setSubtitle("履责清单");
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.statusRecyclerView, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.remarkEditText, null, null, null, this.remarkListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.remarkRecyclerView, LayoutManagers.linear());
            this.titleText.setOnClickListener(this.clickListener1);
            this.subtitleText.setOnClickListener(this.clickListener2);
        }
        // Example: a true flag shows relativeLayout and statusRecyclerView and hides detailLayout
        // and remarkRecyclerView; false or null swaps which pair is shown.
        if ((j & 52) != 0) {
            this.relativeLayout.setVisibility(visibilityInv);
            this.statusRecyclerView.setVisibility(visibilityInv);
            this.detailLayout.setVisibility(n);
            this.remarkRecyclerView.setVisibility(n);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, nameFilter);
        }
        // Example: a codeFilter change marks bit 1 via onFieldChange(0, …), so j is 1; only mask
        // 49 matches, and only remarkEditText is rewritten.
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.remarkEditText, codeFilter);
        }
        // Runs the included title bar's pending bindings after the title, subtitle and model set
        // above.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work either here or in the included title bar counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBack.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone drives a full pass, since every mask contains it.
            this.dirtyFlags = 32;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // The index is the one given to updateRegistration: 0 codeFilter, 1 moreText, 2
        // visibleFlag, 3 nameFilter.
        switch (index) {
            case 0:
                return onChangeViewModelTitle((ObservableField) obj, fieldId);
            case 1:
                return onChangeViewModelRemark((ObservableField) obj, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableField) obj, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField) obj, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(DutyListViewModel tasksViewModel) {
        this.viewModel = tasksViewModel;
        synchronized (this) {
            // Bit 16 re-reads and re-registers all four fields and sets both adapters and the
            // title bar model again.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only id 78 is handled; any other id returns false, and a wrong type throws
        // ClassCastException at the cast.
        if (78 != variableId) {
            return false;
        }
        setViewModel((DutyListViewModel) obj);
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 is titleText and 2 is subtitleText. Both pass the clicked view to the view
        // model, which tells them apart by view, and a click with no view model set is dropped.
        switch (sourceId) {
            case 1:
                if (this.viewModel != null) {
                    this.viewModel.onClick(view);
                    return;
                }
                return;
            case 2:
                if (this.viewModel != null) {
                    this.viewModel.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Static accessor for the edit text that shows nameFilter.
     */
    public static EditText getNameEditText(RiskListBinding binding) {
        return binding.nameEditText;
    }

    /**
     * Static accessor for the edit text that shows codeFilter.
     */
    public static EditText getRemarkEditText(RiskListBinding binding) {
        return binding.remarkEditText;
    }
}
