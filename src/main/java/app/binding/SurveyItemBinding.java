/*
 * Binds one survey record to a card showing a device name, the survey department, a manager, the
 * surveying user's department, a formatted date and an address, and provides seven tap targets.
 * Setters for page index, survey and listener each set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the views those
 * bits affect. Taps on the content area and on six sub-layouts go through ClickDispatcher
 * instances with ids 1 to 7. These route back into onItemClick, which reads the current survey,
 * page index and listener at tap time, so those values take effect without a view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.SurveyListener;
import app.ui.listener.ClickDispatcher;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.edittext.ViewAdapter;

import java.util.Date;

public class SurveyItemBinding extends SurveyBinding implements ClickDispatcher.ClickCallback {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView addressText;
    public final CardView cardView;
    public final TextView dateText;
    public final TextView deptText;
    public final TextView deviceNameText;
    public final LinearLayout contentLayout;
    public final TextView surveyDeptText;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener7;
    /**
     * Starts with every bit set, but invalidateAll in the constructor resets it to the full-rebind
     * bit 8 before the constructor returns.
     */
    public long dirtyFlags = -1;
    public final TextView surveyManagerText;

    static {
        sIncludes = null;
        // Views in slots 14 to 19 carry ids rather than binding tags, so mapBindings finds them
        // through this id-to-slot table and they are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrive, 14);
        sViewsWithIds.put(R.id.tv_day_link, 15);
        sViewsWithIds.put(R.id.tv_timely, 16);
        sViewsWithIds.put(R.id.tv_temp, 17);
        sViewsWithIds.put(R.id.tv_week, 18);
        sViewsWithIds.put(R.id.tv_operation, 19);
    }

    public SurveyItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 0 to 13 are tagged views that are either kept here or passed up, and 14 to
        // 19 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SurveyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 13, 9, 11, 10 and 12 become the superclass's six RelativeLayouts, and slots 14
        // to 19 become its six TextViews; this argument order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RelativeLayout) bindings[13], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (RelativeLayout) bindings[10], (RelativeLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.deviceNameText = (TextView) bindings[3];
        this.deviceNameText.setTag(null);
        this.surveyDeptText = (TextView) bindings[4];
        this.surveyDeptText.setTag(null);
        this.surveyManagerText = (TextView) bindings[5];
        this.surveyManagerText.setTag(null);
        this.deptText = (TextView) bindings[6];
        this.deptText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.addressText = (TextView) bindings[8];
        this.addressText.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutSix.setTag(null);
        setRootTag(root);
        // Id 1 is for the content layout and ids 2 to 7 are for the six sub-layouts.
        // executeBindings attaches them in a different order (layoutTwo gets id 7, for example),
        // which has no effect because ids 2 to 7 all take the same path.
        this.clickListener4 = new ClickDispatcher(this, 4);
        this.clickListener2 = new ClickDispatcher(this, 2);
        this.clickListener7 = new ClickDispatcher(this, 7);
        this.clickListener5 = new ClickDispatcher(this, 5);
        this.clickListener3 = new ClickDispatcher(this, 3);
        this.clickListener1 = new ClickDispatcher(this, 1);
        this.clickListener6 = new ClickDispatcher(this, 6);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int identify, View view) {
        boolean viewModelNotNull = true;
        Survey survey;
        int pageIndex;
        SurveyListener viewModel;
        // Id 1 selects the survey as a whole. Ids 2 to 7 behave alike and pass the tapped view,
        // the survey and the page index, so the listener can tell the sub-layouts apart only by
        // the view argument.
        switch (identify) {
            case 1:
                survey = this.survey;
                viewModel = this.viewModel;
                // With no listener set yet the tap is dropped; a null survey is still passed
                // through.
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveySelected(survey);
                    return;
                }
                return;
            case 2:
                survey = this.survey;
                pageIndex = this.pageIndex;
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveyItemClick(view, survey, pageIndex);
                    return;
                }
                return;
            case 3:
                survey = this.survey;
                pageIndex = this.pageIndex;
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveyItemClick(view, survey, pageIndex);
                    return;
                }
                return;
            case 4:
                survey = this.survey;
                pageIndex = this.pageIndex;
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveyItemClick(view, survey, pageIndex);
                    return;
                }
                return;
            case 5:
                survey = this.survey;
                pageIndex = this.pageIndex;
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveyItemClick(view, survey, pageIndex);
                    return;
                }
                return;
            case 6:
                survey = this.survey;
                pageIndex = this.pageIndex;
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveyItemClick(view, survey, pageIndex);
                    return;
                }
                return;
            case 7:
                survey = this.survey;
                pageIndex = this.pageIndex;
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onSurveyItemClick(view, survey, pageIndex);
                    return;
                }
                return;
            // Ids outside 1 to 7 are ignored.
            default:
                return;
        }
    }

    @Override
    public void setViewModel(SurveyListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 alone triggers no view update in executeBindings; the listener is read only
            // when a tap arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSurvey(Survey survey) {
        this.survey = survey;
        synchronized (this) {
            // Bit 2 makes executeBindings rewrite all six text fields, but it does not reattach
            // the click listeners.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 80 carries the page index as a boxed Integer, so a null value throws
        // NullPointerException on unboxing. A value of the wrong type throws ClassCastException,
        // as do the casts for ids 79 and 60.
        if (80 == variableId) {
            setPageIndex(((Integer) variable).intValue());
        } else if (79 == variableId) {
            setSurvey((Survey) variable);
        } else if (60 == variableId) {
            setViewModel((SurveyListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            // Bit 1 falls outside executeBindings' masks 10 and 8; the page index matters only
            // when a sub-layout is tapped.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a local field count of 0),
        // so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 1 page index, 2 survey, 4 view model, 8 full rebind
        int pageIndex = this.pageIndex;
        Survey survey = this.survey;
        SurveyListener viewModel = this.viewModel;
        String surveyUserDeptName = null;
        String address;
        String deviceName;
        String formattedDate;
        String surveyDeptName;
        String surveyManagerName;
        // Mask 10 means the survey changed (bit 2) or a full rebind is pending (bit 8). Example:
        // after setPageIndex alone the bits are 1, and 1 & 10 is zero, so every value stays null
        // and the views below are left untouched.
        if ((10 & dirtyFlags) != 0) {
            Date surveyDate;
            SysDept surveyDept;
            SysUser surveyUser;
            SysUser surveyManager;
            // With a null survey every derived value stays null, so every value passed to the
            // views below is null.
            if (survey != null) {
                surveyDate = survey.getSurveyDate();
                address = survey.getAddress();
                deviceName = survey.getDeciveName();
                surveyDept = survey.getSurveyDept();
                surveyUser = survey.getSurveyUser();
                surveyManager = survey.getSurveyManger();
            } else {
                surveyManager = null;
                surveyDate = null;
                address = null;
                deviceName = null;
                surveyDept = null;
                surveyUser = null;
            }
            // The date is formatted as year-month-day by the library's DateFormat, which is called
            // even when the date is null.
            formattedDate = DateFormat.formatDate(surveyDate, "yyyy-MM-dd");
            surveyDeptName = surveyDept != null ? surveyDept.getName() : null;
            // deptText shows the surveying user's department, which takes two lookups; a null user
            // or a null department leaves the name null.
            SysDept userDept;
            if (surveyUser != null) {
                userDept = surveyUser.getDept();
            } else {
                userDept = null;
            }
            surveyManagerName = surveyManager != null ? surveyManager.getName() : null;
            if (userDept != null) {
                surveyUserDeptName = userDept.getName();
            }
        } else {
            surveyManagerName = null;
            formattedDate = null;
            address = null;
            deviceName = null;
            surveyDeptName = null;
        }
        // Click listeners are attached only on a full rebind. The dispatchers are final and read
        // the current state at tap time, so later setter calls do not need to reattach them.
        if ((dirtyFlags & 8) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener1);
            this.layoutOne.setOnClickListener(this.clickListener2);
            this.layoutTwo.setOnClickListener(this.clickListener7);
            this.layoutThree.setOnClickListener(this.clickListener3);
            this.layoutFour.setOnClickListener(this.clickListener5);
            this.layoutFive.setOnClickListener(this.clickListener4);
            this.layoutSix.setOnClickListener(this.clickListener6);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameText, deviceName);
            TextViewBindingAdapter.setText(this.surveyDeptText, surveyDeptName);
            TextViewBindingAdapter.setText(this.surveyManagerText, surveyManagerName);
            TextViewBindingAdapter.setText(this.deptText, surveyUserDeptName);
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
            // The address goes through the library's formatHtmlContent adapter instead of plain
            // setText, unlike the other five fields.
            ViewAdapter.formatHtmlContent(this.addressText, address);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits 1 and 4, which change no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than OR-ing into them, so bits pending from setters
            // are dropped; bit 8 already satisfies both masks used in executeBindings.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }
}
