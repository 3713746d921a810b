/*
 * Binds a notice list screen: an included title bar, a SwipeRefreshLayout and a RecyclerView are
 * driven by a MessageListViewModel. Bit 0x1 comes from the model's unreadFlag observable, 0x2 from
 * setting the model and 0x4 from a full invalidate. executeBindings snapshots and clears these
 * bits, registers slot 0 on unreadFlag, and passes the model's adapter and commands to the library
 * view adapters. The refresh indicator follows unreadFlag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MessageInformaAdapter;
import app.viewmodel.MessageListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class NoticeListBinding extends FormModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the swipe layout at 1, the list at 2 and the included
        // title_back binding at 3. No view is bound by id alone, hence the null id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"title_back"}
                , new int[] {3}
                , new int[] {R.layout.title_back});
        sViewsWithIds = null;
    }
    public long dirtyFlags = -1L;
    // views
    public final TitleBarBinding2 titleBar;
    public final LinearLayout listContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, matching the single registration of unreadFlag.
        super(bindingComponent, root, 1
        );
        this.titleBar = (TitleBarBinding2) bindings[3];
        setContainedBinding(this.titleBar);
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted; other ids return false.
        if (78 == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(MessageListViewModel viewModel) {
        // Stored in the inherited model field; bit 0x2 makes the next pass rebind the adapter, the
        // commands and the title bar's model.
        this.model = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and its changes raise bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefreshing(ObservableField<Boolean> AttendanceRecordViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MessageListViewModel viewModel = this.model;
        Boolean viewModelUnreadFlagGet = null;
        // Nonzero for any of the three bits, so unreadFlag is re-read and re-registered even when
        // only the model or a full invalidate is pending.
        long viewModelDirty = 0x7L & dirtyFlags;
        MessageInformaAdapter adapterMessageInformaAdapter;
        BindingCommand viewModelRefreshCommand;
        BindingCommand adapterMessageInformaAdapter1;
        MessageListViewModel viewModel1;
        if (viewModelDirty != 0) {
            // The adapter and commands are taken only for bits 0x2 or 0x4. When only 0x1 is set
            // they stay null but are not applied, because their setters sit behind the same 0x6
            // test.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                adapterMessageInformaAdapter = viewModel.messageListModel;
                adapterMessageInformaAdapter1 = viewModel.markReadCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModel1 = viewModel;
            } else {
                adapterMessageInformaAdapter = null;
                viewModel1 = null;
                adapterMessageInformaAdapter1 = null;
                viewModelRefreshCommand = null;
            }
            ObservableField<Boolean> viewModelUnreadFlag;
            if (viewModel != null) {
                viewModelUnreadFlag = viewModel.unreadFlag;
            } else {
                viewModelUnreadFlag = null;
            }
            // A null model registers null, which removes any listener left on an earlier model's
            // unreadFlag.
            updateRegistration(0, viewModelUnreadFlag);
            if (viewModelUnreadFlag != null) {
                viewModelUnreadFlagGet = viewModelUnreadFlag.get();
            }
        } else {
            adapterMessageInformaAdapter = null;
            viewModel1 = null;
            adapterMessageInformaAdapter1 = null;
            viewModelRefreshCommand = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setViewModel(viewModel1);
            // The swipe gesture gets markReadCommand, while the list's load-more hook gets
            // refreshCommand; the adapter comes from messageListModel.
            ViewAdapter.onRefreshCommand(this.refreshLayout, adapterMessageInformaAdapter1);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapterMessageInformaAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelRefreshCommand);
        }
        // Only on a full invalidate: the fixed title and a linear layout manager are set once.
        if ((dirtyFlags & 0x4L) != 0) {

                this.titleBar.setTitle("通知事项");
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if (viewModelDirty != 0) {

            // The refresh indicator follows unreadFlag's current value, which is null when there
            // is no model or no field.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelUnreadFlagGet);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 tests, so the first pass refreshes every view.
                dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

}
