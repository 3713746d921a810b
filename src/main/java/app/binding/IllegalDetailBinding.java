/*
 * Fills a detail screen for one record held in viewModel.illegal, shows or hides parts of it from
 * the view model's isLoading and isEditing flags, and forwards clicks on five layouts to the view
 * model. Three ObservableFields of the view model are watched through registration slots 1 to 3,
 * and slot 0 carries change events from the title bar binding; each change sets one dirtyFlags
 * bit. executeBindings takes and clears the bits, recomputes only the values whose masks they hit,
 * writes them to the views, and then runs the title bar's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class IllegalDetailBinding extends app.binding.ImageGridBinding implements app.ui.listener.ClickDispatcher.ClickCallback {

    /**
     * Slot 20 is filled by an included title_back layout inside the root at slot 0. The two
     * nine-grid views are found by their ids and take slots 21 and 22.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[] {"title_back"}, new int[] {20}, new int[] {R.layout.title_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.commu_circle_flower_nine_grid1, 21);
        VIEWS_WITH_IDS.put(R.id.commu_circle_flower_nine_grid, 22);
    }
    /**
     * Bit map: 0x1 title bar change, 0x2 isLoading, 0x4 isEditing, 0x8 illegal, 0x10 presenter,
     * 0x20 full invalidation. Bits 0x40 to 0x800 are set only on the local copy inside
     * executeBindings, to record which way a boolean went.
     */
    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final TextView workNodeText;
    public final TextView dateText;
    public final LinearLayout typeLayout;
    public final LinearLayout reasonLayout;
    public final TextView changeContentText;
    public final TextView reasonText;
    public final TextView descriptionText;
    public final TextView typeText;
    public final TextView changeTypeText;
    public final TextView qualityText;
    public final TextView bigClassText;
    public final TextView dealLevelText;
    public final TextView dealPersonText;
    public final RelativeLayout rootLayout;
    /**
     * Each of the five listeners is a dispatcher with its own id from 1 to 5, and all of them call
     * back into onItemClick. Which layout gets which listener is fixed in executeBindings.
     */
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener passClickListener;
    public final View.OnClickListener rejectClickListener;
    public final View.OnClickListener reviewClickListener;

    public IllegalDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the number of view slots mapped from the layout, the same size as INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    public IllegalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 4 observable slots, the two nine-grid views, the title bar
        // binding and five RelativeLayouts that it keeps as its own fields.
        super(bindingComponent, root, 4
            , (com.lzy.ninegrid.NineGridView) bindings[22]
            , (com.lzy.ninegrid.NineGridView) bindings[21]
            , (app.binding.TitleBarBinding2) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.workNodeText = (android.widget.TextView) bindings[10];
        this.workNodeText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[11];
        this.dateText.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[13];
        this.typeLayout.setTag(null);
        this.reasonLayout = (android.widget.LinearLayout) bindings[15];
        this.reasonLayout.setTag(null);
        this.changeContentText = (android.widget.TextView) bindings[19];
        this.changeContentText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[2];
        this.reasonText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[4];
        this.typeText.setTag(null);
        this.changeTypeText = (android.widget.TextView) bindings[5];
        this.changeTypeText.setTag(null);
        this.qualityText = (android.widget.TextView) bindings[6];
        this.qualityText.setTag(null);
        this.bigClassText = (android.widget.TextView) bindings[7];
        this.bigClassText.setTag(null);
        this.dealLevelText = (android.widget.TextView) bindings[8];
        this.dealLevelText.setTag(null);
        this.dealPersonText = (android.widget.TextView) bindings[9];
        this.dealPersonText.setTag(null);
        this.backLayout.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        setRootTag(root);
        // listeners
        this.editClickListener = new app.ui.listener.ClickDispatcher(this, 4);
        this.deleteClickListener = new app.ui.listener.ClickDispatcher(this, 5);
        this.passClickListener = new app.ui.listener.ClickDispatcher(this, 1);
        this.rejectClickListener = new app.ui.listener.ClickDispatcher(this, 2);
        this.reviewClickListener = new app.ui.listener.ClickDispatcher(this, 3);
        // Called last so the first rebind sees every field and listener assigned.
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough, because every mask in executeBindings contains it, so every
     * value is recomputed. The title bar is invalidated too because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the included title bar counts. A rebind is therefore
     * not skipped while only the title bar is stale.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 78 is accepted, as an IllegalDetailViewModel. Other ids return false, and a value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setPresenter((app.viewmodel.IllegalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10, which makes executeBindings re-read all three observed fields from the new model
     * and hand the model to the title bar.
     */
    public void setPresenter(@Nullable app.viewmodel.IllegalDetailViewModel Presenter) {
        this.mViewModel = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls in executeBindings: slot 1 holds
     * viewModel.isLoading, slot 2 viewModel.isEditing and slot 3 viewModel.illegal, whatever the
     * handler names say.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBack((app.binding.TitleBarBinding2) object, fieldId);
            case 1 :
                return onChangeCanEdit((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIllegal((ObservableField<com.fendalio.gkpttj.entity.Illegal>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit and returns true. Any other id returns false and leaves the
     * flags unchanged; the three handlers below follow the same rule.
     */
    public final boolean onChangeTitleBack(app.binding.TitleBarBinding2 TitleBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, the bit for the isLoading field registered in slot 1.
     */
    public final boolean onChangeCanEdit(ObservableField<java.lang.Boolean> CanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4, the bit for the isEditing field registered in slot 2.
     */
    public final boolean onChangeShowFlag(ObservableField<java.lang.Boolean> ShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x8, so the next executeBindings re-reads every part of the record.
     */
    public final boolean onChangeIllegal(ObservableField<com.fendalio.gkpttj.entity.Illegal> Illegal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing under the lock means that changes arriving during the
        // rebind set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String illegalDesIllegal = null;
        java.lang.String illegalReasonIllegal = null;
        java.lang.String dateFormatFormatDateIllegalIllegalDateYyyyMmDd = null;
        Illegal illegal = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ChangeRecord illegalChangeRecord = null;
        Dictionary illegalIllegalType = null;
        java.lang.String illegalIllegalTypeName = null;
        int viewModelIsEditingViewVISIBLEViewGONE = 0;
        Date illegalIllegalDate = null;
        Dictionary illegalIllegalQuality = null;
        java.lang.String illegalIllegalQualityName = null;
        SysUser illegalDealPerson = null;
        java.lang.String illegalDealPersonName = null;
        Dictionary illegalWorkNode = null;
        boolean illegalChangeTypeEqualsZero = false;
        java.lang.String illegalWorkNodeName = null;
        java.lang.String illegalOutlineContentRiskFactor = null;
        java.lang.String illegalChangeRecordContent = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsEditingGet = false;
        Dictionary illegalDealLevel = null;
        java.lang.String illegalDealLevelName = null;
        Dictionary illegalIllegalBigClass = null;
        java.lang.String illegalIllegalBigClassName = null;
        PersonSafetyOutlineContent illegalOutlineContent = null;
        java.lang.String illegalChangeTypeText = null;
        java.lang.String illegalChangeType = null;
        app.viewmodel.IllegalDetailViewModel viewModel = this.mViewModel;
        ObservableField<Illegal> illegal1 = null;
        ObservableField<java.lang.Boolean> viewModelIsEditing = null;
        ObservableField<java.lang.Boolean> viewModelIsLoading = null;

        // 0x3e is the union of the three recompute masks below. The title bar bit 0x1 is in none
        // of them, so a title bar change alone recomputes nothing here.
        if ((dirtyFlags & 0x3eL) != 0) {
            // isLoading is re-read when its own bit (0x2), a new view model (0x10) or full
            // invalidation (0x20) is set.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registering on each pass moves slot 1's listener to the current field. When
                // the field is null, nothing is observed in that slot.
                updateRegistration(1, viewModelIsLoading);

                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                // safeUnbox above maps a null field or a null value to false, so both cases end in
                // GONE.
                if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isEditing follows the same rule with mask 0x34: true gives VISIBLE, while false or
            // null gives GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing;
                }
                updateRegistration(2, viewModelIsEditing);

                // read viewModel.isEditing.get()
                viewModelIsEditingGet = ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.get() : null);
                if (viewModelIsEditingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.isEditing.get() ? View.VISIBLE : View.GONE
                viewModelIsEditingViewVISIBLEViewGONE = ((viewModelIsEditingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x38 re-reads the record on its own bit 0x8, on a new view model or on full
            // invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.illegal
                    illegal1 = viewModel.illegal;
                }
                updateRegistration(3, illegal1);

                if (illegal1 != null) {
                    // read viewModel.illegal.get()
                    illegal = illegal1.get();
                }


                // Every value starts as null, so when the record is null all twelve text views
                // below receive null.
                if (illegal != null) {
                    // read viewModel.illegal.get().getIllegalDes()
                    illegalDesIllegal = illegal.getIllegalDes();
                    // read viewModel.illegal.get().getIllegalType()
                    illegalIllegalType = illegal.getIllegalType();
                    // read viewModel.illegal.get().getIllegalReason()
                    illegalReasonIllegal = illegal.getIllegalReason();
                    // read viewModel.illegal.get().getIllegalDate()
                    illegalIllegalDate = illegal.getIllegalDate();
                    // read viewModel.illegal.get().getWorkNode()
                    illegalWorkNode = illegal.getWorkNode();
                    // read viewModel.illegal.get().getChangeRecord()
                    illegalChangeRecord = illegal.getChangeRecord();
                    // read viewModel.illegal.get().getOutlineContent()
                    illegalOutlineContent = illegal.getOutlineContent();
                    // read viewModel.illegal.get().getChangeType()
                    illegalChangeType = illegal.getChangeType();
                    // read viewModel.illegal.get().getDealLevel()
                    illegalDealLevel = illegal.getDealLevel();
                    // read viewModel.illegal.get().getIllegalBigClass()
                    illegalIllegalBigClass = illegal.getIllegalBigClass();
                    // read viewModel.illegal.get().getIllegalQuality()
                    illegalIllegalQuality = illegal.getIllegalQuality();
                    // read viewModel.illegal.get().getDealPerson()
                    illegalDealPerson = illegal.getDealPerson();
                }


                // Each nested name is read only when its holder is non-null. A missing holder
                // leaves that text null instead of throwing.
                if (illegalIllegalType != null) {
                    // read viewModel.illegal.get().getIllegalType().getName()
                    illegalIllegalTypeName = illegalIllegalType.getName();
                }
                // read DateFormat.formatDate(viewModel.illegal.get().getIllegalDate(), "yyyy-MM-dd")
                dateFormatFormatDateIllegalIllegalDateYyyyMmDd = DateFormat.formatDate(illegalIllegalDate, "yyyy-MM-dd");
                // read "0".equals(viewModel.illegal.get().getChangeType())
                illegalChangeTypeEqualsZero = "0".equals(illegalChangeType);
                // Only the exact string 0 selects the first change-type label. null or any other
                // code selects the second label.
                if (illegalChangeTypeEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                if (illegalWorkNode != null) {
                    // read viewModel.illegal.get().getWorkNode().getName()
                    illegalWorkNodeName = illegalWorkNode.getName();
                }
                if (illegalChangeRecord != null) {
                    // read viewModel.illegal.get().getChangeRecord().getContent()
                    illegalChangeRecordContent = illegalChangeRecord.getContent();
                }
                if (illegalOutlineContent != null) {
                    // read viewModel.illegal.get().getOutlineContent().getRiskFactor()
                    illegalOutlineContentRiskFactor = illegalOutlineContent.getRiskFactor();
                }
                if (illegalDealLevel != null) {
                    // read viewModel.illegal.get().getDealLevel().getName()
                    illegalDealLevelName = illegalDealLevel.getName();
                }
                if (illegalIllegalBigClass != null) {
                    // read viewModel.illegal.get().getIllegalBigClass().getName()
                    illegalIllegalBigClassName = illegalIllegalBigClass.getName();
                }
                if (illegalIllegalQuality != null) {
                    // read viewModel.illegal.get().getIllegalQuality().getName()
                    illegalIllegalQualityName = illegalIllegalQuality.getName();
                }
                if (illegalDealPerson != null) {
                    // read viewModel.illegal.get().getDealPerson().getName()
                    illegalDealPersonName = illegalDealPerson.getName();
                }

                // read "0".equals(viewModel.illegal.get().getChangeType()) ? "现场整改" : "延期整改"
                illegalChangeTypeText = ((illegalChangeTypeEqualsZero) ? ("现场整改") : ("延期整改"));
            }
        }
        // The title bar gets the same view model object on a presenter change or on invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        // These parts do not depend on data, so they are set only on full invalidation: the fixed
        // title text and the click routes. backLayout gets dispatcher 3, layoutSecond 4,
        // layoutThird 2, layoutFourth 1 and layoutFifth 5.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleBar.setTitle("违章详情");
            this.backLayout.setOnClickListener(this.reviewClickListener);
            this.layoutSecond.setOnClickListener(this.editClickListener);
            this.layoutThird.setOnClickListener(this.rejectClickListener);
            this.layoutFourth.setOnClickListener(this.passClickListener);
            this.layoutFifth.setOnClickListener(this.deleteClickListener);
        }
        // isEditing shows or hides typeLayout and layoutThird together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.typeLayout.setVisibility(viewModelIsEditingViewVISIBLEViewGONE);
            this.layoutThird.setVisibility(viewModelIsEditingViewVISIBLEViewGONE);
        }
        // nameText shows the outline content's risk factor, while the other texts come from the
        // record and its dictionary entries.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, illegalOutlineContentRiskFactor);
            TextViewBindingAdapter.setText(this.workNodeText, illegalWorkNodeName);
            TextViewBindingAdapter.setText(this.dateText, dateFormatFormatDateIllegalIllegalDateYyyyMmDd);
            TextViewBindingAdapter.setText(this.changeContentText, illegalChangeRecordContent);
            TextViewBindingAdapter.setText(this.reasonText, illegalReasonIllegal);
            TextViewBindingAdapter.setText(this.descriptionText, illegalDesIllegal);
            TextViewBindingAdapter.setText(this.typeText, illegalIllegalTypeName);
            TextViewBindingAdapter.setText(this.changeTypeText, illegalChangeTypeText);
            TextViewBindingAdapter.setText(this.qualityText, illegalIllegalQualityName);
            TextViewBindingAdapter.setText(this.bigClassText, illegalIllegalBigClassName);
            TextViewBindingAdapter.setText(this.dealLevelText, illegalDealLevelName);
            TextViewBindingAdapter.setText(this.dealPersonText, illegalDealPersonName);
        }
        // isLoading shows or hides reasonLayout and backLayout together; true shows them.
        if ((dirtyFlags & 0x32L) != 0) {

            this.reasonLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.backLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The title bar's pending bindings run after this binding's own, so the model and title
        // set on it above take effect in the same pass.
        executeBindingsOn(titleBar);
    }

    /**
     * All five sources do the same thing: they pass the clicked view to viewModel.onClick, and
     * that view is the only thing that differs between them. Without a view model, the click is
     * dropped.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 4: {
            app.viewmodel.IllegalDetailViewModel viewModel = this.mViewModel;

            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 5: {
            app.viewmodel.IllegalDetailViewModel viewModel = this.mViewModel;

            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 1: {
            app.viewmodel.IllegalDetailViewModel viewModel = this.mViewModel;

            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            app.viewmodel.IllegalDetailViewModel viewModel = this.mViewModel;

            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            app.viewmodel.IllegalDetailViewModel viewModel = this.mViewModel;

            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModel.onClick(callbackArg_0);
            }
            break;
        }
        default: {
        }
    }
}
}
