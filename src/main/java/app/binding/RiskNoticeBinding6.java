/*
 * Binds a risk-notice detail screen in which eight text views show fields of the RiskJobNotice
 * held in the view model's notice field, and an included title bar gets a fixed title and the same
 * view model. Setters and field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes just what they cover: 0x1 is a
 * notice change, 0x2 a new view model and 0x4 a full refresh. Root-layout clicks go through
 * onItemClick to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskJobNotice;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskNoticeViewModel3;

public class RiskNoticeBinding6 extends RelativeLayoutBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, set under synchronized(this) by the setters and callbacks and taken by
     * executeBindings.
     */
    public long mDirtyFlags;
    public final TitleBarBinding2 mboundView1;
    
    public final LinearLayout container;
    
    public final android.view.View.OnClickListener clickListener;
    public final TextView analysisView;
    
    public final TextView contentView;
    
    public final TextView dateView;
    
    public final TextView fileView;
    
    public final TextView measuresView;
    
    public final TextView nameView;
    
    public final TextView timeView;
    
    public final TextView titleView;
    
    static {
        // Eleven binding slots: title_back is included under the view at index 0 and its binding
        // lands in slot 10, with no id-only views mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
            new String[] {"title_back"},
            new int[] {10},
            new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    
    public RiskNoticeBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    public RiskNoticeBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the root RelativeLayout handed to the superclass; the 1 matches the single
        // registration slot, 0, used for the notice field.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[9]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (TitleBarBinding2) bindings[10];
        // Makes the included title bar a child of this binding so its rebind requests go through
        // this one.
        setContainedBinding(mboundView1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.analysisView = (TextView) bindings[6];
        this.analysisView.setTag(null);
        this.measuresView = (TextView) bindings[7];
        this.measuresView.setTag(null);
        this.fileView = (TextView) bindings[8];
        this.fileView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int id, final View view) {
        // The click id is ignored, and with no view model set the click is dropped.
        final RiskNoticeViewModel3 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone falls inside every mask in
            // executeBindings.
            mDirtyFlags = 4;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is taken; any other id returns false.
        if (78 == variableId) {
            setViewModel((app.viewmodel.RiskNoticeViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(final RiskNoticeViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the notice field from the new model and passes the model to the
            // title bar, but does not re-apply the title or the click listener.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeNotice((ObservableField<RiskJobNotice>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    public final boolean onChangeNotice(final ObservableField<RiskJobNotice> mViewModelNotice, final int n) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1;
        // any other id returns false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags = 0;
        String content = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String warnCode = null;
        String fileName = null;
        String s6 = null;
        ObservableField<RiskJobNotice> mViewModelNotice = null;
        RiskJobNotice riskJobNotice = null;
        String gridName = null;
        Dictionary gridRisk = null;
        final String s7 = "输变电运行风险";
        // Take and clear the bits under the lock, so a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final RiskNoticeViewModel3 viewModel = this.viewModel;
        if ((mDirtyFlags & 0x7) != 0x0L) {
            if (viewModel != null) {
                mViewModelNotice = viewModel.notice;
            }
            // Re-registers slot 0 on the current notice field, so a new view model moves the
            // listener to its field; a null field drops the registration.
            this.updateRegistration(0, mViewModelNotice);
            if (mViewModelNotice != null) {
                riskJobNotice = mViewModelNotice.get();
            }
            // With no notice or no view model every string stays null, so the text views below are
            // cleared.
            if (riskJobNotice != null) {
                s3 = riskJobNotice.getWarnMeasures();
                s4 = riskJobNotice.getRiskAnalysis();
                s5 = riskJobNotice.getWarnTimeS();
                fileName = riskJobNotice.get_file();
                warnCode = riskJobNotice.getWarnCode();
                gridRisk = riskJobNotice.getGridRisk();
                s6 = riskJobNotice.getRiskRemoveTimeS();
                content = riskJobNotice.getConstructionUnit();
            }
            if (gridRisk != null) {
                gridName = gridRisk.getName();
            }
        }
        if ((mDirtyFlags & 0x6) != 0x0L) {
            // Bits 0x2 or 0x4: a new model or a full refresh reaches the title bar.
            this.mboundView1.setViewModel(viewModel);
        }
        if ((mDirtyFlags & 0x4) != 0x0L) {
            this.mboundView1.setTitle(s7);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Example: a set() on the notice field gives bit 0x1, so only these texts update;
        // titleView gets the warn code and contentView the construction unit.
        if ((mDirtyFlags & 0x7) != 0x0L) {
            TextViewBindingAdapter.setText(this.analysisView, s4);
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.dateView, s5);
            TextViewBindingAdapter.setText(this.fileView, fileName);
            TextViewBindingAdapter.setText(this.measuresView, s3);
            TextViewBindingAdapter.setText(this.nameView, gridName);
            TextViewBindingAdapter.setText(this.timeView, s6);
            TextViewBindingAdapter.setText(this.titleView, warnCode);
        }
        // Flushes the title bar's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}
