/*
 * Binds one risk-run notice list item. It puts the notice's warn code, blackout equipment, begin
 * and end times, grid risk name, matter and one releasing department into text views, and sends
 * taps on the content layout to a listener. Setters set bits in dirtyFlags and request a rebind,
 * and executeBindings takes and clears the bits and refreshes only the affected views. Here the
 * listener is bit 0x1, the notice is bit 0x2, and a full refresh is bit 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.callback.RiskRunNoticeListener;
import app.ui.listener.ClickDispatcher;

public class RiskNoticeItemBinding extends RiskNoticeBinding3 implements ClickDispatcher.ClickCallback {

    // views
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final TextView warnCodeText;
    public final TextView blackoutText;
    public final TextView beginTimeText;
    public final TextView endTimeText;
    public final TextView gridRiskText;
    public final TextView matterText;
    public final TextView deptText;


    public long dirtyFlags = -1L;
    // event handlers
    public final View.OnClickListener clickListener;

    public RiskNoticeItemBinding(DataBindingComponent bindingComponent, View v) {
        // Nine view slots are collected. viewsWithIds is null, so no view is located by resource
        // id.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 9, includes, viewsWithIds));
    }
    public RiskNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields. Nothing inside the notice is observed, so a
        // change to its values shows only after setNotice or invalidateAll. That is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.warnCodeText = (TextView) bindings[2];
        this.warnCodeText.setTag(null);
        this.blackoutText = (TextView) bindings[3];
        this.blackoutText.setTag(null);
        this.beginTimeText = (TextView) bindings[4];
        this.beginTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[5];
        this.endTimeText.setTag(null);
        this.gridRiskText = (TextView) bindings[6];
        this.gridRiskText.setTag(null);
        this.matterText = (TextView) bindings[7];
        this.matterText.setTag(null);
        this.deptText = (TextView) bindings[8];
        this.deptText.setTag(null);
        setRootTag(root);
        // There is a single dispatcher with id 1, and onItemClick does not read the id.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4. Both the text block's mask 0x6 and the listener
                // block's mask 0x4 include that bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 60 is the event-handler id and 94 the notice id. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (60 == variableId) {
            setEventHandler((RiskRunNoticeListener) variable);
        }
        else if (94 == variableId) {
            setNotice((RiskRunNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(RiskRunNoticeListener EventHandler) {
        // The listener is stored in the inherited titleBack field, which onItemClick reads. No
        // binding block tests 0x1, so changing the listener updates no views.
        this.titleBack = EventHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setNotice(RiskRunNotice Notice) {
        this.notice = Notice;
        synchronized(this) {
            // Example: after construction dirtyFlags is 0x4, and setNotice makes it 0x6.
            // executeBindings then runs both the text block and the listener block.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs mid-pass then
            // marks the fresh value and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RiskRunNotice notice = this.notice;
        String noticeGridRiskName = null;
        String noticeBlackoutEquipment = null;
        String noticeWarnEndStringDateFormat = null;
        String noticeWarnCode = null;
        String noticeWarnBeginStringDateFormat = null;
        String noticeWarnMatter = null;
        String noticeDeptReleaseSecond = null;

        // 0x6 means the notice changed or a full refresh is pending. 0x1 & 0x6 is 0, so a
        // listener-only change skips all text work.
        if ((dirtyFlags & 0x6L) != 0L) {
            Date noticeWarnEnd = null;
            Dictionary noticeGridRisk = null;
            String noticeDeptRelease = null;
            Date noticeWarnBegin = null;
            // With a null notice every text stays null, which clears the views rather than leaving
            // stale values.
            if (notice != null) {
                noticeWarnEnd = notice.getWarnEnd();
                noticeWarnCode = notice.getWarnCode();
                noticeBlackoutEquipment = notice.getBlackoutEquipment();
                noticeGridRisk = notice.getGridRisk();
                noticeDeptRelease = notice.getDeptRelease();
                noticeWarnBegin = notice.getWarnBegin();
                noticeWarnMatter = notice.getWarnMatter();
            }
            noticeWarnEndStringDateFormat = DateFormat.getFormatByStringDate(noticeWarnEnd, "yyyy-MM-dd HH:mm:ss");
            noticeWarnBeginStringDateFormat = DateFormat.getFormatByStringDate(noticeWarnBegin, "yyyy-MM-dd HH:mm:ss");
            noticeGridRiskName = noticeGridRisk != null ? noticeGridRisk.getName() : null;
            // Example: "A,B,C" splits into three parts, and the department text becomes "B".
            // String.split drops trailing empty strings, so "A," gives only ["A"].
            String[] noticeDeptReleaseParts = noticeDeptRelease != null ? noticeDeptRelease.split(",") : null;
            // second comma-separated entry of the releasing departments
            if (noticeDeptReleaseParts != null) {
                // getFromArray returns null when index 1 is past the end. A single-entry value
                // such as "A" therefore leaves the department text empty instead of throwing.
                noticeDeptReleaseSecond = getFromArray(noticeDeptReleaseParts, 1);
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener is attached only on a full refresh, since it depends on neither
            // variable.
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.warnCodeText, noticeWarnCode);
            TextViewBindingAdapter.setText(this.blackoutText, noticeBlackoutEquipment);
            TextViewBindingAdapter.setText(this.beginTimeText, noticeWarnBeginStringDateFormat);
            TextViewBindingAdapter.setText(this.endTimeText, noticeWarnEndStringDateFormat);
            TextViewBindingAdapter.setText(this.gridRiskText, noticeGridRiskName);
            TextViewBindingAdapter.setText(this.matterText, noticeWarnMatter);
            TextViewBindingAdapter.setText(this.deptText, noticeDeptReleaseSecond);
        }
    }

    @Override
    public final void onItemClick(int viewId, View currentView) {
        // Both fields are read when the item is tapped, so the listener gets the notice bound at
        // that moment, which may be null. Without a listener nothing happens.
        RiskRunNoticeListener eventHandler = this.titleBack;
        RiskRunNotice notice = this.notice;
        if (eventHandler != null) {
            eventHandler.onRiskRunNoticeSelected(notice);
        }
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null means no view in this layout is located by resource id.
     */
    public static final SparseIntArray viewsWithIds = null;

}
