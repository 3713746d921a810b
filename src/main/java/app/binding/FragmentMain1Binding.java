/*
 * Keeps the workbench tiles in step with the observable flags of a WorkbenchViewModel. setModel
 * marks 0x8000 and asks for a rebind; executeBindings then registers the 15 observed fields, so a
 * later set on any of them reaches onFieldChange, which marks that field's bit and triggers
 * another pass. Every pass with any bit set recomputes each tile's visibility and the badge, while
 * click listeners and the two constant texts are written only on the full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.WorkbenchViewModel;

/**
 * Binds the workbench tiles of fragment_main1 to a WorkbenchViewModel: each tile is shown only
 * while its permission flag is on, the to-do header shows the to-do count (badgeText above 99),
 * and every tile click goes to model.onClick. Local fields 0 to 14 are the observed flags and
 * counts (see FIELDS order in executeBindings); dirty bit 1 << i marks field i, 0x8000 a new model
 * and 0x10000 the full rebind.
 */
public class FragmentMain1Binding extends DetailPageBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener tileClick;
    public long mDirtyFlags = -1L;

    public FragmentMain1Binding(DataBindingComponent bindingComponent, View root) {
        // 21 slots, 0 to 20, each passed to the base in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentMain1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the local field count, matching the 15 slots of the fields array and the bits 0x1
        // to 0x4000.
        super(bindingComponent, root, 15
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (FrameLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[20]);
        // Clears the tag on all 21 mapped views before setRootTag tags the root.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        this.tileClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // All tiles share one listener built with id 1, so sourceId carries no choice here; the
        // tapped view is what tells model.onClick which tile it was.
        WorkbenchViewModel model = this.model;
        if (model != null) {
            model.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10000 alone; it lies inside the 0x18000 mask too, so the full pass also
            // registers the fields.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 78 is the id setModel sends to notifyPropertyChanged; any other id returns false.
        if (78 == variableId) {
            setModel((WorkbenchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(WorkbenchViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) of an observed field counts.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 15) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkbenchViewModel model = this.model;
        // Field i of this list is local field i; each tile below reads the flag at its index.
        ObservableField<?>[] fields = new ObservableField<?>[15];
        if (model != null) {
            fields[0] = model.toDoTaskEnabled;
            fields[1] = model.snapshotEnabled;
            fields[2] = model.jobInfoQueryEnabled;
            fields[3] = model.taskMapEnabled;
            fields[4] = model.jobPrepareEnabled;
            fields[5] = model.arriveStationEnabled;
            fields[6] = model.defaultVisible;
            fields[7] = model.inspectionCheckEnabled;
            fields[8] = model.taskPlanEnabled;
            fields[9] = model.jobImplementEnabled;
            fields[10] = model.superviseCheckEnabled;
            fields[11] = model.professionalCheckEnabled;
            fields[12] = model.anyCheckEnabled;
            fields[13] = model.illegalExposureEnabled;
            fields[14] = model.toDoCount;
        }
        // On a new model or a full pass each field is registered at its own index; with a null
        // model every slot is null, which drops the earlier registration at that index.
        if ((dirtyFlags & 0x18000L) != 0) {
            for (int i = 0; i < fields.length; i++) {
                updateRegistration(i, fields[i]);
            }
        }
        // Listeners and the two constant texts are set only on the full pass; later passes leave
        // them in place.
        if ((dirtyFlags & 0x10000L) != 0) {
            View[] clickable = {layoutTitle, imageIcon, layoutRow1, layoutRow2, layoutItem1, layoutItem2, layoutItem3,
                    layoutItem4, layoutItem5, layoutItem6, layoutItem7, layoutItem8, layoutItem9, layoutItem10,
                    layoutItem11, layoutFooter, frameContent};
            for (View view : clickable) {
                view.setOnClickListener(tileClick);
            }
            TextViewBindingAdapter.setText(this.textHeader, "待办任务");
            TextViewBindingAdapter.setText(this.textValue, "视频监控");
        }
        // Any set bit, even only the model bit, recomputes every tile. fields[6] drives both
        // layoutItem4 and layoutItem7, so those two tiles always share a visibility.
        if (dirtyFlags != 0) {
            // tile : index of its flag in fields
            visible(layoutTitle, fields[0]);
            visible(layoutRow1, fields[1]);
            visible(layoutRow2, fields[2]);
            visible(layoutItem1, fields[3]);
            visible(layoutItem2, fields[4]);
            visible(layoutItem3, fields[5]);
            visible(layoutItem4, fields[6]);
            visible(layoutItem5, fields[7]);
            visible(layoutItem6, fields[8]);
            visible(layoutItem7, fields[6]);
            visible(layoutItem8, fields[9]);
            visible(layoutItem9, fields[10]);
            visible(layoutItem10, fields[11]);
            visible(layoutItem11, fields[12]);
            visible(layoutFooter, fields[13]);
            // fields[14] is non-null only while model is, so the over-99 branch reads badgeText
            // from a present model. Example: a null or 0 count gives no badge and hides textSub, 7
            // shows the text 7, 120 shows model.badgeText.
            Integer count = fields[14] != null ? (Integer) fields[14].get() : null;
            String badge = count == null || count <= 0 ? null
                    : count > 99 ? model.badgeText.get() : String.valueOf(count);
            TextViewBindingAdapter.setText(this.textSub, badge);
            this.textSub.setVisibility(badge == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A tile shows only while its flag holds TRUE; a missing model or flag hides it.
     */
    public static void visible(View tile, ObservableField<?> flag) {
        // Boolean.TRUE.equals also treats a null value or a non-Boolean value as off.
        tile.setVisibility(flag != null && Boolean.TRUE.equals(flag.get()) ? View.VISIBLE : View.GONE);
    }
}
