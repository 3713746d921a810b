/*
 * Binds a unit-search list screen to UnitSearchViewModel. The parts are a search EditText with a
 * hint and two-way text, a SwipeRefreshLayout with a refresh command and state, a RecyclerView
 * with an adapter and a load-more command, and an included title bar. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of the
 * flags and clears them under the lock, then updates only the views whose mask overlaps. The
 * included titleBack binding is invalidated, checked and executed together with this one, and a
 * click on the text view reaches the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.DeptAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.UnitSearchViewModel;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class RefreshListBinding10 extends TextOnlyVmBinding implements ClickDispatcher.ClickCallback {
    /**
     * Sized for the six view slots; the static block registers title_back as an include at slot 5
     * under root slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener clickListener;
    /**
     * Given to searchEdit as the text-changed InverseBindingListener during the full pass, so user
     * edits flow back toward the view model.
     */
    public InverseBindingListener textWatcher = new ItemTextBinder(this);
    // Bits 0x1-0x8 track the observable fields, 0x10 the view model, 0x20 the initial binding.
    public long mDirtyFlags = -1L;
    public final TitleBarBinding2 titleBack;
    public final LinearLayout rootLayout;
    public final EditText searchEdit;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{5}, new int[]{R.layout.title_back});
        // No untagged views are looked up by id; every view comes from a tag or from the include.
        VIEW_IDS = null;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read at click time, and the click is ignored while none is bound.
        UnitSearchViewModel model = viewModel;
        boolean hasModel = model != null;
        if (hasModel) {
            model.onClick(view);
        }
    }

    public RefreshListBinding10(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    public RefreshListBinding10(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 4 is the number of observable-field slots, matching updateRegistration slots 0 to 3;
        // objArr[2] is the text view the base class keeps.
        super(bindingComponent, view, 4, (TextView) objArr[2]);
        titleBack = (TitleBarBinding2) objArr[5];
        // Links the included title bar to this binding, so it is part of this binding's lifecycle.
        setContainedBinding(titleBack);
        rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag(null);
        searchEdit = (EditText) objArr[1];
        searchEdit.setTag(null);
        refreshLayout = (SwipeRefreshLayout) objArr[3];
        refreshLayout.setTag(null);
        recyclerView = (RecyclerView) objArr[4];
        recyclerView.setTag(null);
        text.setTag(null);
        setRootTag(view);
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask below includes it (49 = 32|16|1, for example), so
            // one full pass recomputes and applies everything.
            mDirtyFlags = 32;
        }
        // The included binding is invalidated as well, so its own views redraw on the same pass.
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included title bar still has work to
        // do.
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String hintText;
        String textString;
        String textString2;
        BindingCommand bindingCommand;
        BindingCommand loadMoreCommand;
        UnitSearchViewModel titleViewModel;
        DeptAdapter deptAdapter;
        Boolean refreshingValue;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnitSearchViewModel viewModel = this.viewModel;
        // 63 covers all six bits; when none is set no value is read, and the nulls below are never
        // applied.
        if ((63 & dirtyFlags) != 0) {
            // The adapter and commands are read only for bit 16 or 32; otherwise they stay null,
            // but the 48-mask block that would apply them is skipped too.
            if ((48 & dirtyFlags) == 0 || viewModel == null) {
                loadMoreCommand = null;
                bindingCommand = null;
                titleViewModel = null;
                deptAdapter = null;
            } else {
                deptAdapter = viewModel.adapter;
                bindingCommand = viewModel.selectCommand;
                loadMoreCommand = viewModel.resetCommand;
                titleViewModel = viewModel;
            }
            if ((49 & dirtyFlags) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.searchHint : null;
                // Points slot 0 at the model's current searchHint, replacing any earlier field; a
                // later set on it comes back as onFieldChange case 0, and a null field clears the
                // slot.
                updateRegistration(0, observableField);
                hintText = observableField != null ? observableField.get() : null;
            } else {
                hintText = null;
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> observableField2 = viewModel != null ? viewModel.unitTypeLabel : null;
                updateRegistration(1, observableField2);
                textString = observableField2 != null ? observableField2.get() : null;
            } else {
                textString = null;
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<String> observableField3 = viewModel != null ? viewModel.searchKeyword : null;
                // For example, searchKeyword.set on the model leads to onFieldChange(2), which
                // sets bit 4. The next pass sees flags 4: 52 overlaps, so only this value is read
                // and only the searchEdit text is updated.
                updateRegistration(2, observableField3);
                textString2 = observableField3 != null ? observableField3.get() : null;
            } else {
                textString2 = null;
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableField<Boolean> observableField4 = viewModel != null ? viewModel.refreshing : null;
                updateRegistration(3, observableField4);
                refreshingValue = observableField4 != null ? observableField4.get() : null;
            } else {
                refreshingValue = null;
            }
        } else {
            loadMoreCommand = null;
            hintText = null;
            textString = null;
            textString2 = null;
            bindingCommand = null;
            titleViewModel = null;
            deptAdapter = null;
            refreshingValue = null;
        }
        // The title bar's view model, refresh command, adapter and load-more command change
        // together, and only when the model or a full rebind is pending.
        if ((dirtyFlags & 48) != 0) {
            this.titleBack.setViewModel(titleViewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, bindingCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, deptAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, loadMoreCommand);
        }
        if ((dirtyFlags & 50) != 0) {
            this.titleBack.setTitle(textString);
        }
        if ((dirtyFlags & 49) != 0) {
            this.searchEdit.setHint(hintText);
        }
        if ((dirtyFlags & 52) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
            // the round trip through textWatcher from looping.
            TextViewBindingAdapter.setText(this.searchEdit, textString2);
        }
        if ((32 & dirtyFlags) != 0) {
            // The watcher, the linear layout manager and the click listener are attached only on
            // the full pass, because they do not depend on the model.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.textWatcher);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.text.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 56) != 0) {
            ViewAdapter.setRefresh(this.refreshLayout, refreshingValue);
        }
        // Runs the included binding after its setters above, so it draws the new view model and
        // title in this same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    public void setViewModel(UnitSearchViewModel unitSearchViewModel) {
        this.viewModel = unitSearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // 78 is the variable id also accepted in setVariable.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 78 is known; anything else returns false.
        if (78 == variableId) {
            setViewModel((UnitSearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is searchHint, 1 unitTypeLabel, 2
        // searchKeyword and 3 refreshing. Each case sets the bit whose mask redraws that field.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeTitleText(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; other
        // property ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is searchHint, so bit 1 leads, through mask 49, only to the searchEdit hint
            // being refreshed.
            mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSearchText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 1 is unitTypeLabel, so bit 2 refreshes only the included title via mask 50.
            mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeHintText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeRefreshing(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 3 is refreshing, so bit 8 updates only the SwipeRefreshLayout state via mask
            // 56.
            mDirtyFlags |= 8;
        }
        return true;
    }

    public static EditText getSearchEdit(RefreshListBinding10 object) {
        return object.searchEdit;
    }
}
