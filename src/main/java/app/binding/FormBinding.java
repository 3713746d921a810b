/*
 * Binds a list screen to a TempRepairViewModel. The screen has a keyword field, several text and
 * layout views held by GridItemBinding, a pull-to-refresh layout and a list. Views arrive through
 * mapBindings, most are handed to the superclass, and four ClickDispatcher listeners route clicks
 * back through onItemClick to the view model. Setters and the five field callbacks only set dirty
 * bits and request a rebind. executeBindings then reads the affected view model fields, registers
 * them as observed slots and writes them to the views, while edits flow back through four inverse
 * listeners installed on the first pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.PlanTimelyAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.TempRepairViewModel;

/**
 * Dirty bits: 0x1 levelName, 0x2 loading, 0x4 professionName, 0x8 taskTypeName, 0x10 keyword, 0x20
 * view model replaced, 0x40 full rebind.
 */
public class FormBinding extends GridItemBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so hasPendingBindings() and invalidateAll() have no child binding to check or reset.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * rootLayout2 is the screen root at index 0; rootLayout, layoutTop and layoutBottom come from
     * GridItemBinding.
     */
    public final LinearLayout rootLayout2;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final EditText inputEdit;
    public final RecyclerView recyclerView;
    /**
     * Inverse listeners installed in the 0x40 block: nameCallback on inputEdit, dateCallback on
     * textTitle, codeCallback on textStatus and numberCallback on textCount.
     */
    public androidx.databinding.InverseBindingListener nameCallback = new DetailTextUpdater(this);
    public androidx.databinding.InverseBindingListener dateCallback = new KeywordChangeListener(this);
    public androidx.databinding.InverseBindingListener codeCallback = new ValueTextCallback(this);
    public androidx.databinding.InverseBindingListener numberCallback = new FormTextSync(this);
    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    public final SwipeRefreshLayout refreshLayout;

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        // Eleven bound views, found with no included layouts and no extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 to 8 go to the GridItemBinding constructor; 0, 1, 9 and 10 are kept here. 5 is
        // the number of observed field slots, 0 to 4, dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[9];
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textStatus.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickDispatcher(this, 1);
        secondClickListener = new ClickDispatcher(this, 3);
        thirdClickListener = new ClickDispatcher(this, 2);
        fourthClickListener = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    public static EditText inputEditOf(FormBinding binding) {
        return binding.inputEdit;
    }

    @Override
    public final void onItemClick(int query, View widget) {
        // localize variables for thread safety
        switch (query) {
            case 1:
                // localize variables for thread safety
                TempRepairViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(widget);
                }
                break;
            case 2:
                // localize variables for thread safety
                TempRepairViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onClick(widget);
                }
                break;
            case 3:
                // localize variables for thread safety
                TempRepairViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onClick(widget);
                }
                break;
            case 4:
                // localize variables for thread safety
                TempRepairViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onClick(widget);
                }
                break;
        }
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

    /**
     * Resets to 0x40 alone. The other bits can be dropped because 0x40 is inside every mask in
     * executeBindings(), so everything is re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the variable id that setViewModel handles
        if (78 == variableId) {
            setViewModel((TempRepairViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TempRepairViewModel viewModel) {
        // The field is assigned before the lock is taken, and executeBindings reads it once into a
        // local.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 leaves the one-time 0x40 setup alone: the watchers, the layout manager and the
            // click listeners.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Slots as executeBindings() registers them: 0 levelName, 1 loading, 2 professionName, 3 taskTypeName, 4
     * keyword. onChangeNumber handles slot 2 (professionName) and onChangeCode handles slot 3
     * (taskTypeName).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the field type registered for that slot in executeBindings(). A slot
        // outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeNumber((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeCode((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeNameText((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField changes arrive with field id 0. Other ids return false, so no rebind is
        // requested. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNumber(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCode(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during this pass set bits for
     * the next one. Every per-field mask includes 0x20 and 0x40. Example: setViewModel (0x20)
     * re-reads all five fields and the adapter, while a lone professionName change (0x4) only reaches
     * the 0x64 blocks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = null;
        BindingCommand command2 = null;
        // Locals: levelName holds levelName, count holds professionName,
        // and string holds taskTypeName.
        String string = null;
        PlanTimelyAdapter adapter = null;
        String levelName = null;
        String count = null;
        Boolean refreshing = null;
        TempRepairViewModel viewModel = this.viewModel;
        BindingCommand command = null;



        // 0x7f is any bit, including a lone field change.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        // Each block keeps its field in a local. A missing view model therefore
                        // registers null and leaves the value read for the setter as null.
                        ObservableField<String> titleField = null;
                        if (viewModel != null) {
                            titleField = viewModel.levelName;
                        }
                        // Slot 0 matches case 0 in onFieldChange(int, Object, int), and the field is null
                        // without a view model. Slots 1 to 4 below follow the same pattern.
                        updateRegistration(0, titleField);

                        if (titleField != null) {
                            levelName = titleField.get();
                        }
                }
                // Only a new view model or a full rebind re-reads the commands and the adapter,
                // because they are not registered as observed slots.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            command = viewModel.levelCommand;
                            command2 = viewModel.searchCommand;
                            adapter = viewModel.adapter;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<Boolean> refreshingField = null;
                        if (viewModel != null) {
                            refreshingField = viewModel.loading;
                        }
                        updateRegistration(1, refreshingField);

                        if (refreshingField != null) {
                            refreshing = refreshingField.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<String> statusField = null;
                        if (viewModel != null) {
                            statusField = viewModel.professionName;
                        }
                        updateRegistration(2, statusField);

                        if (statusField != null) {
                            count = statusField.get();
                        }
                }
                // Example: taskTypeName changing alone (0x8) runs only this block and the
                // textCount update below, leaving the other registrations as they were.
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> countField = null;
                        if (viewModel != null) {
                            countField = viewModel.taskTypeName;
                        }
                        updateRegistration(3, countField);

                        if (countField != null) {
                            string = countField.get();
                        }
                }
                // keyword is re-read on its own bit 0x10, on a new view model or on a full rebind.
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<String> inputField = null;
                        if (viewModel != null) {
                            inputField = viewModel.keyword;
                        }
                        updateRegistration(4, inputField);


                        if (inputField != null) {
                            value = inputField.get();
                        }
                }
        }
        // On the first pass, the keyword is written to inputEdit here, before the 0x40 block below
        // attaches its watcher.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, value);
        }
        // Runs on a full rebind only. It installs the four inverse listeners and the four click
        // listeners and gives the list a linear layout manager. textDate gets a click listener but
        // no text.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, nameCallback);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.rootLayout.setOnClickListener(fourthClickListener);
            this.layoutTop.setOnClickListener(thirdClickListener);
            this.layoutBottom.setOnClickListener(secondClickListener);
            // textTitle both shows levelName and reports user edits through dateCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTitle, null, null, null, dateCallback);
            this.textDate.setOnClickListener(firstClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textStatus, null, null, null, codeCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCount, null, null, null, numberCallback);
        }
        // levelCommand is wired as the swipe-to-refresh command and searchCommand as the list's
        // load-more command. Without a view model, all three are set to null.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.setAdapter(this.recyclerView, adapter);
            ViewAdapter.onLoadMoreCommand(this.recyclerView, command2);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.refreshLayout, command);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: a loading change alone (0x2) skips every other block and only updates the
            // refresh indicator here.
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, levelName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, count);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, string);
        }
    }
}
