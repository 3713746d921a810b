/*
 * Binds one RiskFactor and a RiskFactorListener to a list row. executeBindings writes the risk
 * factor's getContect() text into contentView, and onItemClick calls the listener with the current
 * risk factor. setHandler marks 0x1, setRiskFactor marks 0x2 and invalidateAll marks 0x4; only 0x2
 * and 0x4 lead to view work, because the handler is read only when a click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskFactor;

import app.callback.RiskFactorListener;
import app.ui.listener.ClickDispatcher;

public class RiskFactorItemBinding extends RiskFactorBinding2 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps the checkbox id to slot 2, which is handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView contentView;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cb_sysdept, 2);
    }

    public RiskFactorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container, 1 the content text and 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public RiskFactorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        RiskFactorListener viewModel = this.viewModel;
        // riskFactor
        RiskFactor riskFactor = this.riskFactor;
        // Both values are read at click time, so the listener gets the latest risk factor, which
        // may be null. Nothing happens while no listener is set.
        boolean flag = viewModel != null ? true : false;
        if (flag) {
            viewModel.onRiskFactorSelected(riskFactor);
        }
    }

    public void setHandler(@Nullable RiskFactorListener Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings, so a new handler alone changes no view.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setRiskFactor(@Nullable RiskFactor RiskFactor) {
        this.riskFactor = RiskFactor;
        synchronized(this) {
            // 0x2 hits the 0x6 mask, so only the content text is rewritten. The click listener,
            // guarded by 0x4, is left as it is.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 60 and 93 route to the two setters; any other id returns false.
            if (60 == variableId) {
                setHandler((RiskFactorListener) variable);
            }
            else if (93 == variableId) {
                setRiskFactor((RiskFactor) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RiskFactorListener viewModel = this.viewModel;
        java.lang.String riskFactorContect = null;
        RiskFactor riskFactor = this.riskFactor;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null riskFactor leaves the text null, and the view is set to null text.
                if (riskFactor != null) {
                    // read riskFactor.contect
                    riskFactorContect = riskFactor.getContect();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once in the setup pass. onItemClick reads the values fresh rather than
            // capturing them here.
            this.contentView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, riskFactorContect);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4. Since 0x4 & 0x6 is nonzero, the
                // first pass sets both the click listener and the text.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
