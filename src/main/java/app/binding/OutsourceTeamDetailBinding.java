/*
 * Binds a DeptInfoViewModel to a department detail screen: the view model's deptInfo observable
 * supplies a SysDept whose fields fill eighteen text views, two images, two text views whose
 * visibility follows the picture paths, and an included title bar. setViewModel, the observable
 * callback onFieldChange and invalidateAll only set bits in mDirtyFlags under the object lock and
 * request a rebind; executeBindings later takes and clears those bits, derives display strings,
 * visibilities and image addresses, and writes the views. Clicks on the two images and four
 * inherited layouts pass through ClickDispatcher into onItemClick, which forwards the clicked view
 * to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.AppConfig;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.viewmodel.DeptInfoViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.math.BigDecimal;
import java.util.Date;

public class OutsourceTeamDetailBinding extends ImageLayoutBinding implements ClickDispatcher.ClickCallback {

    /**
     * Describes the one included layout: the view at binding index 0, the root, includes the
     * title-back layout, whose binding lands at index 27 of the 28-slot array that mapBindings
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{27}, new int[]{R.layout.title_back});
        // With no id-only views, mapBindings resolves views purely from their binding tags and the
        // include entry.
        VIEWS_WITH_IDS = null;
    }

    /**
     * Binding of the included title-back layout; it keeps its own dirty state, which
     * hasPendingBindings, invalidateAll and executeBindings each cascade into.
     */
    public final TitleBarBinding2 titleBar;
    public final LinearLayout mboundView0;
    public final TextView nameText;
    public final TextView textView12;
    public final TextView textView122;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView titleText;
    public final TextView typeText;

    /**
     * Each listener wraps a ClickDispatcher with a fixed source id that onItemClick switches on: 1
     * licenseImage, 2 idCardImage, 3 firstLayout, 4 secondLayout, 5 thirdLayout, 6 fourthLayout,
     * per the assignments made in executeBindings.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;

    // Bit 0x1: deptInfo field changed, 0x2: view model set, 0x4: full rebind; higher bits pick branches
    public long mDirtyFlags = -1L;

    public OutsourceTeamDetailBinding(DataBindingComponent bindingComponent, View v) {
        // mapBindings walks the inflated view tree and returns the tagged views and the included
        // binding in an array indexed by binding tag, which the second constructor then unpacks.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 28, sIncludes, VIEWS_WITH_IDS));
    }
    public OutsourceTeamDetailBinding(DataBindingComponent bindingComponent, View v, Object[] objects) {
        // localFieldCount 1 reserves the single observable slot that executeBindings registers
        // deptInfo in; the six views passed up become the inherited image and layout fields.
        super(bindingComponent, v, 1, (android.widget.ImageView) objects[20], (android.widget.ImageView) objects[22], (android.widget.RelativeLayout) objects[23], (android.widget.RelativeLayout) objects[26], (android.widget.RelativeLayout) objects[24], (android.widget.RelativeLayout) objects[25]
        );
        // Clearing each view's tag removes the binding-tag marker once the view has been mapped;
        // setRootTag then links the root view back to this binding.
        this.licenseImage.setTag(null);
        this.idCardImage.setTag(null);
        this.titleBar = (TitleBarBinding2) objects[27];
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) objects[1];
        this.nameText.setTag(null);
        this.textView12 = (TextView) objects[10];
        this.textView12.setTag(null);
        this.textView122 = (TextView) objects[11];
        this.textView122.setTag(null);
        this.textView13 = (TextView) objects[12];
        this.textView13.setTag(null);
        this.textView14 = (TextView) objects[13];
        this.textView14.setTag(null);
        this.textView15 = (TextView) objects[14];
        this.textView15.setTag(null);
        this.textView16 = (TextView) objects[15];
        this.textView16.setTag(null);
        this.textView17 = (TextView) objects[16];
        this.textView17.setTag(null);
        this.textView18 = (TextView) objects[17];
        this.textView18.setTag(null);
        this.textView19 = (TextView) objects[18];
        this.textView19.setTag(null);
        this.textView20 = (TextView) objects[19];
        this.textView20.setTag(null);
        this.textView3 = (TextView) objects[2];
        this.textView3.setTag(null);
        this.textView4 = (TextView) objects[21];
        this.textView4.setTag(null);
        this.textView5 = (TextView) objects[3];
        this.textView5.setTag(null);
        this.textView6 = (TextView) objects[4];
        this.textView6.setTag(null);
        this.textView7 = (TextView) objects[5];
        this.textView7.setTag(null);
        this.textView8 = (TextView) objects[6];
        this.textView8.setTag(null);
        this.textView9 = (TextView) objects[7];
        this.textView9.setTag(null);
        this.titleText = (TextView) objects[8];
        this.titleText.setTag(null);
        this.typeText = (TextView) objects[9];
        this.typeText.setTag(null);
        this.firstLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(v);

        // Each dispatcher keeps a reference back to this binding, so a click calls onItemClick
        // with the id given here.
        this.mCallback10 = new ClickDispatcher(this, 5);
        this.mCallback11 = new ClickDispatcher(this, 6);
        this.mCallback6 = new ClickDispatcher(this, 1);
        this.mCallback7 = new ClickDispatcher(this, 2);
        this.mCallback8 = new ClickDispatcher(this, 3);
        this.mCallback9 = new ClickDispatcher(this, 4);
        // Replaces the initial -1 in mDirtyFlags with 0x4 alone, so the first executeBindings
        // takes the full-rebind path, including the one-time click-listener and title setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock the writers use; only when they are zero
        // does the included title bar decide the answer.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bits; they are not needed
            // because 0x4 alone makes executeBindings recompute every value and push the model to
            // the title bar.
            mDirtyFlags = 4L;
        }
        titleBar.invalidateAll();

        requestRebind();
    }

    public final boolean onChangeDeptObservable(ObservableField<SysDept> deptInfo, int id) {
        // Only fieldId 0 counts as a change of the whole SysDept value; any other property id
        // returns false and leaves the flags untouched.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding makes, through updateRegistration(0, ...)
        // in executeBindings, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeptObservable((ObservableField<SysDept>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the model, marks bit 0x2, announces property 78 to observers of this binding, then
     * asks for a rebind; the title bar receives the same model during that rebind.
     */
    public void setViewModel(DeptInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (78 == variableId) {
            setViewModel((DeptInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change that arrives
        // mid-bind sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeptInfoViewModel viewModel = mViewModel;
        // Any of the three low bits makes the whole SysDept be re-read and every derived value
        // recomputed; the higher bits are set only on the local copy below and never stored back.
        long deptFlags = dirtyFlags & 0x7L;
        BigDecimal deptInfoRegisteredCapital;
        boolean deptInfoRegisteredCapitalNull;
        boolean deptInfoBusinessLicenseNull;
        boolean deptInfoIdCardPicEmpty;
        String deptInfoFoundDateText;
        String deptInfoPeriodValidityText;
        String deptInfoDtypeName;
        String deptInfoBusinessLimitDateText;
        int businessLicenseEmptyVisibility;
        String deptInfoViolationScoreValue;
        String deptInfoParentTempName;
        String deptInfoIdCard;
        String deptInfoAvailableTypeText;
        String deptInfoOrganizationalCode;
        String deptInfoName;
        String deptInfoLicenseName;
        String deptInfoLegalRepresentative;
        String deptInfoBusinessLicense;
        String deptInfoAddress;
        String deptInfoTelephone;
        String deptInfoDes;
        String deptInfoNumberValue;
        String deptInfoLicenseCode;
        int licenseImageVisibility;
        int idCardPicEmptyVisibility;
        DeptInfoViewModel titleBarViewModel;
        String deptInfoIdCardPic;
        if (deptFlags != 0L) {
            // The title bar only needs its model pushed when the model itself was replaced or on a
            // full rebind, not when only the contents of deptInfo changed.
            titleBarViewModel = (dirtyFlags & 0x6L) != 0L && viewModel != null ? viewModel : null;
            ObservableField<SysDept> deptInfoField;
            if (viewModel != null) {
                deptInfoField = viewModel.deptInfo;
            } else {
                deptInfoField = null;
            }
            // Re-registers listener slot 0 on the current deptInfo field, so replacing the view
            // model moves change tracking to the new field; a null field just drops the previous
            // registration.
            updateRegistration(0, deptInfoField);
            SysDept deptInfo;
            if (deptInfoField != null) {
                deptInfo = deptInfoField.get();
            } else {
                deptInfo = null;
            }
            Integer deptInfoAvailableType;
            Double deptInfoViolationScore;
            Dictionary deptInfoDtype;
            SysDept deptInfoParentTemp;
            Integer deptInfoNumber;
            Date deptInfoBusinessLimitDate;
            Date deptInfoFoundDate;
            Date deptInfoPeriodValidity;
            if (deptInfo != null) {
                deptInfoIdCard = deptInfo.getIdCard();
                deptInfoOrganizationalCode = deptInfo.getOrganizationalCode();
                deptInfoName = deptInfo.getName();
                deptInfoAvailableType = deptInfo.getAvailableType();
                deptInfoFoundDate = deptInfo.getFoundDate();
                deptInfoLicenseName = deptInfo.getLicenseName();
                deptInfoViolationScore = deptInfo.getViolationScore();
                deptInfoDtype = deptInfo.getDtype();
                deptInfoParentTemp = deptInfo.getParentTemp();
                deptInfoPeriodValidity = deptInfo.getPeriodValidity();
                deptInfoRegisteredCapital = deptInfo.getRegisteredCapital();
                deptInfoLegalRepresentative = deptInfo.getLegalRepresentative();
                deptInfoBusinessLicense = deptInfo.getBusinessLicense();
                deptInfoAddress = deptInfo.getAddress();
                deptInfoTelephone = deptInfo.getTelephone();
                deptInfoDes = deptInfo.getDes();
                deptInfoNumber = deptInfo.getNumber();
                deptInfoIdCardPic = deptInfo.getIdCardPic();
                deptInfoLicenseCode = deptInfo.getLicenseCode();
                deptInfoBusinessLimitDate = deptInfo.getBusinessLimitDate();
            } else {
                // With no dept every source value is null, so the text views below receive null,
                // the number shows "0" and the score "0.0" through safeUnbox.
                deptInfoFoundDate = null;
                deptInfoPeriodValidity = null;
                deptInfoBusinessLimitDate = null;
                deptInfoIdCard = null;
                deptInfoAvailableType = null;
                deptInfoOrganizationalCode = null;
                deptInfoName = null;
                deptInfoViolationScore = null;
                deptInfoDtype = null;
                deptInfoParentTemp = null;
                deptInfoLicenseName = null;
                deptInfoRegisteredCapital = null;
                deptInfoLegalRepresentative = null;
                deptInfoBusinessLicense = null;
                deptInfoAddress = null;
                deptInfoTelephone = null;
                deptInfoDes = null;
                deptInfoNumber = null;
                deptInfoIdCardPic = null;
                deptInfoLicenseCode = null;
            }
            // The availableType code is converted through DictLabels.blacklistLabel, and the three
            // dates are formatted with the yyyy-MM-dd pattern; a null date is passed to the
            // formatter as it is.
            deptInfoAvailableTypeText = DictLabels.blacklistLabel(deptInfoAvailableType);
            deptInfoFoundDateText = DateFormat.getFormatByStringDate(deptInfoFoundDate, "yyyy-MM-dd");
            // safeUnbox turns a null Double into 0.0, so a score of 3.5 later shows as "3.5" and a
            // missing one as "0.0".
            double violationScore = ViewDataBinding.safeUnbox(deptInfoViolationScore);
            deptInfoPeriodValidityText = DateFormat.getFormatByStringDate(deptInfoPeriodValidity, "yyyy-MM-dd");
            deptInfoRegisteredCapitalNull = (deptInfoRegisteredCapital) == (null);
            deptInfoBusinessLicenseNull = (deptInfoBusinessLicense) == (null);
            // Likewise a null Integer becomes 0, so a missing number is shown as "0" rather than
            // blank.
            int number = ViewDataBinding.safeUnbox(deptInfoNumber);
            deptInfoBusinessLimitDateText = DateFormat.getFormatByStringDate(deptInfoBusinessLimitDate, "yyyy-MM-dd");

            // Branch bits kept only in the local dirtyFlags: 0x2000 means a registered capital
            // exists and will be formatted, 0x4000 means it is null.
            if (deptFlags != 0L) {
                if (deptInfoRegisteredCapitalNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // 0x8 and 0x800 mark a non-null business licence path, 0x10 and 0x1000 a null one;
                // 0x8 later decides whether the licence image address is built.
                if (deptInfoBusinessLicenseNull) {
                    dirtyFlags |= 0x10L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x800L;
                }
            }
            deptInfoDtypeName = deptInfoDtype != null ? deptInfoDtype.getName() : null;
            deptInfoParentTempName = deptInfoParentTemp != null ? deptInfoParentTemp.getName() : null;
            // Null and empty strings both count as length 0, so a blank path is treated like a
            // missing one in the empty checks below.
            int businessLicenseLength = deptInfoBusinessLicense != null ? deptInfoBusinessLicense.length() : 0;
            int idCardPicLength = deptInfoIdCardPic != null ? deptInfoIdCardPic.length() : 0;
            deptInfoViolationScoreValue = String.valueOf(violationScore);
            // The licence image is hidden only when the path is null; an empty string keeps it
            // visible.
            licenseImageVisibility = deptInfoBusinessLicenseNull ? View.GONE : View.VISIBLE;
            deptInfoNumberValue = String.valueOf(number);
            boolean deptInfoBusinessLicenseEmpty = businessLicenseLength < 1;
            deptInfoIdCardPicEmpty = idCardPicLength < 1;
            if ((dirtyFlags & 0x7L) != 0L) {
                if (deptInfoBusinessLicenseEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // 0x20 and 0x200 mark a non-empty ID-card picture path, 0x40 and 0x400 an empty
                // one; 0x200 decides below whether its image address is built.
                if (deptInfoIdCardPicEmpty) {
                    dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            // Each of these text views is visible when its picture path is null or empty and
            // hidden when the path has at least one character.
            idCardPicEmptyVisibility = deptInfoIdCardPicEmpty ? View.VISIBLE : View.GONE;
            businessLicenseEmptyVisibility = deptInfoBusinessLicenseEmpty ? View.VISIBLE : View.GONE;
        } else {
            // When no flag is set nothing below writes to the views, so these defaults only
            // satisfy definite assignment.
            deptInfoBusinessLicense = null;
            deptInfoIdCardPic = null;
            deptInfoIdCard = null;
            deptInfoOrganizationalCode = null;
            deptInfoAvailableTypeText = null;
            deptInfoName = null;
            deptInfoLicenseName = null;
            titleBarViewModel = null;
            deptInfoIdCardPicEmpty = false;
            deptInfoRegisteredCapital = null;
            deptInfoRegisteredCapitalNull = false;
            deptInfoBusinessLicenseNull = false;
            idCardPicEmptyVisibility = 0;
            deptInfoBusinessLimitDateText = null;
            deptInfoLegalRepresentative = null;
            businessLicenseEmptyVisibility = 0;
            deptInfoAddress = null;
            deptInfoDtypeName = null;
            deptInfoTelephone = null;
            deptInfoPeriodValidityText = null;
            licenseImageVisibility = 0;
            deptInfoDes = null;
            deptInfoParentTempName = null;
            deptInfoLicenseCode = null;
            deptInfoViolationScoreValue = null;
            deptInfoNumberValue = null;
            deptInfoFoundDateText = null;
        }

        // String.valueOf keeps the BigDecimal's own scale, so 1000.50 shows as "1000.50"; a null
        // capital skips this and is later displayed as an empty string.
        String deptInfoRegisteredCapitalText = (dirtyFlags & 0x2000L) != 0L ? String.valueOf(deptInfoRegisteredCapital) : null;
        String licenseImageUrl;
        String idCardPicUrl;
        // An address is built only for a non-null licence path (0x8) or a non-empty ID-card path
        // (0x200); for example a base of "B" and a path of "p.png" give "Bp.png".
        if ((dirtyFlags & 0x208L) != 0L) {
            String baseUrl = AppConfig.appApiUrl;
            // The stored path is appended to AppConfig.appApiUrl with no separator added.
            licenseImageUrl = (dirtyFlags & 0x8L) != 0L ? baseUrl + deptInfoBusinessLicense : null;
            idCardPicUrl = (dirtyFlags & 0x200L) != 0L ? baseUrl + deptInfoIdCardPic : null;
        } else {
            licenseImageUrl = null;
            idCardPicUrl = null;
        }
        long bindFlags = 0x7L & dirtyFlags;
        String deptInfoRegisteredCapitalValue;
        String idCardImageUrl;
        // Final display values: a null licence path forces a null image address, a null capital
        // becomes the empty string, and an empty ID-card path gives a null image address.
        if (bindFlags != 0L) {
            if (deptInfoBusinessLicenseNull) {
                licenseImageUrl = null;
            }
            deptInfoRegisteredCapitalValue = deptInfoRegisteredCapitalNull ? "" : deptInfoRegisteredCapitalText;
            idCardImageUrl = deptInfoIdCardPicEmpty ? null : idCardPicUrl;
        } else {
            licenseImageUrl = null;
            idCardImageUrl = null;
            deptInfoRegisteredCapitalValue = null;
        }

        // Runs only on a full rebind, which comes from invalidateAll, so the six click listeners
        // and the fixed title literal are set once rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.licenseImage.setOnClickListener(this.mCallback6);
            this.idCardImage.setOnClickListener(this.mCallback7);
            this.titleBar.setTitle("外包队伍详情");
            this.firstLayout.setOnClickListener(this.mCallback8);
            this.fourthLayout.setOnClickListener(this.mCallback11);
            this.secondLayout.setOnClickListener(this.mCallback9);
            this.thirdLayout.setOnClickListener(this.mCallback10);
        }
        // Field names do not follow the data here: titleText receives the registered capital text
        // and typeText the formatted business limit date.
        if (bindFlags != 0L) {
            this.licenseImage.setVisibility(licenseImageVisibility);
            ViewAdapter.setImageUri(this.licenseImage, licenseImageUrl, 0);
            ViewAdapter.setImageUri(this.idCardImage, idCardImageUrl, 0);
            TextViewBindingAdapter.setText(this.nameText, deptInfoName);
            TextViewBindingAdapter.setText(this.textView12, deptInfoLegalRepresentative);
            TextViewBindingAdapter.setText(this.textView122, deptInfoIdCard);
            TextViewBindingAdapter.setText(this.textView13, deptInfoTelephone);
            TextViewBindingAdapter.setText(this.textView14, deptInfoLicenseName);
            TextViewBindingAdapter.setText(this.textView15, deptInfoLicenseCode);
            TextViewBindingAdapter.setText(this.textView16, deptInfoPeriodValidityText);
            TextViewBindingAdapter.setText(this.textView17, deptInfoDes);
            TextViewBindingAdapter.setText(this.textView18, deptInfoAvailableTypeText);
            TextViewBindingAdapter.setText(this.textView19, deptInfoViolationScoreValue);
            this.textView20.setVisibility(businessLicenseEmptyVisibility);
            TextViewBindingAdapter.setText(this.textView3, deptInfoDtypeName);
            this.textView4.setVisibility(idCardPicEmptyVisibility);
            TextViewBindingAdapter.setText(this.textView5, deptInfoParentTempName);
            TextViewBindingAdapter.setText(this.textView6, deptInfoOrganizationalCode);
            TextViewBindingAdapter.setText(this.textView7, deptInfoNumberValue);
            TextViewBindingAdapter.setText(this.textView8, deptInfoAddress);
            TextViewBindingAdapter.setText(this.textView9, deptInfoFoundDateText);
            TextViewBindingAdapter.setText(this.titleText, deptInfoRegisteredCapitalValue);
            TextViewBindingAdapter.setText(this.typeText, deptInfoBusinessLimitDateText);
        }
        // Passes the same DeptInfoViewModel, or null, to the title bar when the model was replaced
        // or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(titleBarViewModel);
        }
        // Always flushes the included title bar last, so its own pending changes, including a new
        // model or the title, are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 6 all forward the clicked view to the view model's single onClick, so any
        // difference between the sources rests on the view passed in; a null model or an unknown
        // id does nothing.
        switch(sourceId) {
            case 5: {
                boolean viewModelNotNull;
                DeptInfoViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                boolean viewModelNotNull;
                DeptInfoViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean viewModelNotNull;
                DeptInfoViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull;
                DeptInfoViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean viewModelNotNull;
                DeptInfoViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean viewModelNotNull;
                DeptInfoViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
