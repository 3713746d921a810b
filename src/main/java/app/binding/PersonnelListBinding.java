/*
 * Binds a screen made of an included title bar, a three-column RecyclerView and an EditText to a
 * PlanPrepareViewModel3. Setting the view model re-reads its fileAdapter, content and title
 * observable fields and registers for their changes. Each later field change marks only its own
 * bit, so executeBindings updates only the matching view. Edits in the EditText flow back through
 * dataCallback, and a click on the root goes to the view model's onClick. The included title bar's
 * pending bindings run at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanPrepareViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

/**
 * Binds an included title bar, a recycler list and a text input to PlanPrepareViewModel3. Dirty
 * bits: 0x1 adapter field, 0x2 content, 0x4 title, 0x8 view model, 0x10 initial bind.
 */
public class PersonnelListBinding extends EditTextItemBinding implements ClickDispatcher.ClickCallback {

    /**
     * Six binding slots; slot 4 is filled by the included title_back layout, which sits inside the
     * root view at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back"},
            new int[]{4}, new int[]{R.layout.title_back});

        VIEW_IDS = new SparseIntArray();
        // The logout text view has no binding tag, so it is found by its id and placed at slot 5.
        VIEW_IDS.put(R.id.tv_logout, 5);
    }

    public final LinearLayout logoutContainer;

    public final RecyclerView recyclerView;

    public final TitleBarBinding2 titleBack;

    public final View.OnClickListener clickListener;

    /**
     * All bits stay set until invalidateAll() in the constructor replaces them with the initial-bind bit.
     */
    public long dirtyFlags = -1L;

    public PersonnelListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    public PersonnelListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching registration slots
        // 0 to 2 in executeBindings.
        super(bindingComponent, view, 3
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
        );

        // Removes the binding tag left from the layout now that the views are mapped.
        this.root.setTag(null);

        this.titleBack = (TitleBarBinding2) bindings[4];
        // Links the included title bar to this binding as its parent binding.
        setContainedBinding(this.titleBack);

        this.logoutContainer = (LinearLayout) bindings[0];
        this.logoutContainer.setTag(null);

        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        this.etInput.setTag(null);

        setRootTag(view);

        // The root click listener; onItemClick ignores the id and forwards any click to the view
        // model when one is set.
        this.clickListener = new ClickDispatcher(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int _position, View view) {
        // Read at click time, so a click before setViewModel, or after it was set to null, does
        // nothing.
        final PlanPrepareViewModel3 viewModel = includedBinding;

        final boolean _onClick =  viewModel != null ;
        if (_onClick) {
            viewModel.onClick(view);
        }
    }

    public void setViewModel(PlanPrepareViewModel3 viewModel) {
        this.includedBinding = viewModel;
        synchronized (this) {
            // Bit 0x8 makes executeBindings() re-read all three view-model fields and rebind the title bar; 78
            // is the id setVariable() routes here.
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 78 matches the id setViewModel notifies; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (78 == variableId) {
            setViewModel((PlanPrepareViewModel3) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Field id 0 means the whole field value changed; other ids return false, so no rebind is
     * requested for them.
     */
    public final boolean onChangeItemField(ObservableField<PhotoSelectAdapter> itemField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, viewModel.content, by setting bit 0x2.
     */
    public final boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, viewModel.title, by setting bit 0x4.
     */
    public final boolean onChangeNameField(ObservableField<String> nameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldRemove) {
        // Slot numbers must match those executeBindings() registers each field under: 0 adapter, 1 content, 2
        // title.
        switch (fieldId) {
            case 0:
                return onChangeItemField((ObservableField<PhotoSelectAdapter>) field, fieldRemove);
            case 1:
                return onChangeTitleField((ObservableField<String>) field, fieldRemove);
            case 2:
                return onChangeNameField((ObservableField<String>) field, fieldRemove);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlanPrepareViewModel3 viewModel = includedBinding;
        PhotoSelectAdapter _item;
        String _name;
        String _title;
        // 0x1f is every bit; when none is set the three values stay null and no view of this
        // layout is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 covers the adapter field, the view model and the initial bind. For example,
            // setViewModel sets 0x8, which lies in 0x19, 0x1a and 0x1c, so all three fields are
            // re-read and re-registered. A content change sets only 0x2, so only the 0x1a branch
            // runs.
            if ((dirtyFlags & 0x19L) != 0L) {
                // read viewModel.fileAdapter
                ObservableField<PhotoSelectAdapter> itemField = (viewModel != null) ? viewModel.fileAdapter : null;
                // Registering slot 0 listens to the new field and drops the old one; with no view
                // model, the null field just stops listening.
                updateRegistration(0, itemField);
                _item = (itemField != null) ? itemField.get() : null;
            } else {
                _item = null;
            }
            // 0x1a covers content changes, which field slot 1 marks with 0x2.
            if ((dirtyFlags & 0x1aL) != 0L) {
                // read viewModel.content
                ObservableField<String> nameField = (viewModel != null) ? viewModel.content : null;
                updateRegistration(1, nameField);
                _name = (nameField != null) ? nameField.get() : null;
            } else {
                _name = null;
            }
            // 0x1c covers title changes, which field slot 2 marks with 0x4.
            if ((dirtyFlags & 0x1cL) != 0L) {
                // read viewModel.title
                ObservableField<String> titleField = (viewModel != null) ? viewModel.title : null;
                updateRegistration(2, titleField);
                _title = (titleField != null) ? titleField.get() : null;
            } else {
                _title = null;
            }
        } else {
            _title = null;
            _item = null;
            _name = null;
        }
        // On the initial bind only: attach the root click, set a 3-column grid layout manager and
        // install dataCallback as the text-change listener. dataCallback is already set because
        // field initialisers run before the constructor body.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, dataCallback);
        }
        // Passes the view model to the title bar when it changed, or on the initial bind.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.titleBack.setViewModel(viewModel);
        }
        // The title value becomes the title bar's title.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.titleBack.setTitle(_title);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewAdapter.setAdapter(this.recyclerView, _item);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, _name);
        }
        // Runs the title bar's pending bindings in the same pass, after its view model and title
        // are set.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when only the included title bar has work.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        // Invalidates the title bar too, so a full rebind covers both layouts.
        titleBack.invalidateAll();
        requestRebind();
    }

    /**
     * Handed to setTextWatcher on the initial bind, which calls it whenever etInput's text
     * changes.
     */
    public androidx.databinding.InverseBindingListener dataCallback = new HeaderTextListener(this);

}
