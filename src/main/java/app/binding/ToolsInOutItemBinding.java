/*
 * Binds one tool borrow and return row. A ToolsInOut record set through setToolsInOut fills seven
 * text views. A ToolsInOutListener set through setHandler is called with the current record when
 * the row's RelativeLayout is clicked. Setters only mark dirtyFlags bits and request a rebind.
 * executeBindings reads both fields once, derives each text, and writes the texts only when the
 * record or everything changed. The click listener is a single ClickDispatcher created in the
 * constructor and attached on the first full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.ToolsInOutListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.fendalio.gkpttj.entity.SafetyTools;
import com.fendalio.gkpttj.entity.ToolsInOut;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class ToolsInOutItemBinding extends ToolsInOutBindingBase implements ClickDispatcher.ClickCallback {

    /**
     * There are no include tags and no id-only views, so slots are filled from binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final CardView cardView;
    public final RelativeLayout relativeLayout;
    public final TextView textViewName;
    public final TextView textViewBorrower;
    public final TextView textViewBorrowDate;
    public final TextView textViewBorrowStatus;
    public final TextView textViewGiver;
    public final TextView textViewGiveDate;
    public final TextView textViewGiveStatus;
    public final View.OnClickListener callbackClick;

    /**
     * Bits: 0x1 toolsInOut, 0x2 handler, 0x4 full rebind. The initial -1 is replaced with 0x4 by
     * invalidateAll() in the constructor.
     */
    public long dirtyFlags = -1;
    public ToolsInOutItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the nine tagged views, root included, and places them by slot index 0
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    public ToolsInOutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (CardView) bindings[0];
        // Each view's binding tag is cleared once the view has been placed in its slot.
        this.cardView.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.textViewName = (TextView) bindings[2];
        this.textViewName.setTag(null);
        this.textViewBorrower = (TextView) bindings[3];
        this.textViewBorrower.setTag(null);
        this.textViewBorrowDate = (TextView) bindings[4];
        this.textViewBorrowDate.setTag(null);
        this.textViewBorrowStatus = (TextView) bindings[5];
        this.textViewBorrowStatus.setTag(null);
        this.textViewGiver = (TextView) bindings[6];
        this.textViewGiver.setTag(null);
        this.textViewGiveDate = (TextView) bindings[7];
        this.textViewGiveDate.setTag(null);
        this.textViewGiveStatus = (TextView) bindings[8];
        this.textViewGiveStatus.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        callbackClick = new ClickDispatcher(this, 1);
        // Leaves only 0x4 set, so the first executeBindings() attaches the listener and fills all seven texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings() instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2. No block in executeBindings() tests
            // 0x2; the bit is simply cleared on the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Two variable ids are recognised. Any other id returns false and stores nothing.
            if (95 == variableId) {
                setToolsInOut((ToolsInOut) variable);
            }
            else if (60 == variableId) {
                setHandler((ToolsInOutListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setToolsInOut(ToolsInOut toolsInOut) {
        // Bit 0x1 joins 0x4 in the 0x5 tests, so a new record refreshes all seven texts but does
        // not re-attach the listener.
        this.toolsInOut = toolsInOut;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * The handler is stored in bindingItem. Its bit 0x2 is never tested in executeBindings(), because
     * onItemClick reads bindingItem at click time.
     */
    public void setHandler(ToolsInOutListener handler) {
        this.bindingItem = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setter running during this pass
            // therefore marks a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolsInOut toolsInOut = this.toolsInOut;
        ToolsInOutListener handler = this.bindingItem;
        String textViewNameSafetyToolsGetCodeJavaLan = null;
        String textViewBorrowerBorrowPerson = null;
        String textViewBorrowStatusQualifiedBoolN = null;
        String textViewGiverGiveStatus = null;
        String textViewGiveDateFormatFormatDateTo = null;
        String textViewBorrowDateFormatFormatDateT = null;
        String textViewGiveStatusQualifiedBoolNul = null;

        if ((dirtyFlags & 0x5L) != 0) {
                String toolsInOutBorrowStatus = null;
                SafetyTools safetyTools = null;
                String toolsInOutGivePersonId = null;
                Date toolsInOutGiveTime = null;
                Date toolsInOutBorrowTime = null;
                String toolsInOutGiveStatus = null;

                // With a null record every source stays null, and each text is computed from those
                // nulls.
                if(toolsInOut != null) {
                    // read toolsInOut.borrowStatus
                    toolsInOutBorrowStatus = toolsInOut.getBorrowStatus();
                    // read toolsInOut.safetyTools
                    safetyTools = toolsInOut.getSafetyTools();
                    // read toolsInOut.givePersonId
                    toolsInOutGivePersonId = toolsInOut.getGivePersonId();
                    // read toolsInOut.giveTime
                    toolsInOutGiveTime = toolsInOut.getGiveTime();
                    // read toolsInOut.borrowTime
                    toolsInOutBorrowTime = toolsInOut.getBorrowTime();
                    // read toolsInOut.giveStatus
                    toolsInOutGiveStatus = toolsInOut.getGiveStatus();
                    // read toolsInOut.borrowPersonId
                    textViewBorrowerBorrowPerson = toolsInOut.getBorrowPersonId();
                }


                // The borrow and give statuses go through DictLabels.qualifiedLabel. Both dates
                // use the pattern yyyy-MM-dd, and the person ids are shown as stored.
                textViewBorrowStatusQualifiedBoolN = DictLabels.qualifiedLabel(toolsInOutBorrowStatus);
                // The giver view shows givePersonId, despite the name of the local it is stored
                // in.
                textViewGiverGiveStatus = toolsInOutGivePersonId;
                textViewGiveDateFormatFormatDateTo = DateFormat.formatDate(toolsInOutGiveTime, "yyyy-MM-dd");
                textViewBorrowDateFormatFormatDateT = DateFormat.formatDate(toolsInOutBorrowTime, "yyyy-MM-dd");
                textViewGiveStatusQualifiedBoolNul = DictLabels.qualifiedLabel(toolsInOutGiveStatus);
                String textViewNameSafetyToolsGetModel = null;
                if(safetyTools != null) {
                    textViewNameSafetyToolsGetCodeJavaLan = safetyTools.getCode();
                    textViewNameSafetyToolsGetModel = safetyTools.getModel();
                }
                // code + "-" + model
                textViewNameSafetyToolsGetCodeJavaLan = textViewNameSafetyToolsGetCodeJavaLan + "-";
                textViewNameSafetyToolsGetCodeJavaLan = textViewNameSafetyToolsGetCodeJavaLan + textViewNameSafetyToolsGetModel;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The dispatcher reads the handler at click time, so
            // later setHandler() calls need no re-attachment.
            this.relativeLayout.setOnClickListener(callbackClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All seven views are rewritten together whenever bit 0x1 or 0x4 is set, even if only
            // one value changed.
            TextViewBindingAdapter.setText(this.textViewName, textViewNameSafetyToolsGetCodeJavaLan);
            TextViewBindingAdapter.setText(this.textViewBorrower, textViewBorrowerBorrowPerson);
            TextViewBindingAdapter.setText(this.textViewBorrowDate, textViewBorrowDateFormatFormatDateT);
            TextViewBindingAdapter.setText(this.textViewBorrowStatus, textViewBorrowStatusQualifiedBoolN);
            TextViewBindingAdapter.setText(this.textViewGiver, textViewGiverGiveStatus);
            TextViewBindingAdapter.setText(this.textViewGiveDate, textViewGiveDateFormatFormatDateTo);
            TextViewBindingAdapter.setText(this.textViewGiveStatus, textViewGiveStatusQualifiedBoolNul);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg) {
        // Both fields are read at click time, so the click reports the current record and handler,
        // not those of the last rebind.
        ToolsInOutListener handler = this.bindingItem;
        ToolsInOut toolsInOut = this.toolsInOut;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = false;

        //handler != null
        androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13 = (handler) != (null);
        // With no handler the click is dropped. A null record is still passed to the handler.
        if (androidxDatabindingViewDataBindingSafeUnboxIsNotNullArrow13) {


            //handler.onToolsInOutSelected(toolsInOut)
            handler.onToolsInOutSelected(toolsInOut);
        }
    }

}
