/*
 * Binds an about screen to a SettingsViewModel2 presenter through AndroidX data binding. Setters
 * and observed-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the lock, re-reads only the presenter
 * fields whose bits are set, and writes the matching text views. The included title bar binding is
 * invalidated, flushed and handed the presenter along with this one. Three click listeners all go
 * through onItemClick() to the presenter's onClick, which reads the presenter at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.SettingsViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fendalio.gkpttj.R;

public class AboutBinding extends HeaderBodyBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings. The one include puts the
        // title_back layout inside the view at slot 1 and stores its binding in slot 8, which
        // becomes titleBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"title_back"}
            , new int[] {8}
            , new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    // views
    public final RelativeLayout layoutTop;
    public final LinearLayout layoutBody;
    public final TitleBarBinding2 titleBar;
    public final TextView tvAbout;
    // listeners

    public final View.OnClickListener mOnClickCallback3;
    public final View.OnClickListener mOnClickCallback1;
    public final View.OnClickListener mOnClickCallback2;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and returns nine objects indexed by binding slot,
        // which the other constructor casts into the view fields. The slot numbers must agree with
        // sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: ids 0, 1 and 2 in onFieldChange() and in the updateRegistration(id, field) calls
        // in executeBindings().
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view, now that the view is
        // held in a field.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBody = (LinearLayout) bindings[1];
        this.layoutBody.setTag(null);
        this.titleBar = (TitleBarBinding2) bindings[8];
        // Registers the included title bar as a child binding so its lifecycle follows this one.
        // Its pending work is flushed at the end of executeBindings().
        setContainedBinding(this.titleBar);
        this.tvAbout = (TextView) bindings[3];
        this.tvAbout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback3 = new ClickDispatcher(this, 3);
        // Each ClickDispatcher carries the source id that onItemClick() switches on.
        // executeBindings() attaches id 1 to footerLayout, 2 to headerLayout and 3 to bodyLayout.
        mOnClickCallback1 = new ClickDispatcher(this, 1);
        mOnClickCallback2 = new ClickDispatcher(this, 2);
        // Runs after every field is assigned, because it touches titleBar and schedules the first
        // full pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every group in executeBindings(), including the one-time title and click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, since its dirty state is kept apart from mDirtyFlags.
        this.titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the title bar still has unexecuted work, so a
        // caller checking this binding covers the child as well.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 78 is the only variable id this binding accepts. Any other id leaves state untouched
            // and returns false, so the caller knows the variable was not set.
            if (78 == variableId) {
                setPresenter((SettingsViewModel2) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(SettingsViewModel2 Presenter) {
        // Stored in model. Bit 0x8 makes executeBindings() re-read all three fields from the new presenter and
        // hand the presenter to the title bar.
        this.model = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding with the same id 78 that setVariable() accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the ids given to updateRegistration(id, field) in executeBindings(): 0 phoneNumber, 1
        // serverButtonText, 2 versionText. Any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeModelPhoneNumber((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeModelServerButtonText((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeModelVersionText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelPhoneNumber(ObservableField<String> ModelPhoneNumber, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, so only that id
        // marks bit 0x1. Any other id changes nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelServerButtonText(ObservableField<String> ModelServerButtonText, int fieldId) {
        // Same rule as the phoneNumber callback, marking bit 0x2 for serverButtonText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelVersionText(ObservableField<String> ModelVersionText, int fieldId) {
        // Same rule again, marking bit 0x4 for versionText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter or field change arriving during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so every group in this pass uses the same instance even if
        // setPresenter() runs meanwhile.
        SettingsViewModel2 model = this.model;
        String modelVersionTextGet = null;
        SettingsViewModel2 modelTitleBar;
        String modelPhoneNumberGet;
        String modelServerButtonTextGet;

        // 0x1f covers every bit. With no bit set, all values stay null, no view is written, and
        // only the title bar flush runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after setPresenter() only 0x8 is set, so 0x18 matches and the title bar
            // gets the presenter. After a phoneNumber change only 0x1 is set, so 0x18 misses and
            // the null here is never applied.
            modelTitleBar = (dirtyFlags & 0x18L) != 0 && model != null ? model : null;
            // Each mask is its field's own bit plus 0x8 (new presenter) and 0x10 (full refresh):
            // 0x19 for phoneNumber, 0x1a for serverButtonText and 0x1c for versionText.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> modelPhoneNumber;
                if (model != null) {
                    // read vm.phoneNumber
                    modelPhoneNumber = model.phoneNumber;
                } else {
                    modelPhoneNumber = null;
                }
                // Runs even when modelPhoneNumber is null. The id 0 must match the first case in
                // onFieldChange().
                updateRegistration(0, modelPhoneNumber);
                if (modelPhoneNumber != null) {
                    // read vm.phoneNumber.get()
                    modelPhoneNumberGet = modelPhoneNumber.get();
                } else {
                    modelPhoneNumberGet = null;
                }
            } else {
                modelPhoneNumberGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> modelServerButtonText;
                if (model != null) {
                    // read vm.serverButtonText
                    modelServerButtonText = model.serverButtonText;
                } else {
                    modelServerButtonText = null;
                }
                // Id 1 must match the second case in onFieldChange(). Registering again under the
                // same id moves the listener to the field of the current presenter.
                updateRegistration(1, modelServerButtonText);
                if (modelServerButtonText != null) {
                    // read vm.serverButtonText.get()
                    modelServerButtonTextGet = modelServerButtonText.get();
                } else {
                    modelServerButtonTextGet = null;
                }
            } else {
                modelServerButtonTextGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> modelVersionText;
                if (model != null) {
                    // read vm.versionText
                    modelVersionText = model.versionText;
                } else {
                    modelVersionText = null;
                }
                // Id 2 pairs with onChangeModelVersionText(). When the field is null,
                // modelVersionTextGet keeps its initial null.
                updateRegistration(2, modelVersionText);
                if (modelVersionText != null) {
                    // read vm.versionText.get()
                    modelVersionTextGet = modelVersionText.get();
                }
            }
        } else {
            modelVersionTextGet = null;
            modelTitleBar = null;
            modelPhoneNumberGet = null;
            modelServerButtonTextGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh reaches this block, so the listeners and the fixed title are set
            // once per invalidateAll() and not on every field change.
            this.headerLayout.setOnClickListener(mOnClickCallback2);
            this.bodyLayout.setOnClickListener(mOnClickCallback3);
            this.titleBar.setTitle("关于我们");
            this.footerLayout.setOnClickListener(mOnClickCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setViewModel(modelTitleBar);
        }
        // phoneNumber is shown in tvAbout, serverButtonText in titleText and versionText in
        // subtitleText.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvAbout, modelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelServerButtonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelVersionTextGet);
        }
        // Runs the title bar's pending bindings now, so its title and view model are applied in
        // the same pass as this binding's views.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // All three sources forward the clicked view to the same presenter onClick. A click while
        // no presenter is set does nothing.
        switch(sourceId) {
            case 1: {
                    // localize variables for thread safety
                    // model != null
                    boolean modelAndroidDatabindingLibraryBaseObservableViewModelNull = false;
                    // model
                    app.viewmodel.SettingsViewModel2 model = this.model;

                    modelAndroidDatabindingLibraryBaseObservableViewModelNull = (model) != (null);
                    if (modelAndroidDatabindingLibraryBaseObservableViewModelNull) {
                        model.onClick(callbackView);
                    }
                break;
            }
            case 2: {
                    // localize variables for thread safety
                    // model != null
                    boolean modelAndroidDatabindingLibraryBaseObservableViewModelNull = false;
                    // model
                    app.viewmodel.SettingsViewModel2 model = this.model;

                    modelAndroidDatabindingLibraryBaseObservableViewModelNull = (model) != (null);
                    if (modelAndroidDatabindingLibraryBaseObservableViewModelNull) {
                        model.onClick(callbackView);
                    }
                break;
            }
            case 3: {
                    // localize variables for thread safety
                    // model != null
                    boolean modelAndroidDatabindingLibraryBaseObservableViewModelNull = false;
                    // model
                    app.viewmodel.SettingsViewModel2 model = this.model;

                    modelAndroidDatabindingLibraryBaseObservableViewModelNull = (model) != (null);
                    if (modelAndroidDatabindingLibraryBaseObservableViewModelNull) {
                        model.onClick(callbackView);
                    }
                break;
            }
        }
    }
    /**
     * The constructor's invalidateAll() overwrites this value with 0x10 before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
