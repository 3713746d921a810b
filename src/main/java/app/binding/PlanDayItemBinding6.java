/*
 * Binds one PlanDay into a card: executeBindings() copies station, plan type label, department,
 * ddgxq name, a start-to-end date range, address and content into TextViews, and attaches two
 * click dispatchers. Each setter stores its value, marks a dirty bit under the object lock and
 * requests a rebind; executeBindings() takes and clears the bits and updates only the views those
 * bits cover. Clicking containerLayout reaches onItemClick phase 1 and the handler, clicking
 * layoutRoot reaches phase 2 and the callback, each given the current PlanDay. Handler and
 * callback are read at click time, so changing them updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class PlanDayItemBinding6 extends PlanDayBaseBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tv_arrive has no binding expression; mapping it to slot 10 makes mapBindings place it in
    // bindings[10], which the constructor hands to the superclass.
    sViewsWithIds.put(R.id.tv_arrive, 10);
  }

  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final TextView stationText;
  @NonNull
  public final TextView planTypeText;
  @NonNull
  public final TextView deptText;
  @NonNull
  public final TextView ddgxqNameText;
  @NonNull
  public final TextView dateRangeText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final View.OnClickListener firstClickListener;
  @NonNull
  public final View.OnClickListener secondClickListener;
  /**
   * Starts with every bit set. Bits are 0x1 handler, 0x2 callback, 0x4 planDay and 0x8 the full
   * rebind set by invalidateAll().
   */
  public long dirtyFlags = -1L;

  public PlanDayItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array: slots 0 to 8 are the card views, 9 the root
    // RelativeLayout and 10 tv_arrive.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public PlanDayItemBinding6(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Local field count 0: nothing here is an observable, which is why onFieldChange() always
    // returns false.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[9], (TextView) bindings[10]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.stationText = (TextView) bindings[2];
    this.stationText.setTag(null);
    this.planTypeText = (TextView) bindings[3];
    this.planTypeText.setTag(null);
    this.deptText = (TextView) bindings[4];
    this.deptText.setTag(null);
    this.ddgxqNameText = (TextView) bindings[5];
    this.ddgxqNameText.setTag(null);
    this.dateRangeText = (TextView) bindings[6];
    this.dateRangeText.setTag(null);
    this.addressText = (TextView) bindings[7];
    this.addressText.setTag(null);
    this.contentText = (TextView) bindings[8];
    this.contentText.setTag(null);
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // The second argument is the phase onItemClick() switches on: 2 goes with layoutRoot and the
    // callback, 1 with containerLayout and the handler.
    this.secondClickListener = new ClickDispatcher(this, 2);
    this.firstClickListener = new ClickDispatcher(this, 1);
    // Replaces the -1 initial value with 0x8 alone and requests the first full rebind.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int phase, View view) {
    switch (phase) {
      case 1: {
        // The PlanDay is read at click time and may be null; with no handler the click is ignored.
        final PlanDaySelectListener handler = this.mHandler;
        final PlanDay planDay = this.mPlanDay;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onPlanDaySelected(planDay);
        }
        break;
    }
    case 2: {
        final PlanDaySelectListener callback = this.mCallback;
        final PlanDay planDay = this.mPlanDay;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onPlanDaySelected(planDay);
        }
        break;
    }
    }
  }

  @Override
  public void setHandler(@Nullable PlanDaySelectListener Handler) {
    // No step in executeBindings() tests 0x1, so a new handler updates no view; onItemClick()
    // reads mHandler directly.
    this.mHandler = Handler;
    // Flag bits change under the same lock executeBindings() uses to copy and clear them.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setPlanDay(@Nullable PlanDay PlanDay) {
    this.mPlanDay = PlanDay;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged(); any other id returns
    // false so the caller knows the variable is not handled here.
    switch (variableId) {
      case 60: {
        setHandler((PlanDaySelectListener) variable);
        return true;
      }
      case 54: {
        setCallback((PlanDaySelectListener) variable);
        return true;
      }
      case 91: {
        setPlanDay((PlanDay) variable);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public void setCallback(@Nullable PlanDaySelectListener Callback) {
    this.mCallback = Callback;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Values are read once per pass; a setter running after the flag copy above leaves its bit set
    // for the next pass.
    final PlanDaySelectListener handler = this.mHandler;
    final PlanDaySelectListener callback = this.mCallback;
    final PlanDay planDay = this.mPlanDay;
    String dateRange = null;
    String planTypeName = null;
    String content = null;
    String endDateText = null;
    String ddgxqName = null;
    String deptName = null;
    String address = null;
    String stationName = null;
    String startDateText = null;
    Date endDate = null;
    String planType = null;
    Dictionary ddgxq = null;
    SysDept dept = null;
    Date startDate = null;
    // 0xc is planDay plus full rebind; e.g. after only setPlanDay the flags are 0x4, 0x4 & 0xc is
    // nonzero so all texts are re-read, while the 0x8 listener step is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null PlanDay every local stays null, so the texts are set from null values and the
      // range is built from whatever formatDate returns for null.
      if (null != planDay) {
        endDate = planDay.getEndDate();
        content = planDay.getContent();
        planType = planDay.getPlanType();
        ddgxq = planDay.getDdgxq();
        address = planDay.getAddress();
        dept = planDay.getDept();
        stationName = planDay.getStation();
        startDate = planDay.getStartDate();
      }
      endDateText = DateFormat.formatDate(endDate, "yyyy-MM-dd  HH:mm:ss");
      planTypeName = DictLabels.planCategoryLabel(planType);
      startDateText = DateFormat.formatDate(startDate, "yyyy-MM-dd HH:mm:ss");
      // A missing Dictionary or SysDept leaves its name null.
      ddgxqName = null != ddgxq ? ddgxq.getName() : null;
      deptName = null != dept ? dept.getName() : null;
      // "start 至 end"
      dateRange = startDateText + "至" + endDateText;
    }
    // 0x8 is set only by the initial value and by invalidateAll(), so the listeners are attached once per full
    // rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.containerLayout.setOnClickListener(this.firstClickListener);
      this.layoutRoot.setOnClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.stationText, stationName);
      TextViewBindingAdapter.setText(this.planTypeText, planTypeName);
      TextViewBindingAdapter.setText(this.deptText, deptName);
      TextViewBindingAdapter.setText(this.ddgxqNameText, ddgxqName);
      TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
      TextViewBindingAdapter.setText(this.addressText, address);
      TextViewBindingAdapter.setText(this.contentText, content);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set; executeBindings() clears them all at once under the same
    // lock.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, dropping pending 0x1, 0x2 and 0x4 bits; 0x8 alone still passes
        // every check in executeBindings().
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
