/*
 * Binds a risk-measure form to an AwardViewModel: an included title bar, a department-name view, a
 * content input and a clickable parent layout. setViewModel and the two field-change callbacks OR
 * bits into mDirtyFlags. executeBindings() clears the flags and re-registers the observed measure
 * field. It then copies the measure's department name and content into the two text views and
 * forwards the view model to the title bar. On the initial bind it also sets the fixed title,
 * attaches two inverse text watchers and the click listener. Every pass ends by running the title
 * bar's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.AwardViewModel;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.RiskMeasure;

public class RiskMeasureBinding2 extends AbstractFormBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;
    public final TextView deptNameView;
    public final View.OnClickListener clickListener;

    // Bits: 1 title binding, 2 measure field, 4 view model, 8 initial bind
    public long mDirtyFlags = -1L;

    public RiskMeasureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array, the same count given to IncludedLayouts in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RiskMeasureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the title bar and slot 1 is the measure field, matching
        // the switch in onFieldChange().
        super(bindingComponent, root, 2, (TitleBarBinding2) bindings[4], (RelativeLayout) bindings[3],
                (EditText) bindings[2], (TextView) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.deptNameView = (TextView) bindings[1];
        this.deptNameView.setTag(null);

        this.parentLayout.setTag(null);
        this.searchInput.setTag(null);

        setRootTag(root);
        // 1 is the only source id. onItemClick does not check it and always forwards the tapped
        // view to the view model.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    // Accessor for the inverse-binding listener of the department name
    public static TextView getDeptNameView(RiskMeasureBinding2 binding) {
        return binding.deptNameView;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AwardViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        // A tap with no view model bound is ignored.
        if (hasViewModel) {
            viewModel.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating this binding also invalidates the included title bar, so both redo
        // everything on the next pass.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included title bar has dirty bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 78 is accepted; any other id returns false.
        if (78 == variableId) {
            this.setViewModel((AwardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its dirty bit and returns true only for fieldId 0; other field ids
        // return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBack((TitleBarBinding2) object, fieldId);
            case 1:
                return this.onChangeViewModelMeasure((ObservableField<RiskMeasure>) object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(AwardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFieldFlag;
        long viewModelMeasureFlag;
        AwardViewModel viewModel;
        AwardViewModel titleViewModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        RiskMeasure measure = null;
        String measureContent = null;
        String deptName = null;
        // 0xe is measure field, view model or initial bind (2|4|8); 0xc is view model or initial
        // bind. Example: if only the measure's value changes the flags are 2, so the text views
        // refresh but the title bar keeps its view model. Bit 1 is in none of these masks, so a
        // title-bar change leads only to the trailing executeBindingsOn call.
        dirtyFieldFlag = dirtyFlags & 0xeL;

        if (dirtyFieldFlag != 0L) {
            viewModelMeasureFlag = dirtyFlags & 0xcL;
            // titleViewModel stays null unless bit 4 or 8 is set, and it is used below only under
            // that same condition.
            if (viewModelMeasureFlag != 0L && viewModel != null) {
                titleViewModel = viewModel;
            }

            ObservableField<RiskMeasure> measureField = viewModel != null ? viewModel.measure : null;
            // Slot 1 here must stay in step with case 1 in onFieldChange(). The field passed is null when no
            // view model is bound.
            this.updateRegistration(1, measureField);
            if (measureField != null) {
                measure = measureField.get();
            }
            // An empty field or a null measure leaves both strings null, and they are still
            // written to the two views below.
            if (measure != null) {
                deptName = measure.getDeptName();
                measureContent = measure.getMeasureContent();
            }
        }

        viewModelMeasureFlag = dirtyFlags & 0xcL;

        if (viewModelMeasureFlag != 0L) {
            this.titleBinding.setViewModel(titleViewModel);

        }

        if ((dirtyFlags & 8L) != 0L) {
            // Initial bind only. The inverse listeners from the fields below are passed as the
            // text-attribute-changed callback, so they run when either view's text changes.
            this.titleBinding.setTitle("预警措施");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deptNameView, null, null, null, this.deptNameListener);
            this.parentLayout.setOnClickListener(this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.contentListener);
        }

        if (dirtyFieldFlag != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameView, deptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, measureContent);
        }

        // Runs last, after this pass may have given the title bar a new view model or title.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    public final boolean onChangeTitleBack(TitleBarBinding2 titleBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMeasure(ObservableField<RiskMeasure> measure, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Instance initializers run after the superclass constructor and before the constructor body,
     * so both listeners exist by the first executeBindings() pass.
     */
    public androidx.databinding.InverseBindingListener deptNameListener = new DeptNameWatcher2(this);
    public androidx.databinding.InverseBindingListener contentListener = new RiskMeasureContentWatcher(this);

    static {
        // The included title-bar layout under slot 0 fills slot 4, and the view with id tv_save
        // fills slot 5. These are the indices the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{4},
                new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 5);
    }
}
