/*
 * Binds a search page to PlanDayListViewModel3. The search box tracks the view model's keyword in
 * both directions, a swipe-refresh layout follows its loading flag and runs its refresh command,
 * and a RecyclerView shows its adapter with a load-more command. Two observable fields are watched
 * through local slots 0 and 1; their changes, and a new view model, set bits in dirtyFlags that
 * executeBindings reads and clears under a lock. A single ClickDispatcher on the title text sends
 * taps to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.InspectionAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.PlanDayListViewModel3;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

public class SearchPageBinding extends TitleTextBinding3 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id, so all five array slots come from tagged views.
     */
    public static final SparseIntArray viewsWithIds = null;

    // 搜索框文本的反向绑定监听
    public InverseBindingListener editTextListener = new SearchKeywordListener(this);

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final EditText searchInput;

    /**
     * The single dispatcher, attached to titleText on the full-rebind pass.
     */
    public final View.OnClickListener clickListener;

    /**
     * Change bits: 1 keyword field, 2 loading field, 4 view model, 8 full rebind. Starts all ones
     * until the constructor's invalidateAll sets 8.
     */
    public long dirtyFlags = -1L;

    public SearchPageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public SearchPageBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 2 declares the two observed local fields handled in onFieldChange; slot 2 goes to
        // TitleTextBinding3.
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        // 标题文本
        this.titleText.setTag(null);
        setRootTag(root);

        // 点击事件配置
        this.clickListener = new ClickDispatcher(this, 1);

        invalidateAll();
    }

    // 供反向绑定监听读取搜索框
    public static EditText getSearchInput(SearchPageBinding binding) {
        return binding.searchInput;
    }

    /**
     * 点击事件响应方法
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored because only one dispatcher exists; the tapped view is forwarded to
        // the view model, and nothing happens while it is null.
        PlanDayListViewModel3 viewModel = SearchPageBinding.this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone reaches every block in executeBindings, since each mask tested there
            // (15, 13, 14, 12, 8) includes 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 78 is accepted; a wrongly typed value fails the cast, and any other id returns
        // false.
        if (78 == variableId) {
            setViewModel((app.viewmodel.PlanDayListViewModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.viewmodel.PlanDayListViewModel3 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 12, 13 and 14, so a new view model re-reads the adapter, the
            // commands and both observable fields and moves the registrations to its fields, but
            // leaves the text watcher and click wiring alone.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local slot 0 is the keyword field and slot 1 the loading field, matching the
                // updateRegistration calls in executeBindings; the cast relies on that pairing.
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    // 关键字字段
    public final boolean onChangeSearchText(ObservableField<java.lang.String> body$keyword, int fieldId) {
        // Only notifications with fieldId 0 mark the keyword dirty and return true; any other id
        // is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    // 加载中字段
    public final boolean onChangeRefreshing(ObservableField<java.lang.Boolean> viewModelLoading, int fieldId) {
        // Same rule as the keyword handler, marking bit 2 for the loading flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so changes arriving during
            // this pass schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InspectionAdapter viewModelPlanDayListModel = null;
        java.lang.String viewModelKeywordGet = null;
        BindingCommand viewModelDayClickCommand = null;
        BindingCommand viewModelSearchCommand = null;
        app.viewmodel.PlanDayListViewModel3 viewModel = SearchPageBinding.this.viewModel;
        java.lang.Boolean viewModelLoadingGet = null;

        if ((dirtyFlags & 15L) != 0) {


            // Example: a keyword change alone sets bit 1; 1 & 12 and 1 & 14 are 0, so only the
            // keyword is read and written back to the search box.
            if ((dirtyFlags & 12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planDayListModel
                        viewModelPlanDayListModel = viewModel.planDayListModel;
                        // read viewModel.dayClickCommand
                        viewModelDayClickCommand = viewModel.dayClickCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
            if ((dirtyFlags & 13L) != 0) {
                        ObservableField<java.lang.String> viewModelKeyword = null;
                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        // Points slot 0 at the current view model's keyword field, so later
                        // changes to it arrive through onFieldChange with local id 0.
                        updateRegistration(0, viewModelKeyword);
                        if (viewModelKeyword != null) {
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
            }
            if ((dirtyFlags & 14L) != 0) {
                        ObservableField<java.lang.Boolean> viewModelLoading = null;
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        updateRegistration(1, viewModelLoading);
                        if (viewModelLoading != null) {
                            viewModelLoadingGet = viewModelLoading.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 13L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 8L) != 0) {

            // Installed once on the full rebind with only the inverse listener given, so each text
            // change notifies editTextListener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // 点击事件监听
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 12L) != 0) {

            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelPlanDayListModel);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelSearchCommand);
            // The refresh gesture runs the view model's dayClickCommand, and the list's load-more
            // hook runs its searchCommand.
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelDayClickCommand);
        }
        if ((dirtyFlags & 14L) != 0) {

            // The loading value may be null when there is no view model or field; it is passed to
            // setRefresh unchanged.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelLoadingGet);
        }
    }
}
