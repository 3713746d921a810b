/*
 * Binds a PlanDay as a card: dept and department names, a start-to-end time range, manager and
 * arrival contacts, content, station and a status icon chosen from checkStatus. setHandler and
 * setPlanDay set bits 0x1 and 0x2 under the lock and request a rebind, and invalidateAll sets 0x4
 * for the first bind. executeBindings snapshots and clears the bits, recomputes every shown value
 * when 0x2 or 0x4 is set, and attaches the card's click listener on the first bind only. Card taps
 * reach onItemClick through a ClickDispatcher, which passes the current PlanDay to the current
 * handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

public class PlanDayItemBinding5 extends PlanDayItemBinding4 implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three views are located by id into slots 11 to 13 and handed to the base constructor; the
   * other slots come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.cb_sysuser, 11);
      sViewsWithIds.put(R.id.tv_lab_pro_state, 12);
      sViewsWithIds.put(R.id.tv_val_pro_state, 13);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1;

  public final CardView cardRoot;

  /**
   * Dispatcher with id 1, attached to cardRoot on the first bind and routed back to onItemClick.
   */
  public final View.OnClickListener clickListener;

  public final ImageView ivIcon;

  public final TextView tvDeptName;

  public final TextView tvDepartmentName;

  public final TextView tvTimeRange;

  public final TextView tvWorkMangerNames;

  public final TextView tvWorkMangerPhone;

  public final TextView tvArrivePersonName;

  public final TextView tvArrivePersonPhone;

  public final TextView tvContent;

  public PlanDayItemBinding5(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: 0 is the card, 1 to 10 hold tagged views and 11 to 13 the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public PlanDayItemBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor receives the checkbox from slot 11 and text views from slots 12, 1 and
    // 13, in that order.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[13]
        );
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.ivIcon = (ImageView) bindings[10];
    this.ivIcon.setTag(null);
    this.tvDeptName = (TextView) bindings[2];
    this.tvDeptName.setTag(null);
    this.tvDepartmentName = (TextView) bindings[3];
    this.tvDepartmentName.setTag(null);
    this.tvTimeRange = (TextView) bindings[4];
    this.tvTimeRange.setTag(null);
    this.tvWorkMangerNames = (TextView) bindings[5];
    this.tvWorkMangerNames.setTag(null);
    this.tvWorkMangerPhone = (TextView) bindings[6];
    this.tvWorkMangerPhone.setTag(null);
    this.tvArrivePersonName = (TextView) bindings[7];
    this.tvArrivePersonName.setTag(null);
    this.tvArrivePersonPhone = (TextView) bindings[8];
    this.tvArrivePersonPhone.setTag(null);
    this.tvContent = (TextView) bindings[9];
    this.tvContent.setTag(null);
    this.contentView.setTag(null);
    setRootTag(root);
      // listeners
      this.clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 60 and 25, the ids setHandler and setPlanDay report, returns false and
    // sets nothing.
    boolean variableSet = true;
      if (60 == variableId) {
          setHandler((PlanDaySelectListener) variable);
      }
      else if (25 == variableId) {
          setPlanDay((PlanDay) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setHandler(PlanDaySelectListener Handler) {
    this.mHandler = Handler;
    // The lock keeps this bit update atomic with the read-and-clear in executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  public void setPlanDay(PlanDay PlanDay) {
    this.mPlanDay = PlanDay;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String timeRangeJavaLangStringStartDateJavaLangString = null;
    // Taking and zeroing the flags together lets setters called during this pass schedule a new
    // pass instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PlanDaySelectListener Handler = mHandler;
    Date PlanDayEndDate = null;
    int DictLabelsStatusIconResPlanDayCheckStatusGET1Integer0 = 0;
    Integer PlanDayCheckStatus = null;
    SysDept PlanDayDepartment = null;
    String PlanDayDepartmentName = null;
    String PlanDayWorkMangerNames = null;
    PlanDay PlanDay = mPlanDay;
    Date PlanDayStartDate = null;
    String PlanDayStation = null;
    String PlanDayArrivePersonPhone = null;
    SysDept PlanDayDept = null;
    String PlanDayDeptName = null;
    String PlanDayWorkMangerPhone = null;
    String PlanDayArrivePersonName = null;
    String PlanDayContent = null;

    // 0x6 is the planDay bit 0x2 plus the first-bind bit 0x4; a handler change (0x1) alone
    // recomputes nothing because the handler is read only in onItemClick.
    if ((dirtyFlags & 0x6L) != 0) {



            // With a null PlanDay every field stays null, yet the date formatter,
            // DictLabels.statusIconRes and the time-range concatenation still run on those nulls.
            if (PlanDay != null) {
                // read PlanDay.workMangerNames
                PlanDayWorkMangerNames = PlanDay.getWorkMangerNames();
                // read PlanDay.workMangerPhone
                PlanDayWorkMangerPhone = PlanDay.getWorkMangerPhone();
                // read PlanDay.endDate
                PlanDayEndDate = PlanDay.getEndDate();
                // read PlanDay.station
                PlanDayStation = PlanDay.getStation();
                // read PlanDay.arrivePersonName
                PlanDayArrivePersonName = PlanDay.getArrivePersonName();
                // read PlanDay.department
                PlanDayDepartment = PlanDay.getDepartment();
                // read PlanDay.checkStatus
                PlanDayCheckStatus = PlanDay.getCheckStatus();
                // read PlanDay.content
                PlanDayContent = PlanDay.getContent();
                // read PlanDay.arrivePersonPhone
                PlanDayArrivePersonPhone = PlanDay.getArrivePersonPhone();
                // read PlanDay.dept
                PlanDayDept = PlanDay.getDept();
                // read PlanDay.startDate
                PlanDayStartDate = PlanDay.getStartDate();
            }


            // read DateFormat.getFormatByStringDate(PlanDay.endDate,"yyyy-MM-dd HH:mm")
            java.lang.String DateFormatGetFormatByStringDatePlanDayEndDateJavaLangString = DateFormat.getFormatByStringDate(PlanDayEndDate,"yyyy-MM-dd HH:mm");
            // read DictLabels.statusIconRes(PlanDay.checkStatus)
            DictLabelsStatusIconResPlanDayCheckStatusGET1Integer0 = DictLabels.statusIconRes(PlanDayCheckStatus);
            // read DateFormat.getFormatByStringDate(PlanDay.startDate,"yyyy-MM-dd HH:mm")
            java.lang.String DateFormatGetFormatByStringDatePlanDayStartDateJavaLangString = DateFormat.getFormatByStringDate(PlanDayStartDate,"yyyy-MM-dd HH:mm");

            // Department and dept are separate SysDept objects; each name stays null when its
            // object is missing.
            if (PlanDayDepartment != null) {
                // read PlanDay.department.name
                PlanDayDepartmentName = PlanDayDepartment.getName();
            }

            if (PlanDayDept != null) {
                // read PlanDay.dept.name
                PlanDayDeptName = PlanDayDept.getName();
            }
            // read start date + "至" + end date
            timeRangeJavaLangStringStartDateJavaLangString = DateFormatGetFormatByStringDatePlanDayStartDateJavaLangString + ("至") + DateFormatGetFormatByStringDatePlanDayEndDateJavaLangString;
    }

        // tvTimeRange gets the two dates formatted as "yyyy-MM-dd HH:mm" and joined by "至"; if the
        // formatter returns null for either date, Java concatenation puts the text "null" in its
        // place.
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon comes from the resource id DictLabels.statusIconRes returned for
            // checkStatus, with null as the second argument of setImageUri.
            ViewAdapter.setImageUri(this.ivIcon, null, DictLabelsStatusIconResPlanDayCheckStatusGET1Integer0);
            TextViewBindingAdapter.setText(this.tvDeptName, PlanDayDeptName);
            TextViewBindingAdapter.setText(this.tvDepartmentName, PlanDayDepartmentName);
            TextViewBindingAdapter.setText(this.tvTimeRange, timeRangeJavaLangStringStartDateJavaLangString);
            TextViewBindingAdapter.setText(this.tvWorkMangerNames, PlanDayWorkMangerNames);
            TextViewBindingAdapter.setText(this.tvWorkMangerPhone, PlanDayWorkMangerPhone);
            TextViewBindingAdapter.setText(this.tvArrivePersonName, PlanDayArrivePersonName);
            TextViewBindingAdapter.setText(this.tvArrivePersonPhone, PlanDayArrivePersonPhone);
            TextViewBindingAdapter.setText(this.tvContent, PlanDayContent);
            // contentView, inherited from the base class, shows the station.
            TextViewBindingAdapter.setText(this.contentView, PlanDayStation);
        }
        // The listener is attached once, on the first bind; later setHandler calls need no
        // rebinding here because onItemClick reads mHandler at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardRoot.setOnClickListener(clickListener);
        }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onItemClick(int position, View v) {
      PlanDaySelectListener Handler = mHandler;
      PlanDay PlanDay = mPlanDay;
      // callback: (handler) -> handler.onPlanDaySelected(planDay)
      boolean handlerJavaLangObjectNull = (Handler) != (null);
      // A tap without a handler does nothing; with one, mPlanDay is forwarded even if it is null.
      if (handlerJavaLangObjectNull) {
          Handler.onPlanDaySelected(PlanDay);
      }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so every branch testing 0x4 runs on the first bind.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
