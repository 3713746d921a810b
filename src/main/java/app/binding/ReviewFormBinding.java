/*
 * Binds a review form to a ToolsApplyViewModel2. The form has an included title bar, a text input,
 * two radio buttons and a clickable root layout. The input is two-way: the observed
 * viewModel.option (slot 0) is pushed into it, and the text watcher's textListener (a
 * FieldBTextSync) carries edits back. Setting the view model sets bit 0x2, an option change sets
 * 0x1, and invalidateAll sets 0x4. Taps on the root and both radios come back through
 * ClickDispatcher ids into onItemClick, and every branch there calls viewModel.onClick with the
 * tapped view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.ToolsApplyViewModel2;

import com.fendalio.gkpttj.R;

public class ReviewFormBinding extends RadioGroupBinding3 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final TitleBarBinding2 titleBack;
    public final android.widget.LinearLayout container;
    public final EditText input;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Created with this binding as its owner. It is attached to the input only on a full
     * invalidate.
     */
    public androidx.databinding.InverseBindingListener textListener = new FieldBTextSync(this);
    public long dirtyFlags = -1;

    static {
        // Eight slots: 0 container, 1 input, 2 and 3 radios, 4 root layout, 5 the title_back
        // include, 6 rg_status and 7 tv_logout.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"title_back"}, new int[] {5}, new int[] {R.layout.title_back});
        viewsWithIds = new SparseIntArray();
        // rg_status and tv_logout have no binding expressions, so they are located by id only and
        // passed to the superclass.
        viewsWithIds.put(R.id.rg_status, 6);
        viewsWithIds.put(R.id.tv_logout, 7);
    }

    public ReviewFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ReviewFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, which is used for viewModel.option.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        this.titleBack = (TitleBarBinding2) bindings[5];
        setContainedBinding(this.titleBack);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.input = (EditText) bindings[1];
        this.input.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new app.ui.listener.ClickDispatcher(this, 3);
        firstClickListener = new app.ui.listener.ClickDispatcher(this, 1);
        secondClickListener = new app.ui.listener.ClickDispatcher(this, 2);
        // Sets the flags to 0x4. Every mask in executeBindings() includes that bit, so the first pass fills all
        // views.
        invalidateAll();
    }

    public static EditText getInput(ReviewFormBinding binding) {
        return binding.input;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form still has pending work while only the nested title bar is dirty.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Invalidates the title bar as well, so its title and view model are re-applied.
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the only variable id accepted here. Any other id returns false.
        if (78 == variableId) {
            setViewModel((app.viewmodel.ToolsApplyViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ToolsApplyViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOption((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOption(ObservableField<java.lang.String> Option, int fieldId) {
        // Only fieldId 0, the whole-value change reported by the field, sets bit 0x1. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String optionGet = null;
        app.viewmodel.ToolsApplyViewModel2 viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOption = null;

        // Any of the three bits re-registers slot 0 on the current option field. Registering again
        // replaces the previous field in that slot, so switching view models moves the observation
        // to the new field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.option
                    viewModelOption = viewModel.option;
                }
                // Slot 0 is the one onFieldChange() routes to onChangeOption. A null field is passed when no
                // view model is set.
                updateRegistration(0, viewModelOption);


                // optionGet stays null when the view model or its field is null, and the input then
                // receives null.
                if (viewModelOption != null) {
                    // read viewModel.option.get()
                    optionGet = viewModelOption.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
            this.titleBack.setTitle("审核");
            // Only the after-change callback is supplied. After each edit, textListener.onChange
            // runs and writes the input text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textListener);
            // The radios are crossed: firstRadio gets dispatcher id 2 and secondRadio gets id 1.
            // Every branch in onItemClick makes the same call, so only the view passed along
            // differs.
            this.firstRadio.setOnClickListener(secondClickListener);
            this.secondRadio.setOnClickListener(firstClickListener);
        }
        // Only a new view model or a full invalidate hands the view model to the title bar. An
        // option change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so a value just copied back by textListener does not restart the edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, optionGet);
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(this.titleBack);
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg) {
        // viewModel
        app.viewmodel.ToolsApplyViewModel2 viewModel = this.viewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // Ids 3, 1 and 2 come from the root, first and second dispatchers. All three call onClick
        // with the tapped view, and a null view model makes the tap a no-op.
        switch(sourceViewId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
