/*
 * Binds one check-record list item to its views. Setters store a record, a plan day, several
 * strings and two select listeners, set a dirty bit and request a rebind. executeBindings later
 * copies into the text views only the values whose bits are set. The first pass, started by
 * invalidateAll, also attaches two click dispatchers. Clicks come back through onItemClick, which
 * hands the current plan day to one of the stored listeners. Setters and the binding pass share
 * dirtyFlags, and every read or write of it happens under the binding's own monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

public class CheckRecordItemBinding4 extends CheckDetailBinding implements ClickDispatcher.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the icon's view id to slot 11 of the bindings array, so mapBindings places that view
   * where the constructor hands it to the parent binding.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as all ones, so hasPendingBindings reports work even before the constructor's
   * invalidateAll narrows it to the initial bit.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout itemLayout;
  public final TextView stationText;
  public final TextView dateText4;
  public final TextView nameText;
  public final TextView managerText;
  public final TextView titleText;
  public final RelativeLayout detailLayout;
  public final TextView deptText;
  public final TextView remarkText;
  public final TextView statusText4;
  public final View.OnClickListener clickListener;
  public final View.OnClickListener detailClickListener;

  static {
    sViewsWithIds.put(com.fendalio.gkpttj.R.id.iv_icon, 11);
  }

  public CheckRecordItemBinding4(DataBindingComponent bindingComponent, View root) {
    // Builds the 12-slot array of the item's views from the root and passes it to the main
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public CheckRecordItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 11 and 10 go to the parent binding; a local field count of 0 means this layout
    // observes no fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[11]
        , (RelativeLayout) bindings[10]
        );
    this.itemLayout = (LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.stationText = (TextView) bindings[1];
    this.stationText.setTag(null);
    this.dateText4 = (TextView) bindings[2];
    this.dateText4.setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    this.managerText = (TextView) bindings[4];
    this.managerText.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.detailLayout = (RelativeLayout) bindings[6];
    this.detailLayout.setTag(null);
    this.deptText = (TextView) bindings[7];
    this.deptText.setTag(null);
    this.remarkText = (TextView) bindings[8];
    this.remarkText.setTag(null);
    this.statusText4 = (TextView) bindings[9];
    this.statusText4.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Dispatcher ids 2 and 1 are the index values onItemClick switches on: 2 comes from the click
    // on container and 1 from the click on detailLayout.
    clickListener = new ClickDispatcher(this, 2);
    detailClickListener = new ClickDispatcher(this, 1);
    // Sets only the initial bit 0x100, so the first binding pass fills every view and attaches the
    // click listeners.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial all-ones value, means executeBindings still has work to
      // do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a variable by its numeric id to the matching typed setter and returns false for any id
   * this layout does not use; a value of the wrong type fails its cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setRecord((CheckRecord) variable);
    }
    else if (25 == variableId) {
      setPlan((PlanDay) variable);
    }
    else if (21 == variableId) {
      setStatus((String) variable);
    }
    else if (33 == variableId) {
      setDate((String) variable);
    }
    else if (89 == variableId) {
      setSubtitle((String) variable);
    }
    else if (4 == variableId) {
      setEndItem((PlanDaySelectListener) variable);
    }
    else if (1 == variableId) {
      setTitle((String) variable);
    }
    else if (66 == variableId) {
      setStartItem((PlanDaySelectListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(CheckRecord Record) {
    // Every setter follows the same order: store the value, set its dirty bit under the lock,
    // notify observers of the property id, then request a rebind so executeBindings runs later.
    this.record = Record;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setPlan(PlanDay Plan) {
    this.mPlan = Plan;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setStatus(String Status) {
    this.mStatus = Status;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setDate(String Date) {
    this.mDate = Date;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setEndItem(PlanDaySelectListener EndItem) {
    this.startItem = EndItem;
    synchronized(this) {
      // No view depends on the listener fields: onItemClick reads them when a click happens, so
      // their bits 0x20 and 0x80 only start a pass.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setStartItem(PlanDaySelectListener StartItem) {
    this.endItem = StartItem;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  /**
   * Always false, because this layout registers no observable fields that could mark it dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the pending bits and clears them in one locked step, so a setter that runs during
      // this pass leaves its bit set for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass works from one set of values even if a
    // setter replaces a field meanwhile.
    CheckRecord Record = this.record;
    PlanDay plan = this.mPlan;
    String workerNames = this.mStatus;
    String dateText = this.mDate;
    String statusText = this.subtitle;
    PlanDaySelectListener startItem = this.startItem;
    String subtitle = this.title;
    PlanDaySelectListener endItem = this.endItem;
    String PlanContractDeptName = null;
    String PlanWorkMangerNames = null;
    String PlanStation = null;

    // read DateFormat.getFormatByStringDate(Record.CheckDate, "yyyy-MM-dd")
    String DateText = (dirtyFlags & 0x101L) != 0
        ? DateFormat.getFormatByStringDate(Record != null ? Record.getCheckDate() : null, "yyyy-MM-dd") : null;
    // Mask 0x102 is the plan bit plus the initial bit; with a null plan, or a plan with no
    // contract department, the matching texts are set to null.
    if ((dirtyFlags & 0x102L) != 0) {
        SysDept PlanContractDept = null;
        if (plan != null) {
            // read plan.WorkMangerNames
            PlanWorkMangerNames = plan.getWorkMangerNames();
            // read plan.Station
            PlanStation = plan.getStation();
            // read plan.ContractDept
            PlanContractDept = plan.getContractDept();
        }
        if (PlanContractDept != null) {
            PlanContractDeptName = PlanContractDept.getName();
        }
    }

    if ((dirtyFlags & 0x102L) != 0) {
        TextViewBindingAdapter.setText(this.stationText, PlanStation);
        TextViewBindingAdapter.setText(this.managerText, PlanWorkMangerNames);
        TextViewBindingAdapter.setText(this.deptText, PlanContractDeptName);
    }
    // The date is the record's check date formatted with the pattern yyyy-MM-dd; a null record
    // passes null to the formatter.
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setText(this.dateText4, DateText);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, workerNames);
    }
    // Mask 0x140 is the title bit plus the initial bit, so titleText shows the string stored by
    // setTitle.
    if ((dirtyFlags & 0x140L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, subtitle);
    }
    // Click listeners are attached only on the initial pass because the two dispatchers never
    // change.
    if ((dirtyFlags & 0x100L) != 0) {
        this.detailLayout.setOnClickListener(detailClickListener);
        this.container.setOnClickListener(clickListener);
    }
    // remarkText shows the string from setDate (bit 0x8), and statusText4 shows the one from
    // setSubtitle (bit 0x10).
    if ((dirtyFlags & 0x108L) != 0) {
        TextViewBindingAdapter.setText(this.remarkText, dateText);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        TextViewBindingAdapter.setText(this.statusText4, statusText);
    }
  }
  /**
   * Receives the index given to each ClickDispatcher in the constructor; any other index does
   * nothing.
   */
  @Override
  public final void onItemClick(int index, View view) {
    switch(index) {
      case 2: {
        PlanDay startPlan = mPlan;
        PlanDaySelectListener StartItem = startItem;

        // StartItem != null
        boolean startItemJavaLangObjectNull = false;

        startItemJavaLangObjectNull = (StartItem) != (null);
        // With no listener stored, the click is ignored; the plan day is read at click time, so it
        // is null if no plan was ever set.
        if (startItemJavaLangObjectNull) {
          StartItem.onPlanDaySelected(startPlan);
        }
        break;
      }
      case 1: {
        com.fendalio.gkpttj.entity.PlanDay EndPlan = mPlan;
        PlanDaySelectListener EndItem = endItem;

        // EndItem != null
        boolean endItemJavaLangObjectNull = false;

        endItemJavaLangObjectNull = (EndItem) != (null);
        if (endItemJavaLangObjectNull) {
          EndItem.onPlanDaySelected(EndPlan);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): record
      flag 1 (0x2L): mPlan
      flag 2 (0x4L): mStatus
      flag 3 (0x8L): mDate
      flag 4 (0x10L): subtitle
      flag 5 (0x20L): startItem
      flag 6 (0x40L): title
      flag 7 (0x80L): endItem
      flag 8 (0x100L): null
    flag mapping end*/
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending bits, which does no harm because 0x100
        // alone is in every mask executeBindings tests.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }
}
