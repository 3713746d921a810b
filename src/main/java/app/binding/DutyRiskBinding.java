/*
 * Binds one duty list item: the risk factor of a DutyList is shown in a text view, and a click on
 * the root layout hands that DutyList to a DutyListListener. Setters only set bits and request a
 * rebind. executeBindings() reads the bits once and updates just the views they select. The
 * nine-grid view is looked up by id and gets no bindings here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.DutyListListener;
import app.ui.listener.ClickDispatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DutyList;

/**
 * <p>
 * 类描述 :风险识别内容<br/><br/>
 */


public class DutyRiskBinding extends DutyListBinding2 implements ClickDispatcher.ClickCallback {

    /**
     * No include layouts. Dirty bits: 1 dutyList set, 2 handler set, 4 one-time setup set by invalidateAll().
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 2 holds the nine-grid view, reached by id rather than by a binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * The initial -1 is replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    public DutyRiskBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the text view and the nine-grid view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public DutyRiskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0,
                (NineGridView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // 监听器
        this.clickListener = new ClickDispatcher(this, 1);
        // Called last, so the first executeBindings() runs the one-time setup that attaches the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both values are read at click time, so a new handler or DutyList takes effect without
        // any rebind. A null handler drops the click, while a null DutyList is still passed on.
        DutyList dutyList1 = this.dutyList;
        DutyListListener handler1 = this.handler;
        boolean handlerNonNull = handler1 != null;
        if (handlerNonNull) {
            handler1.onDutyListSelected(dutyList1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 53 and 60 match the ids that each setter notifies; anything else returns false.
        if (53 == variableId) {
            this.setDutyList((DutyList) variable);
        } else if (60 == variableId) {
            this.setHandler((DutyListListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDutyList(DutyList DutyList) {
        this.dutyList = DutyList;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setHandler(DutyListListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 2;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        String dutyList1RiskFactor = null;

        DutyList dutyList1 = this.dutyList;
        boolean dutyListNonNull = false;
        DutyListListener handler1 = this.handler;
        // Mask 5 is bit 1 or bit 4, so only a new DutyList or the initial setup re-reads the risk
        // factor, and a null DutyList leaves the text null. Example: setHandler alone gives flags
        // 2, and 2 & 5 = 0, so no view changes.
        if ((dirtyFlags & 5) != 0) {
            dutyListNonNull = dutyList1 != null;
            if (dutyListNonNull) {
                dutyList1RiskFactor = dutyList1.getRiskFactor();
            }
        }

        // 监听器
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);

        }

        // 文字
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, dutyList1RiskFactor);

        }
    }

    static {

        // The text and root views are tagged in the layout, so only the nine-grid view needs an id
        // entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.commu_circle_flower_nine_grid, 2);
    }
}
