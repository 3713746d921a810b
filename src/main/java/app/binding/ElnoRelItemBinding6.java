/*
 * Binds one card showing an ElnoRel record: department and dictionary names, a start-to-end time
 * range, address, content, station, and a status icon chosen from the check status. The card's
 * listener is a ClickDispatcher built with this binding as its callback, and onItemClick() passes
 * the current record to the presenter. Setting the record marks bit 2 and rebinds every
 * record-driven view together. Setting the presenter marks bit 1, which no mask in
 * executeBindings() covers, so it only changes what a later click calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ElnoRelSelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

public class ElnoRelItemBinding6 extends ElnoRelBinding4 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get slots after the tagged ones; the static
     * block maps three ids to slots 8, 9 and 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: presenter, bit 1: plan week, bit 2: static bindings
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final TextView deptText;
    public final TextView dictText;
    public final View.OnClickListener clickListener;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView contentText;
    public final ImageView statusIcon;

    static {
        sViewsWithIds.put(R.id.cb_sysuser, 8);
        sViewsWithIds.put(R.id.tv_lab_pro_state, 9);
        sViewsWithIds.put(R.id.tv_val_pro_state, 10);
    }

    public ElnoRelItemBinding6(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: 0 to 7 come from the layout's binding tags, and 8 to 10 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ElnoRelItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives a CheckBox and three TextViews from slots 8, 9, 1 and 10; the
        // other tagged views are kept here.
        super(bindingComponent, root, 0, (CheckBox) bindings[8], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[10]);
        CardView card = (CardView) bindings[0];
        this.cardView = card;
        this.cardView.setTag(null);
        TextView deptView = (TextView) bindings[2];
        this.deptText = deptView;
        this.deptText.setTag(null);
        TextView dictView = (TextView) bindings[3];
        this.dictText = dictView;
        this.dictText.setTag(null);
        TextView timeView = (TextView) bindings[4];
        this.timeText = timeView;
        this.timeText.setTag(null);
        TextView addressView = (TextView) bindings[5];
        this.addressText = addressView;
        this.addressText.setTag(null);
        TextView contentView = (TextView) bindings[6];
        this.contentText = contentView;
        this.contentText.setTag(null);
        ImageView iconView = (ImageView) bindings[7];
        this.statusIcon = iconView;
        this.statusIcon.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the record and presenter at click time. With no presenter the click is ignored,
        // and a null record is passed on as is.
        ElnoRel week = this.elnoRel;
        ElnoRelSelectListener listener = this.presenter;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onWeekSelected(week);
        }

    }

    @Override
    public void setPresenter(ElnoRelSelectListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 60 and 91 must match the ids accepted in setVariable().
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setElnoRel(ElnoRel elnoRel) {
        // Bit 2 is the only variable bit that executeBindings() acts on, so a new record refreshes
        // every text and the icon in one pass.
        this.elnoRel = elnoRel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        ElnoRelSelectListener listener;
        if (60 == variableId) {
            listener = (ElnoRelSelectListener) variable;
            this.setPresenter(listener);
        } else if (91 == variableId) {
            ElnoRel week = (ElnoRel) variable;
            this.setElnoRel(week);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields (super gets a count of 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ElnoRelSelectListener presenter = this.presenter;
        ElnoRel week = this.elnoRel;
        String content = null;
        String dictText = null;
        String address = null;
        String deptText = null;
        String station = null;
        int selRedId = 0;
        String timeText = null;
        // Mask 6 is record (2) or static (4). With no record every getter is skipped and those
        // locals stay null, so the plain text views receive null; the date formatting still runs
        // on null dates.
        if ((6L & dirtyFlags) != 0L) {
            Date end = null;
            Integer checkStatus = null;
            Dictionary ddgxq = null;
            SysDept dept = null;
            Date start = null;
            if (week != null) {
                end = week.getEndDate();
                content = week.getContent();
                checkStatus = week.getCheckStatus();
                ddgxq = week.getDdgxq();
                address = week.getAddress();
                dept = week.getDept();
                station = week.getStation();
                start = week.getStartDate();
            }

            String endText = DateFormat.formatDate(end, "yyyy-MM-dd  HH:mm:ss");
            // The icon is a resource id looked up from the check status, which is null when the
            // record or its status is missing.
            selRedId = DictLabels.statusIconRes(checkStatus);
            String startText = DateFormat.formatDate(start, "yyyy-MM-dd HH:mm:ss");
            // Nested names are read only when the object holding them exists; a missing ddgxq or
            // dept leaves its text null.
            if (ddgxq != null) {
                dictText = ddgxq.getName();
            }

            if (dept != null) {
                deptText = dept.getName();
            }

            // Builds the range in two steps: the start text plus a fixed one-character separator,
            // then the end text appended.
            timeText = startText + "\u81f3";
            timeText = timeText + endText;
        }

        // Mask 4 is the static bit alone, so the card listener is attached once per
        // invalidateAll().
        if ((4L & dirtyFlags) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }

        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.deptText, deptText);
            TextViewBindingAdapter.setText(this.dictText, dictText);
            TextViewBindingAdapter.setText(this.timeText, timeText);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.contentText, content);
            // The icon receives a null first argument and the resource id; with no record, the id
            // is whatever DictLabels returns for a null status.
            ViewAdapter.setImageUri(this.statusIcon, null, selRedId);
            TextViewBindingAdapter.setText(this.statusView, station);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the static bit still reaches the record branch, since mask 6 includes
            // 4. The next pass therefore binds every view from the current or null record.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
