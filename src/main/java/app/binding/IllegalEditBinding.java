/*
 * Binds an illegal-record edit form to an IllegalAddViewModel through Android data binding. The
 * constructor maps 23 view slots from the inflated layout, hands most of them to the
 * RadioListBinding superclass and wraps an included title bar binding. Eight observable fields of
 * the view model are watched. A change sets one bit in mDirtyFlags and leads to a rebind, and
 * executeBindings then reads those bits to refresh only the affected views. Fifteen views get
 * ClickDispatcher listeners that end in onItemClick, and two EditTexts report edits to
 * nameListener and descriptionListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.IllegalAddViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import java.util.Date;

/**
 * Serves as the ClickDispatcher.ClickCallback given to every dispatcher built in the constructor;
 * the ids those dispatchers are created with are the cases of onItemClick.
 */
public class IllegalEditBinding extends RadioListBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot table for mapBindings, with 23 slots in all. The title_back layout included under
        // the root (index 0) lands in slot 21, and the view with id tv_save lands in slot 22, so
        // both are found by include or by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{21}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 22);
    }

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    /**
     * Both inverse listeners are built per instance with this binding and are attached as text
     * watchers to the two EditTexts only on a full rebind.
     */
    public InverseBindingListener descriptionListener = new IllegalDesListener(this);
    public InverseBindingListener nameListener = new IllegalReasonListener(this);
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with 0x200;
     * executeBindings lists what each bit means.
     */
    public long mDirtyFlags = -1L;
    public final TitleBarBinding2 titleBar;
    /**
     * Each view below comes from the bindings slot shown in the constructor: mboundView10 from
     * slot 14, mboundView16 from slot 16, mboundView19 from slot 3 and mboundView20 from slot 4.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView10;
    public final android.widget.LinearLayout mboundView16;
    public final android.widget.EditText mboundView19;
    public final android.widget.EditText mboundView20;

    /**
     * Inflation entry point: mapBindings walks the root and fills an array of 23 views found by
     * tag, include or id, which the second constructor then unpacks slot by slot.
     */
    public IllegalEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public IllegalEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching ids 0 to 7 in onFieldChange; the
        // views follow in the superclass's parameter order, each cast from its mapped slot.
        super(bindingComponent, root, 8
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
        );
        this.titleBar = (TitleBarBinding2) bindings[21];
        // Registers the included title bar as a child binding; invalidateAll and
        // hasPendingBindings here also call it directly.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed to locate views during mapBindings, so each bound
        // view's tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[14];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[3];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[4];
        this.mboundView20.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        // Stores this binding as the root view's tag so it can be recovered later from the root
        // alone.
        setRootTag(root);
        // Fifteen dispatchers, each given this callback and a distinct id from 1 to 15. The field
        // number is not the id (mCallback1 carries 12), so trace a view's click through the id it
        // was built with.
        this.mCallback1 = new ClickDispatcher(this, 12);
        this.mCallback2 = new ClickDispatcher(this, 8);
        this.mCallback3 = new ClickDispatcher(this, 4);
        this.mCallback4 = new ClickDispatcher(this, 9);
        this.mCallback5 = new ClickDispatcher(this, 1);
        this.mCallback6 = new ClickDispatcher(this, 5);
        this.mCallback7 = new ClickDispatcher(this, 13);
        this.mCallback8 = new ClickDispatcher(this, 10);
        this.mCallback9 = new ClickDispatcher(this, 6);
        this.mCallback10 = new ClickDispatcher(this, 14);
        this.mCallback11 = new ClickDispatcher(this, 2);
        this.mCallback12 = new ClickDispatcher(this, 11);
        this.mCallback13 = new ClickDispatcher(this, 7);
        this.mCallback14 = new ClickDispatcher(this, 15);
        this.mCallback15 = new ClickDispatcher(this, 3);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches listeners,
        // the grid layout manager and the title.
        invalidateAll();
    }

    /**
     * Static accessor for the EditText in slot 3, whose text executeBindings fills from the
     * record's illegal reason and whose edits go to nameListener.
     */
    public static EditText getIllegalReasonEdit(IllegalEditBinding binding) {
        return binding.mboundView19;
    }

    /**
     * Static accessor for the EditText in slot 4, filled from the record's illegal description,
     * whose edits go to descriptionListener.
     */
    public static EditText getIllegalDesEdit(IllegalEditBinding binding) {
        return binding.mboundView20;
    }

    /**
     * Every id from 1 to 15 does the same thing: it reads the current view model and, if it is not
     * null, passes the clicked view to its onClick, so the view model must tell clicks apart by
     * the view. With no view model a click is ignored, and ids outside 1 to 15 match no case and
     * do nothing.
     */
    @Override
    public final void onItemClick(int item, View view) {
        switch (item) {
            // Id 1 is the one given to mCallback5, the click listener of noteText.
            case 1: {
                IllegalAddViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = (viewModel == null);

                if (viewModelJavaLangObjectNull) {
                    return;
                }

                viewModel.onClick(view);
                break;
            }
            // Id 2 is the one given to mCallback11, set on nameText.
            case 2: {
                IllegalAddViewModel viewModel1 = this.viewModel;

                boolean viewModel1JavaLangObjectNull = (viewModel1 == null);

                if (viewModel1JavaLangObjectNull) {
                    return;
                }

                viewModel1.onClick(view);
                break;
            }
            // Id 3 is the one given to mCallback15, set on radioSecond.
            case 3: {
                IllegalAddViewModel viewModel2 = this.viewModel;

                boolean viewModel2JavaLangObjectNull = (viewModel2 == null);

                if (viewModel2JavaLangObjectNull) {
                    return;
                }

                viewModel2.onClick(view);
                break;
            }
            // Id 4 is the one given to mCallback3, set on radioFirst.
            case 4: {
                IllegalAddViewModel viewModel3 = this.viewModel;

                boolean viewModel3JavaLangObjectNull = (viewModel3 == null);

                if (viewModel3JavaLangObjectNull) {
                    return;
                }

                viewModel3.onClick(view);
                break;
            }
            // Id 5 is the one given to mCallback6, set on valueText.
            case 5: {
                IllegalAddViewModel viewModel4 = this.viewModel;

                boolean viewModel4JavaLangObjectNull = (viewModel4 == null);

                if (viewModel4JavaLangObjectNull) {
                    return;
                }

                viewModel4.onClick(view);
                break;
            }
            // Id 6 is the one given to mCallback9, set on countText.
            case 6: {
                IllegalAddViewModel viewModel5 = this.viewModel;

                boolean viewModel5JavaLangObjectNull = (viewModel5 == null);

                if (viewModel5JavaLangObjectNull) {
                    return;
                }

                viewModel5.onClick(view);
                break;
            }
            // Id 7 is the one given to mCallback13, set on titleText.
            case 7: {
                IllegalAddViewModel viewModel6 = this.viewModel;

                boolean viewModel6JavaLangObjectNull = (viewModel6 == null);

                if (viewModel6JavaLangObjectNull) {
                    return;
                }

                viewModel6.onClick(view);
                break;
            }
            // Id 8 is the one given to mCallback2, set on dateText.
            case 8: {
                IllegalAddViewModel viewModel7 = this.viewModel;

                boolean viewModel7JavaLangObjectNull = (viewModel7 == null);

                if (viewModel7JavaLangObjectNull) {
                    return;
                }

                viewModel7.onClick(view);
                break;
            }
            // Id 9 is the one given to mCallback4, set on statusText.
            case 9: {
                IllegalAddViewModel viewModel8 = this.viewModel;

                boolean viewModel8JavaLangObjectNull = (viewModel8 == null);

                if (viewModel8JavaLangObjectNull) {
                    return;
                }

                viewModel8.onClick(view);
                break;
            }
            // Id 10 is the one given to mCallback8, set on subtitleText.
            case 10: {
                IllegalAddViewModel viewModel9 = this.viewModel;

                boolean viewModel9JavaLangObjectNull = (viewModel9 == null);

                if (viewModel9JavaLangObjectNull) {
                    return;
                }

                viewModel9.onClick(view);
                break;
            }
            // Id 11 is the one given to mCallback12, set on labelText.
            case 11: {
                IllegalAddViewModel viewModel10 = this.viewModel;

                boolean viewModel10JavaLangObjectNull = (viewModel10 == null);

                if (viewModel10JavaLangObjectNull) {
                    return;
                }

                viewModel10.onClick(view);
                break;
            }
            // Id 12 is the one given to mCallback1, set on amountText.
            case 12: {
                IllegalAddViewModel viewModel11 = this.viewModel;

                boolean viewModel11JavaLangObjectNull = (viewModel11 == null);

                if (viewModel11JavaLangObjectNull) {
                    return;
                }

                viewModel11.onClick(view);

                break;
            }
            // Id 13 is the one given to mCallback7, set on codeText.
            case 13: {
                IllegalAddViewModel viewModel12 = this.viewModel;

                boolean viewModel12JavaLangObjectNull = (viewModel12 == null);

                if (viewModel12JavaLangObjectNull) {
                    return;
                }

                viewModel12.onClick(view);
                break;
            }
            // Id 14 is the one given to mCallback10, set on timeText.
            case 14: {
                IllegalAddViewModel viewModel13 = this.viewModel;

                boolean viewModel13JavaLangObjectNull = (viewModel13 == null);

                if (viewModel13JavaLangObjectNull) {
                    return;
                }

                viewModel13.onClick(view);
                break;
            }
            // Id 15 is the one given to mCallback14, set on rootLayout.
            case 15: {
                IllegalAddViewModel viewModel14 = this.viewModel;

                boolean viewModel14JavaLangObjectNull = (viewModel14 == null);

                if (viewModel14JavaLangObjectNull) {
                    return;
                }

                viewModel14.onClick(view);
                break;
            }
        }
    }

    /**
     * Replaces all pending bits with 0x200 alone. Every section test in executeBindings includes
     * 0x200, so this one bit re-reads every field and also re-attaches the listeners. The title
     * bar is invalidated as well, so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title bar has its own
     * pending bindings; reading the flags shares the lock used by the code that sets them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x100 and asks for a rebind. 0x100 is part of every per-field mask, so replacing
     * the view model re-reads all eight fields and re-registers their observers, while the
     * 0x200-only listener setup is not repeated. 78 is the same variable id that setVariable
     * accepts.
     */
    public void setViewModel(IllegalAddViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Handles local field 3, the view model's photos. fieldId 0 means the whole value changed,
     * which sets 0x8 so the next pass resets the RecyclerView adapter. Any other property id
     * returns false and causes no rebind.
     */
    public final boolean onChangeAddress(ObservableField<PhotoSelectAdapter> address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, dutyRiskFactors: bit 0x2, which refreshes labelText.
     */
    public final boolean onChangeContent(ObservableField<String> content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5, deptNames: bit 0x20, which refreshes timeText.
     */
    public final boolean onChangeHeader(ObservableField<String> header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 7, the illegal record: bit 0x80, which re-reads the record and refreshes
     * both EditTexts and seven TextViews.
     */
    public final boolean onChangeIllegal(ObservableField<Illegal> illegal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, checkRiskFactors: bit 0x10, which refreshes amountText.
     */
    public final boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, personNames: bit 0x1, which refreshes codeText.
     */
    public final boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 6, riskFactor: bit 0x40, which refreshes noteText.
     */
    public final boolean onChangeTypeName(ObservableField<String> typeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, enabled: bit 0x4, which switches the visibility of the two
     * LinearLayouts.
     */
    public final boolean onChangeVisible(ObservableField<Boolean> visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through observers registered by updateRegistration. The local id picks the handler,
     * and each cast matches the type registered under that id in executeBindings. Ids above 7
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeAddress((ObservableField<PhotoSelectAdapter>) object, fieldId);
            case 4:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeHeader((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTypeName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeIllegal((ObservableField<Illegal>) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 78 is accepted, and its value must be an IllegalAddViewModel (or null),
     * otherwise the cast throws. Any other id returns false, telling the caller the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((IllegalAddViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so a change that arrives
     * during this pass sets new bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllegalAddViewModel viewModel = this.viewModel;
        IllegalAddViewModel titleViewModel = null;
        String viewModelPersonNamesString = null;
        String viewModelDutyRiskFactorsString = null;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        PhotoSelectAdapter viewModelPhotosGet = null;
        String viewModelCheckRiskFactorsString = null;
        String viewModelDeptNamesString = null;
        String viewModelRiskFactorString = null;
        String illegalIllegalDes = null;
        String illegalIllegalReason = null;
        String illegalIllegalTypeName = null;
        String illegalIllegalDateString = null;
        String illegalWorkNodeName = null;
        String illegalDealLevelName = null;
        String illegalIllegalBigClassName = null;
        String illegalIllegalQualityName = null;
        String illegalDealPersonName = null;

        // bits 0x1-0x80 track the observed fields, 0x100 a new view model, 0x200 a full rebind
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: if only personNames changed, dirtyFlags is 0x1, so only this block and the
            // codeText update run. After invalidateAll (0x200) or setViewModel (0x100), every
            // block below runs.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelPersonNames = null;
                if (viewModel != null) {
                    viewModelPersonNames = viewModel.personNames;
                }
                // updateRegistration moves the observer for local id 0 to the current field, or
                // drops it when the field is null, so later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelPersonNames);

                if (viewModelPersonNames != null) {
                    viewModelPersonNamesString = viewModelPersonNames.get();
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelDutyRiskFactors = null;
                if (viewModel != null) {
                    viewModelDutyRiskFactors = viewModel.dutyRiskFactors;
                }
                updateRegistration(1, viewModelDutyRiskFactors);

                if (viewModelDutyRiskFactors != null) {
                    viewModelDutyRiskFactorsString = viewModelDutyRiskFactors.get();
                }
            }

            // The title bar gets the same view model object, or null when there is none, and
            // receives it only when the view model was replaced or everything is rebound.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                titleViewModel = viewModel;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Boolean> viewModelEnabledField = null;
                if (viewModel != null) {
                    viewModelEnabledField = viewModel.enabled;
                }
                updateRegistration(2, viewModelEnabledField);

                // safeUnbox turns a missing Boolean into false, so with no view model or an unset
                // enabled field the layout in slot 14 is hidden and the one in slot 16 is shown.
                boolean viewModelEnabled = ViewDataBinding.safeUnbox(
                        viewModelEnabledField != null ? viewModelEnabledField.get() : null);

                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelEnabled) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // The two layouts always take opposite states: enabled true gives VISIBLE for slot
                // 14 and GONE for slot 16, and false gives the reverse.
                viewModelEnabledViewVISIBLEViewGONE = viewModelEnabled ? View.VISIBLE : View.GONE;
                viewModelEnabledViewGONEViewVISIBLE = viewModelEnabled ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<PhotoSelectAdapter> viewModelPhotos = null;
                if (viewModel != null) {
                    viewModelPhotos = viewModel.photos;
                }
                updateRegistration(3, viewModelPhotos);

                if (viewModelPhotos != null) {
                    viewModelPhotosGet = viewModelPhotos.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelCheckRiskFactors = null;
                if (viewModel != null) {
                    viewModelCheckRiskFactors = viewModel.checkRiskFactors;
                }
                updateRegistration(4, viewModelCheckRiskFactors);

                if (viewModelCheckRiskFactors != null) {
                    viewModelCheckRiskFactorsString = viewModelCheckRiskFactors.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelDeptNames = null;
                if (viewModel != null) {
                    viewModelDeptNames = viewModel.deptNames;
                }
                updateRegistration(5, viewModelDeptNames);

                if (viewModelDeptNames != null) {
                    viewModelDeptNamesString = viewModelDeptNames.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelRiskFactor = null;
                if (viewModel != null) {
                    viewModelRiskFactor = viewModel.riskFactor;
                }
                updateRegistration(6, viewModelRiskFactor);

                if (viewModelRiskFactor != null) {
                    viewModelRiskFactorString = viewModelRiskFactor.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Illegal> viewModelIllegal = null;
                Illegal illegalGet = null;
                Dictionary illegalIllegalType = null;
                Date illegalIllegalDate = null;
                Dictionary illegalWorkNode = null;
                Dictionary illegalDealLevel = null;
                Dictionary illegalIllegalBigClass = null;
                Dictionary illegalIllegalQuality = null;
                SysUser illegalDealPerson = null;

                if (viewModel != null) {
                    viewModelIllegal = viewModel.illegal;
                }
                updateRegistration(7, viewModelIllegal);

                if (viewModelIllegal != null) {
                    illegalGet = viewModelIllegal.get();
                }

                // When the record is missing, every derived string stays null and the nine record
                // views receive null text.
                if (illegalGet != null) {
                    illegalIllegalDes = illegalGet.getIllegalDes();
                    illegalIllegalType = illegalGet.getIllegalType();
                    illegalIllegalReason = illegalGet.getIllegalReason();
                    illegalIllegalDate = illegalGet.getIllegalDate();
                    illegalWorkNode = illegalGet.getWorkNode();
                    illegalDealLevel = illegalGet.getDealLevel();
                    illegalIllegalBigClass = illegalGet.getIllegalBigClass();
                    illegalIllegalQuality = illegalGet.getIllegalQuality();
                    illegalDealPerson = illegalGet.getDealPerson();
                }

                // Each Dictionary or SysUser reference is checked for null on its own, so one
                // unset lookup leaves only its own view without text.
                if (illegalIllegalType != null) {
                    illegalIllegalTypeName = illegalIllegalType.getName();
                }

                // Uses the pattern yyyy-MM-dd: a four-digit year, then a two-digit month and day,
                // joined by hyphens.
                illegalIllegalDateString = DateFormat.
                        formatDate(illegalIllegalDate, "yyyy-MM-dd");

                if (illegalWorkNode != null) {
                    illegalWorkNodeName = illegalWorkNode.getName();
                }

                if (illegalDealLevel != null) {
                    illegalDealLevelName = illegalDealLevel.getName();
                }

                if (illegalIllegalBigClass != null) {
                    illegalIllegalBigClassName = illegalIllegalBigClass.getName();
                }

                if (illegalIllegalQuality != null) {
                    illegalIllegalQualityName = illegalIllegalQuality.getName();
                }

                if (illegalDealPerson != null) {
                    illegalDealPersonName = illegalDealPerson.getName();
                }
            }
        }

        // Runs only for bits 0x100 and 0x200, so a change to a single field never re-sends the
        // view model to the title bar.
        if ((dirtyFlags & 0x300L) != 0) {
            this.titleBar.setViewModel(titleViewModel);
        }

        // Work done only on a full rebind, after construction and on each invalidateAll: a fixed
        // title string, the two inverse text watchers, a 3-column grid layout manager and all
        // fifteen click listeners. None of it depends on the view model, so 0x100 alone skips it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.titleBar.setTitle("\u6dfb\u52a0\u8fdd\u7ae0");
            // The inverse listener fires when the text changes, which is how typed reason and
            // description text leaves the view; the before, on and after callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(mboundView19, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(mboundView20, null, null, null, descriptionListener);
            this.radioFirst.setOnClickListener(mCallback3);
            this.radioSecond.setOnClickListener(mCallback15);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            this.rootLayout.setOnClickListener(mCallback14);
            this.titleText.setOnClickListener(mCallback13);
            this.subtitleText.setOnClickListener(mCallback8);
            this.labelText.setOnClickListener(mCallback12);
            this.valueText.setOnClickListener(mCallback6);
            this.dateText.setOnClickListener(mCallback2);
            this.timeText.setOnClickListener(mCallback10);
            this.statusText.setOnClickListener(mCallback4);
            this.countText.setOnClickListener(mCallback9);
            this.nameText.setOnClickListener(mCallback11);
            this.codeText.setOnClickListener(mCallback7);
            this.noteText.setOnClickListener(mCallback5);
            this.amountText.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView10.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
        }

        // All nine record views refresh together on bit 0x80, even if only one property changed,
        // because the whole record is a single observed field.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(mboundView19, illegalIllegalReason);
            TextViewBindingAdapter.setText(mboundView20, illegalIllegalDes);
            TextViewBindingAdapter.setText(this.titleText, illegalDealLevelName);
            TextViewBindingAdapter.setText(this.subtitleText, illegalDealPersonName);
            TextViewBindingAdapter.setText(this.valueText, illegalIllegalBigClassName);
            TextViewBindingAdapter.setText(this.dateText, illegalIllegalDateString);
            TextViewBindingAdapter.setText(this.statusText, illegalWorkNodeName);
            TextViewBindingAdapter.setText(this.countText, illegalIllegalQualityName);
            TextViewBindingAdapter.setText(this.nameText, illegalIllegalTypeName);
        }

        if ((dirtyFlags & 0x308L) != 0) {
            // Gives the RecyclerView the adapter held in photos, or null when there is no view
            // model or the field is empty.
            ViewAdapter.setAdapter(this.recyclerView, viewModelPhotosGet);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelDutyRiskFactorsString);
        }

        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelDeptNamesString);
        }

        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, viewModelPersonNamesString);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelRiskFactorString);
        }

        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelCheckRiskFactorsString);
        }

        // Runs the title bar's own pending bindings now, after its view model and title were set
        // above, so both bindings update in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
