/*
 * Fills a card with an ElnoRel's department, dictionary name, date range, address, content,
 * progress label and station, and routes two clicks to listeners. Each setter stores a value, sets
 * its dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only what they cover. Both click listeners are ClickDispatcher instances that
 * call back into onItemClick with ids 1 and 2. The listeners are attached only on a full refresh,
 * which invalidateAll requests at the end of construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ElnoRelDeleteListener;
import app.callback.ElnoRelSelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * Binds one ElnoRel card. Dirty bits are 0x1 week presenter, 0x2 day presenter, 0x4 elnoRel and
 * 0x8 full refresh. Presenter bits alone cause no view writes, because the click handlers read the
 * presenters when clicked.
 */
public class ElnoRelItemBinding5 extends ElnoRelBinding3 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the two state view ids to binding slots 10 and 11, so mapBindings finds those views by
     * id rather than by tag.
     */
    public static final SparseIntArray views = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final CardView mboundView0;
    public final RelativeLayout mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    // listeners
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener deleteClickListener;

    static {
        views.put(com.fendalio.gkpttj.R.id.tv_lab_pro_state, 10);
        views.put(com.fendalio.gkpttj.R.id.tv_val_pro_state, 11);
    }

    public ElnoRelItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Asks for 12 slots, indexes 0 to 11: tagged views 0 to 9 plus the two id-mapped views at
        // 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, views));
    }
    public ElnoRelItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the button from slot 9 and TextViews from slots 10, 2 and 11; the
        // remaining slots become this class's own fields.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        // Each setTag(null) clears the binding marker that mapBindings used to locate that view.
        this.button.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvWeekEnd.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new ClickDispatcher(this, 1);
        this.deleteClickListener = new ClickDispatcher(this, 2);
        // Sets the full-refresh bit so the first executeBindings fills every text view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The presenter and elnoRel are read at click time, so the latest values are used. A null
        // presenter drops the click, and a null elnoRel is passed on as is.
        switch (position) {
            // Id 1 comes from the row's itemClickListener and goes to
            // weekPresenter.onWeekSelected.
            case 1 : {
                // elnoRel
                ElnoRel elnoRel = this.elnoRel;
                // weekPresenter
                ElnoRelSelectListener weekPresenter = this.weekPresenter;
                // weekPresenter != null
                boolean weekPresenterJavaLangObjectNull = false;
                // weekPresenter != null
                weekPresenterJavaLangObjectNull = (weekPresenter) != (null);
                if (weekPresenterJavaLangObjectNull) {


                    weekPresenter.onWeekSelected(elnoRel);
                }
                break;
            }
            // Id 2 comes from the button's deleteClickListener and goes to
            // dayPresenter.onWeekDelete.
            case 2 : {
                // elnoRel
                ElnoRel elnoRel = this.elnoRel;
                // dayPresenter
                ElnoRelDeleteListener dayPresenter = this.dayPresenter;
                // dayPresenter != null
                boolean dayPresenterJavaLangObjectNull = false;
                // dayPresenter != null
                dayPresenterJavaLangObjectNull = (dayPresenter) != (null);
                if (dayPresenterJavaLangObjectNull) {


                    dayPresenter.onWeekDelete(elnoRel);
                }
                break;
            }
        }
    }

    @Override
    public void setDayPresenter(ElnoRelDeleteListener dayPresenter) {
        this.dayPresenter = dayPresenter;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 83 is the variable id that setVariable maps to this setter; property observers are told
        // of it before the rebind is requested.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setWeekPresenter(ElnoRelSelectListener weekPresenter) {
        this.weekPresenter = weekPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setElnoRel(ElnoRel elnoRel) {
        // Setting 0x4 makes the next executeBindings reread every elnoRel field and rewrite all
        // seven text views, without reattaching the click listeners.
        this.elnoRel = elnoRel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id: 60 week presenter, 83 day presenter, 91 elnoRel. Any other id
        // returns false and leaves every field unchanged.
        boolean variableSet = true;
        if (60 == variableId) {
            setWeekPresenter((ElnoRelSelectListener) variable);
        }
        else if (83 == variableId) {
            setDayPresenter((ElnoRelDeleteListener) variable);
        }
        else if (91 == variableId) {
            setElnoRel((ElnoRel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting the bits and zeroing them under the lock means a setter that runs during
        // the view writes sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElnoRelSelectListener weekPresenter = this.weekPresenter;
        ElnoRelDeleteListener dayPresenter = this.dayPresenter;
        ElnoRel elnoRel = this.elnoRel;
        String elnoRelContent = null;
        String elnoRelDdgXqName = null;
        String endDateText = null;
        SysDept elnoRelDept = null;
        String elnoRelDeptName = null;
        String startDateText = null;
        Date elnoRelStartDate = null;
        Date elnoRelEndDate = null;
        String elnoRelAddress = null;
        String elnoRelDateRange = null;
        String elnoRelStation = null;
        Integer elnoRelProcessStatus = null;
        Dictionary elnoRelDdgXq = null;
        String workProgressLabel = null;

        // 0xc means a new elnoRel or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no elnoRel every value stays null and each text view is cleared, except
                // the date range.
                if (elnoRel != null) {
                    // read elnoRel.processStatus
                    elnoRelProcessStatus = elnoRel.getProcessStatus();
                    // read elnoRel.endDate
                    elnoRelEndDate = elnoRel.getEndDate();
                    // read elnoRel.content
                    elnoRelContent = elnoRel.getContent();
                    // read elnoRel.ddgxq
                    elnoRelDdgXq = elnoRel.getDdgxq();
                    // read elnoRel.address
                    elnoRelAddress = elnoRel.getAddress();
                    // read elnoRel.dept
                    elnoRelDept = elnoRel.getDept();
                    // read elnoRel.station
                    elnoRelStation = elnoRel.getStation();
                    // read elnoRel.startDate
                    elnoRelStartDate = elnoRel.getStartDate();
                }


                // read DictLabels.workProgressLabel(elnoRel.processStatus)
                workProgressLabel = DictLabels.workProgressLabel(elnoRelProcessStatus);
                // read DateFormat.formatDate(elnoRel.endDate, "yyyy-MM-dd  HH:mm:ss")
                endDateText = DateFormat.formatDate(elnoRelEndDate, "yyyy-MM-dd  HH:mm:ss");
                // read DateFormat.formatDate(elnoRel.startDate, "yyyy-MM-dd HH:mm:ss")
                startDateText = DateFormat.formatDate(elnoRelStartDate, "yyyy-MM-dd HH:mm:ss");
                // read elnoRel.ddgxq.name
                elnoRelDdgXqName = elnoRelDdgXq != null ? elnoRelDdgXq.getName() : null;

            // The dept is set only when elnoRel is non-null. A missing dept leaves the name null.
            if(elnoRelDept != null) {
                // read elnoRel.dept.name
                elnoRelDeptName = elnoRelDept.getName();
            }
                // start date + '至' + end date
                String startDateWithSeparator = (startDateText) + ("至");
                // When both dates are set the result is the start text, the separator and the end
                // text joined with no added spaces.
                elnoRelDateRange = ((startDateWithSeparator) + (endDateText));
        }
        // Only a full refresh attaches listeners. A snapshot of 0x4 from setElnoRel gives 0x4 &
        // 0x8 = 0, so the listeners set on the first pass stay in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(deleteClickListener);
            this.mboundView1.setOnClickListener(itemClickListener);
        }
        // Same 0xc mask as the read block, so views are written exactly when values were
        // recomputed. A full refresh of 0x8 satisfies both masks, so the first pass writes texts
        // and attaches listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            // Views 3 to 8 get the dept name, dictionary name, date range, address, content and
            // progress label. tvWeekEnd gets the station.
            TextViewBindingAdapter.setText(this.mboundView3, elnoRelDeptName);
            TextViewBindingAdapter.setText(this.mboundView4, elnoRelDdgXqName);
            TextViewBindingAdapter.setText(this.mboundView5, elnoRelDateRange);
            TextViewBindingAdapter.setText(this.mboundView6, elnoRelAddress);
            TextViewBindingAdapter.setText(this.mboundView7, elnoRelContent);
            TextViewBindingAdapter.setText(this.mboundView8, workProgressLabel);
            TextViewBindingAdapter.setText(this.tvWeekEnd, elnoRelStation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the presenter bits that executeBindings does not act on,
            // counts as pending until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x8 already satisfies the 0xc mask, so the older
            // bits add nothing to the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
