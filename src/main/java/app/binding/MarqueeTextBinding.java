/*
 * Binds a row with a label, a marquee text and a content area to a PlatformViewModel2 and hides
 * the content area when the title is empty. Setting the model or changing its title
 * ObservableField sets bits in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, reads the title, sets the content area's visibility and copies the
 * title into the marquee view. Clicks on the label and on the marquee go through two
 * ClickDispatcher instances into onItemClick, which forwards both to the model's onClick.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlatformViewModel2;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.widget.MarqueeTextView;

public class MarqueeTextBinding extends MarqueeItemBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The tv_no_plan view has an id but no expression; giving it slot 4 makes mapBindings
        // return it so it can be passed to the base class as its second text view.
        viewsWithIds.put(R.id.tv_no_plan, 4);
    }

    // views
    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;
    // handlers
    public final View.OnClickListener containerClickListener;
    public final View.OnClickListener textClickListener;

    public MarqueeTextBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 through 4, are collected from the layout and then cast in the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public MarqueeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, matching the single registration slot 0 (the title) used
        // in executeBindings.
        super(bindingComponent, root, 1,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (MarqueeTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.labelView.setTag(null);
        this.marqueeView.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new ClickDispatcher(this, 2);
        textClickListener = new ClickDispatcher(this, 1);
        // Marks everything dirty so the first pass sets the text, the visibility and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them; 4 is the initial-binding flag, and every
            // block in executeBindings tests it, so all values are recomputed.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the variable id this layout uses for its model; any other id leaves the binding
        // unchanged and is reported with false.
        if (78 == variableId) {
            setDataModel((PlatformViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(PlatformViewModel2 DataModel) {
        this.dataModel = DataModel;
        synchronized (this) {
            // Bit 0x2 marks the model as replaced, so the next pass reads its title field again
            // and registers the new field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a title change that arrives while bindings
            // run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> dataModelText = null;
        String dataModelTextGet = null;
        boolean dataModelTextIsEmpty = false;
        int dataModelTextGetEmptyViewGone = 0;
        PlatformViewModel2 dataModel = this.dataModel;

        // 0x7 is title, model or initial binding; any of them recomputes the title and the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (dataModel != null) {
                // read dataModel.title
                dataModelText = dataModel.title;
            }
            // Registers the current title field as local field 0 so its set() calls reach
            // onFieldChange; with no model the field is null and the earlier registration is
            // dropped.
            updateRegistration(0, dataModelText);

            if (dataModelText != null) {
                // read dataModel.title.get()
                dataModelTextGet = dataModelText.get();
            }

            // read TextUtils.isEmpty(dataModel.title.get())
            dataModelTextIsEmpty = TextUtils.isEmpty(dataModelTextGet);
            // Records in the local copy whether the title was empty (0x10) or not (0x8), matching
            // the flag map below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataModelTextIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read TextUtils.isEmpty(dataModel.title.get()) ? View.GONE : View.VISIBLE
            dataModelTextGetEmptyViewGone = ((dataModelTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(dataModelTextGetEmptyViewGone);
            TextViewBindingAdapter.setText(this.marqueeView, dataModelTextGet);
        }
        // Listeners are attached only on the initial pass; they are final fields and do not change
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelView.setOnClickListener(this.containerClickListener);
            this.marqueeView.setOnClickListener(this.textClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads the model into its own local before the null check, so the check and the
        // call see the same object even if setDataModel runs in between.
        PlatformViewModel2 dataModel = this.dataModel;
        boolean dataModelJavaLangObjectNull = false;
        PlatformViewModel2 dataModel1 = this.dataModel;
        boolean dataModelJavaLangObjectNull1 = false;

        switch (sourceId) {
            case 2: {
                // A click that arrives before any model is set is ignored.
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {
                    dataModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                dataModelJavaLangObjectNull1 = (dataModel1) != (null);
                if (dataModelJavaLangObjectNull1) {
                    dataModel1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only local field 0, the title, is ever registered; any other id reports no
                // change.
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks the title bit 0x1
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;

    /* flag mapping
       flag 0 (0x1L): dataModel.title
       flag 1 (0x2L): dataModel
       flag 2 (0x4L): initial binding
       flag 3 (0x8L): title not empty
       flag 4 (0x10L): title empty
    flag mapping end*/
}
