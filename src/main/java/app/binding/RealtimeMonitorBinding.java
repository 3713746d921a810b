/*
 * Binds a survey edit view model to a screen with a title bar, two text rows with progress bars
 * and four photo lists. Six observable fields of the view model are observed under local ids 0 to
 * 5. A change in one of them sets its own dirty bit, 0x1 to 0x20; setViewModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears these bits and rereads only the fields
 * whose own bit, or a view model or full-rebind bit, is set. It re-registers those fields and
 * pushes adapters, text and progress visibility to the views, then runs the included title bar's
 * bindings. Taps on the root layout are forwarded to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoPickerAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SurveyEditViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class RealtimeMonitorBinding extends AbstractJobListBinding implements ClickDispatcher.ClickCallback {

    /**
     * One included layout: slot 0, the root, includes the title bar layout, whose binding lands at
     * slot 10 of the 12-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0,
            new String[] {"title_back"},
            new int[] {10},
            new int[] {R.layout.title_back});
        // tv_save has an id but no expression, so it is found by id and stored at slot 11, which
        // is passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    // listeners
    public androidx.databinding.InverseBindingListener tvLocationListener = new CountTextCallback(this);
    // views
    public final TitleBarBinding2 titleBar;
    public final LinearLayout layoutRoot;
    public final TextView tvTitle;
    public final ProgressBar progressTop;
    public final TextView tvStatus;
    public final ProgressBar progressBottom;
    public final View.OnClickListener mCallback;

    public RealtimeMonitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 matches the IncludedLayouts size; slots 0 to 11 are read back by the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RealtimeMonitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, ids 0 to 5. These ids must match the cases in onFieldChange()
        // and the ids passed with each field to updateRegistration(...) in executeBindings().
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[11]
            );
        this.rvList.setTag(null);
        this.rvFirst.setTag(null);
        this.titleBar = (TitleBarBinding2) bindings[10];
        // Registers the included title bar as a child binding, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.titleBar);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.progressTop = (ProgressBar) bindings[2];
        this.progressTop.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.progressBottom = (ProgressBar) bindings[4];
        this.progressBottom.setTag(null);
        this.rvSecond.setTag(null);
        this.rootLayout.setTag(null);
        this.rvThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDispatcher(this, 1);
        // Starts with the full-rebind bit, so the first pass installs the title, the text watcher
        // and the root click listener as well as every field value.
        invalidateAll();
    }

    // Gives the inverse text listener access to the location text view
    public static TextView getStatusView(RealtimeMonitorBinding binding) {
        return binding.tvStatus;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is not checked, since only one dispatcher exists; a null view model makes the
        // tap a no-op.
        SurveyEditViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone covers every field, because each field test in executeBindings
                // includes it in its mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0).
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it is invalidated separately;
        // hasPendingBindings checks it for the same reason.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 must match the id setViewModel passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (78 == variableId) {
            setViewModel((SurveyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SurveyEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every field mask. A new view model, or null, therefore makes
            // executeBindings reread all six fields and move each registration onto the new
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field, so case n must stay
        // paired with the nth field; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnvironmentList((ObservableField<PhotoPickerAdapter>) object, fieldId);
            case 1 :
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGzpList((ObservableField<PhotoPickerAdapter>) object, fieldId);
            case 3 :
                return onChangeSanCuoList((ObservableField<PhotoPickerAdapter>) object, fieldId);
            case 4 :
                return onChangeLocationText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSurveyRecordList((ObservableField<PhotoPickerAdapter>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnvironmentList(ObservableField<PhotoPickerAdapter> environmentList, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Only then is
        // bit 0x1 set and true returned, which schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddress(ObservableField<String> address, int fieldId) {
        // Same pattern with bit 0x2. Bits 0x1 to 0x20 follow local ids 0 to 5 in order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGzpList(ObservableField<PhotoPickerAdapter> gzpList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSanCuoList(ObservableField<PhotoPickerAdapter> sanCuoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationText(ObservableField<String> locationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSurveyRecordList(ObservableField<PhotoPickerAdapter> surveyRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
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
        SurveyEditViewModel viewModel = this.viewModel;
        SurveyEditViewModel titleViewModel = null;
        PhotoPickerAdapter environmentAdapter = null;
        PhotoPickerAdapter gzpAdapter = null;
        PhotoPickerAdapter sanCuoAdapter = null;
        PhotoPickerAdapter surveyRecordAdapter = null;
        String address = null;
        int addressProgressVisibility = 0;
        String locationText = null;
        int locationProgressVisibility = 0;

        // 0xff covers all eight bits the setters and field callbacks can set, so the value reads
        // are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each field block tests its own bit plus 0x40 and 0x80. Example: the address changes,
            // onChangeAddress sets 0x2, and dirtyFlags is 0x2. Then 0x2 & 0xc1 is 0, so the
            // environment list is not reread, while 0x2 & 0xc2 is 0x2 and the address block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<PhotoPickerAdapter> environmentList = null;
                    if (viewModel != null) {
                        // read viewModel.environmentList
                        environmentList = viewModel.environmentList;
                    }
                    // This id must equal the case in onFieldChange() that routes this field to
                    // onChangeEnvironmentList.
                    updateRegistration(0, environmentList);
                    // Registration above happens even for a null field, which drops any
                    // observation of the previous view model's field. A null field, or one holding
                    // null, leaves the adapter null.
                    if (environmentList != null) {
                        environmentAdapter = environmentList.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> addressField = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        addressField = viewModel.address;
                    }
                    updateRegistration(1, addressField);
                    if (addressField != null) {
                        address = addressField.get();
                    }
                    // A null address counts as non-empty: "" gives VISIBLE for the top progress
                    // bar, while null or any text gives GONE.
                    boolean addressEmpty = false;
                    if (address != null) {
                        addressEmpty = address.isEmpty();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(addressEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // progress is shown only while the address is empty
                    addressProgressVisibility = ((addressEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // The title bar gets the same view model. When viewModel is null, titleViewModel stays
            // null and is still passed on below, clearing the title bar's view model.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    titleViewModel = viewModel;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<PhotoPickerAdapter> gzpList = null;
                    if (viewModel != null) {
                        // read viewModel.gzpList
                        gzpList = viewModel.gzpList;
                    }
                    updateRegistration(2, gzpList);
                    if (gzpList != null) {
                        gzpAdapter = gzpList.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<PhotoPickerAdapter> sanCuoList = null;
                    if (viewModel != null) {
                        // read viewModel.sanCuoList
                        sanCuoList = viewModel.sanCuoList;
                    }
                    updateRegistration(3, sanCuoList);
                    if (sanCuoList != null) {
                        sanCuoAdapter = sanCuoList.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> locationTextField = null;
                    if (viewModel != null) {
                        // read viewModel.locationText
                        locationTextField = viewModel.locationText;
                    }
                    updateRegistration(4, locationTextField);
                    if (locationTextField != null) {
                        locationText = locationTextField.get();
                    }
                    // Only an exact match with the fixed placeholder text counts as locating. Null
                    // or any other text, such as a resolved location, hides the bottom progress
                    // bar.
                    boolean locating = false;
                    if (locationText != null) {
                        locating = locationText.equals("正在定位...");
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(locating) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // progress is shown only while locating
                    locationProgressVisibility = ((locating) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<PhotoPickerAdapter> surveyRecordList = null;
                    if (viewModel != null) {
                        // read viewModel.surveyRecordList
                        surveyRecordList = viewModel.surveyRecordList;
                    }
                    updateRegistration(5, surveyRecordList);
                    if (surveyRecordList != null) {
                        surveyRecordAdapter = surveyRecordList.get();
                    }
            }
        }
        // View updates repeat each field's mask, so a view is written only when its value was
        // recomputed above; otherwise the still-null local would wipe the view.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setAdapter(this.rvList, environmentAdapter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.setAdapter(this.rvFirst, gzpAdapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }
        // Done once per full rebind: the fixed title text, the inverse text watcher on tvStatus
        // and the root click listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleBar.setTitle("现场勘察");
            // Only the after-change slot is given, so each edit of tvStatus calls onChange on
            // tvLocationListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStatus, null, null, null, tvLocationListener);
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, address);
            this.progressTop.setVisibility(addressProgressVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, locationText);
            this.progressBottom.setVisibility(locationProgressVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setAdapter(this.rvSecond, sanCuoAdapter);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewAdapter.setAdapter(this.rvThird, surveyRecordAdapter);
        }
        // Runs the included title bar's pending bindings within this pass, so the values pushed
        // into it above reach its views now.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
