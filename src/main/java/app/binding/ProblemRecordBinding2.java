/*
 * Binds a problem-record screen to a DutyRectifyViewModel: a title bar include, four radio
 * buttons, a text input, a photo grid and a user-name label. Presenter fields are ObservableFields
 * registered under local ids 1 to 3, with id 0 being the title bar. A change sets a dirty bit
 * through onFieldChange, and executeBindings then reads the bits under a lock, reloads only the
 * affected values and pushes them to the views. Clicks go through ClickDispatcher instances into
 * onItemClick, which forwards the clicked view to the presenter. Bits: 0x1 title bar, 0x2 user
 * names, 0x4 photo adapter, 0x8 audit info, 0x10 presenter, 0x20 full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.DutyRectifyViewModel;

public class ProblemRecordBinding2 extends TabBinding implements ClickDispatcher.ClickCallback {

    /**
     * Eleven binding slots; the static block records that the root, slot 0, includes the
     * title_back layout, which is bound into slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;
    public final EditText inputEdit;
    /**
     * Installed as the text-change listener of inputEdit in executeBindings, so edits there reach
     * this listener, which is built with this binding as its owner.
     */
    public InverseBindingListener textWatcher = new ScheduleFieldSync(this);
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View.OnClickListener listenerOne;
    public final View.OnClickListener listenerThree;
    public final View.OnClickListener listenerFive;
    public final View.OnClickListener listenerTwo;
    public final View.OnClickListener listenerSix;
    public final View.OnClickListener listenerFour;
    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{9}, new int[]{com.fendalio.gkpttj.R.layout.title_back});
        VIEW_IDS = new SparseIntArray();
        // The save view is found by id rather than by tag, lands in slot 10 and is passed on to
        // the base class.
        VIEW_IDS.put(com.fendalio.gkpttj.R.id.tv_save, 10);
    }

    public ProblemRecordBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the eleven slots: 0 the root layout, 1 the recycler view, 2 the input,
        // 3 to 8 the four radio buttons and two further views, 9 the title bar binding and 10 the
        // save view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    public ProblemRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 4, matching the local ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
                , (TitleBarBinding2) bindings[9]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.inputEdit = (EditText) bindings[2];
        this.inputEdit.setTag(null);
        // These views are fields of the base class; their tags are cleared after mapping, like the
        // views above.
        this.rbFirst.setTag(null);
        this.rbSecond.setTag(null);
        this.rbThird.setTag(null);
        this.rbFourth.setTag(null);
        this.tabLayout.setTag(null);
        this.tvLeft.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerOne = new ClickDispatcher(this, 1);
        this.listenerThree = new ClickDispatcher(this, 3);
        this.listenerFive = new ClickDispatcher(this, 5);
        this.listenerTwo = new ClickDispatcher(this, 2);
        this.listenerSix = new ClickDispatcher(this, 6);
        this.listenerFour = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    public static EditText getInputEdit(ProblemRecordBinding2 binding) {
        return binding.inputEdit;
    }

    //ViewModel 监听
    @Override
    public final void onItemClick(int position, View view) {
        // Every case forwards the clicked view to presenter.onClick when a presenter is set, so
        // the presenter tells controls apart by view, not by id. For example, rbFourth carries id
        // 1 and reaches case 1. Ids outside 1 to 6 do nothing.
        switch (position) {
            case 1: {
                DutyRectifyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                DutyRectifyViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onClick(view);
                }
                break;
            }
            case 3: {
                DutyRectifyViewModel viewModel2 = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onClick(view);
                }
                break;
            }
            case 4: {
                DutyRectifyViewModel viewModel3 = this.viewModel;
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.onClick(view);
                }
                break;
            }
            case 5: {
                DutyRectifyViewModel viewModel4 = this.viewModel;
                boolean viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel4.onClick(view);
                }
                break;
            }
            case 6: {
                DutyRectifyViewModel viewModel5 = this.viewModel;
                boolean viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel5.onClick(view);
                }
                break;
            }
        }
    }

    public void setPresenter(DutyRectifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read every presenter field and give the title bar
            // the new presenter. 78 is the id setVariable maps to this setter.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 78 is accepted; anything else returns false and changes nothing.
        boolean setVariableReached = false;
        if (78 == variableId) {
            setPresenter((DutyRectifyViewModel) variable);
            setVariableReached = true;
        }
        return setVariableReached;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 title bar, 1 selected user names,
        // 2 photo adapter, 3 audit info. Unknown ids report false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((TitleBarBinding2) object, fieldId);
            case 1:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeListField((ObservableField<PhotoSelectAdapter>) object, fieldId);
            case 3:
                return onChangeHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeListField(ObservableField<PhotoSelectAdapter> listField, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends; any other id is
        // ignored and reports false. Bit 0x4 makes the next pass swap the photo adapter.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        // Bit 0x8 makes the next pass reload the input's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeText(ObservableField<String> text, int fieldId) {
        // Bit 0x2 makes the next pass refresh tvLeft.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInclude(TitleBarBinding2 include, int fieldId) {
        // Bit 0x1 is not tested in executeBindings; the included binding is run through
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a change that arrives mid-pass set its
        // bit again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field 赋值
        int presenterRectifyMode = 0;
        int presenterYesNoChoice = 0;
        ObservableField<String> presenterSelectedUserNames = null;
        String presenterSelectedUserNamesJavaLangObjectNull = null;
        DutyRectifyViewModel presenter = viewModel;
        boolean presenterYesNoChoiceEquals0 = false;
        boolean presenterRectifyModeEquals1 = false;
        PhotoSelectAdapter presenterPicAdapter = null;
        ObservableField<PhotoSelectAdapter> presenterPicAdapterJavaLangObjectNull = null;
        boolean presenterYesNoChoiceEquals1 = false;
        String presenterDeptAuditInfoJavaLangObjectNull = null;
        ObservableField<String> presenterDeptAuditInfo = null;
        boolean presenterRectifyModeEquals0 = false;

        // Both modes are static fields of DutyRectifyViewModel and are read only on a full
        // invalidate. Changing them later does not move the radio checks until invalidateAll runs
        // again.
        if ((dirtyFlags & 0x20L) != 0) {
            // read presenter.rectifyMode
            presenterRectifyMode = DutyRectifyViewModel.rectifyMode;
            presenterYesNoChoice = DutyRectifyViewModel.yesNoChoice;

            presenterRectifyModeEquals1 = (presenterRectifyMode)==(1);
            presenterRectifyModeEquals0 = (presenterRectifyMode)==(0);
            presenterYesNoChoiceEquals1 = (presenterYesNoChoice)==(1);
            if((dirtyFlags & 0x20L) != 0) {
                if(presenterYesNoChoiceEquals1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Any yesNoChoice other than 1 counts as 0 here; for example, 2 checks rbThird.
            presenterYesNoChoiceEquals0 = !presenterYesNoChoiceEquals1;
        }
        // 0x3e covers bits 0x2 to 0x20, so any data bit, a new presenter or a full invalidate
        // enters this block.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (presenter != null) {
                    // read presenter.selectedUserNames
                    presenterSelectedUserNames = presenter.selectedUserNames;
                }
                // Registration runs even with a null field, so a replaced or removed
                // ObservableField stops reporting into slot 1 and a new one starts.
                updateRegistration(1, presenterSelectedUserNames);


                if (presenterSelectedUserNames != null) {
                    // read presenter.selectedUserNames.get()
                    presenterSelectedUserNamesJavaLangObjectNull = presenterSelectedUserNames.get();
                }
            }
            // 0x34 means the photo adapter changed, a new presenter arrived or everything was
            // invalidated.
            if ((dirtyFlags & 0x34L) != 0) {
                if (presenter != null) {
                    // read presenter.picAdapter
                    presenterPicAdapterJavaLangObjectNull = presenter.picAdapter;
                }
                updateRegistration(2, presenterPicAdapterJavaLangObjectNull);


                if (presenterPicAdapterJavaLangObjectNull != null) {
                    // read presenter.picAdapter.get()
                    presenterPicAdapter = presenterPicAdapterJavaLangObjectNull.get();
                }
            }
            // 0x38 means the audit info changed, a new presenter arrived or everything was
            // invalidated.
            if ((dirtyFlags & 0x38L) != 0) {
                if (presenter != null) {
                    // read presenter.deptAuditInfo
                    presenterDeptAuditInfo = presenter.deptAuditInfo;
                }
                updateRegistration(3, presenterDeptAuditInfo);


                if (presenterDeptAuditInfo != null) {
                    // read presenter.deptAuditInfo.get()
                    presenterDeptAuditInfoJavaLangObjectNull = presenterDeptAuditInfo.get();
                }
            }
        }
        // The title bar gets the presenter only when the presenter changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setViewModel((presenter));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The fixed title and all setup in this block run only on a full invalidate.
            String pTitleBarTitle = "问题记录";
            this.titleBar.setTitle(pTitleBarTitle);
            // A grid with three columns lays out the photo list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            // Only the last argument is set, so edits call textWatcher and no before, on or after
            // text callbacks are installed.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textWatcher);
            // For example, rectifyMode 0 with yesNoChoice 1 checks rbSecond and rbFourth and
            // leaves rbFirst and rbThird unchecked.
            CompoundButtonBindingAdapter.setChecked(this.rbFirst, presenterRectifyModeEquals1);
            CompoundButtonBindingAdapter.setChecked(this.rbSecond, presenterRectifyModeEquals0);
            CompoundButtonBindingAdapter.setChecked(this.rbThird, presenterYesNoChoiceEquals0);
            CompoundButtonBindingAdapter.setChecked(this.rbFourth, presenterYesNoChoiceEquals1);
            // Listener ids, as seen in onItemClick: rbFirst 5, rbSecond 4, rbThird 2, rbFourth 1,
            // tabLayout 6, tvLeft 3.
            this.rbFirst.setOnClickListener(this.listenerFive);
            this.rbSecond.setOnClickListener(this.listenerFour);
            this.rbThird.setOnClickListener(this.listenerTwo);
            this.rbFourth.setOnClickListener(this.listenerOne);
            this.tabLayout.setOnClickListener(this.listenerSix);
            this.tvLeft.setOnClickListener(this.listenerThree);

        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null presenter, field or value passes a null adapter.
            ViewAdapter.setAdapter(this.recyclerView, presenterPicAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Writes the audit text into the same input whose edits feed textWatcher.
            TextViewBindingAdapter.setText(this.inputEdit, presenterDeptAuditInfoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeft, presenterSelectedUserNamesJavaLangObjectNull);
        }
        // Runs the included title bar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the included title bar has pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x20 is in every mask tested in executeBindings, so no
            // pending update is skipped.
            dirtyFlags = 0x20L;
        }
        // Invalidates the title bar too, so the included layout rebinds in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }
}
