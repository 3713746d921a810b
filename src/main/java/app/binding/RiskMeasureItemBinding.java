/*
 * Binds one risk measure card. The measure's content and department name are copied into two text
 * views, and the button hands the shown RiskMeasure to a RiskMeasureListener. Nothing is observed,
 * so updates come only from the setters. The setters set dirty bits (0x1 measure, 0x4 listener,
 * 0x8 full refresh) and request a rebind, which executeBindings later applies.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.RiskMeasureListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.RiskMeasure;

public class RiskMeasureItemBinding extends RiskMeasureBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView contentText;
    public final CardView cardView;
    public final View.OnClickListener clickListener;

    // dirty flags of the bindings that still have to be executed
    public long mDirtyFlags = -1;

    public RiskMeasureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RiskMeasureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]
        );
        this.riskButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.measureView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Passes the card's current RiskMeasure, which may be null, to the listener read at click
     * time; with no listener the click is ignored.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // riskMeasure
        RiskMeasure riskMeasure0 = mRiskMeasure;

        // viewModel
        RiskMeasureListener viewModel0 = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel0) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel0.onRiskMeasureSelected(riskMeasure0);
        }
    }

    /**
     * Only this binding's own bits count, since there is no included layout to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 50, 26 and 60 select the measure, the department name and the listener; anything
        // else returns false.
        if (50 == variableId) {
            setRiskMeasure((RiskMeasure) variable);
        } else if (26 == variableId) {
            setDeptName((String) variable);
        } else if (60 == variableId) {
            setViewModel((RiskMeasureListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RiskMeasureListener listener) {
        this.mViewModel = listener;
        synchronized (this) {

            // No view depends on bit 0x4 in executeBindings, because the listener is looked up at
            // click time in onItemClick.
            mDirtyFlags |= 4L;

        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setRiskMeasure(RiskMeasure measure) {
        this.mRiskMeasure = measure;
        synchronized (this) {

            // Bit 0x1 together with 0x8 forms mask 0x9, which refreshes both texts.
            mDirtyFlags |= 1L;

        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setDeptName(String deptName) {
        this.mMeasureName = deptName;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // riskMeasure
        RiskMeasure riskMeasure0 = mRiskMeasure;
        // viewModel
        RiskMeasureListener viewModel0 = mViewModel;

        boolean riskMeasureJavaLangObjectNull = false;
        String riskMeasureGetMeasureContent = null;
        String riskMeasureGetDeptName = null;


        // Under mask 0x9, either a new measure or a full refresh rereads the texts. A null measure
        // leaves both values null, so both views are cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            riskMeasureJavaLangObjectNull = (riskMeasure0) != (null);
            if (riskMeasureJavaLangObjectNull) {


                riskMeasureGetMeasureContent = riskMeasure0.getMeasureContent();
                riskMeasureGetDeptName = riskMeasure0.getDeptName();
            }
        }
        // The button listener is attached once, on the full refresh that the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.riskButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, riskMeasureGetMeasureContent);
            TextViewBindingAdapter.setText(this.measureView, riskMeasureGetDeptName);
        }
    }
}
