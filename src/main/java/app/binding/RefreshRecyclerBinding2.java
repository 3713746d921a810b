/*
 * Binds a searchable pull-to-refresh list screen to a ViolationViewModel2, covering a nested title
 * bar, a search field, a swipe-refresh layout, a recycler view and four cells. The view model's
 * five observable fields are registered as local fields 0 to 4. Each change to one of them arrives
 * through onFieldChange and sets one dirty bit, and executeBindings then redraws only the views
 * that read that field. Listeners, the layout manager and the title text are attached only on full
 * invalidation. Clicks on the cells all go through onItemClick to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.adapter.ChangeRecordAdapter2;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ViolationViewModel2;

public class RefreshRecyclerBinding2 extends ThreeColumnBinding implements ClickDispatcher.ClickCallback {
    /**
     * There are twelve binding slots, and the title_back layout is included at slot 9 under the
     * root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"title_back"}, new int[]{9},
                new int[]{R.layout.title_back});
        // These views are found by id rather than by tag, and the two row layouts go into slots 10
        // and 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_wzxz, 10);
        viewsWithIds.put(R.id.rl_level, 11);
    }

    /**
     * These are the inverse listeners that executeBindings attaches to the text fields; each one
     * receives this binding when it is built.
     */
    public InverseBindingListener editTextListener = new PbTextListener(RefreshRecyclerBinding2.this);
    public InverseBindingListener firstTextListener = new FieldTextWatcher2(RefreshRecyclerBinding2.this);
    public InverseBindingListener thirdTextListener = new PbDateTextListener(RefreshRecyclerBinding2.this);
    public InverseBindingListener fourthTextListener = new PlanTextWatcher(RefreshRecyclerBinding2.this);
    public final View.OnClickListener secondClickListener;

    public final View.OnClickListener thirdClickListener;

    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener firstClickListener;

    public final TitleBarBinding2 titleInclude;

    public final LinearLayout rootLayout;

    public final EditText searchEditText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Dirty bits: 1 natureName, 2 loading, 4 auditStatus, 8 typeName, 16 searchKeyword, 32 view
     * model replaced and 64 full invalidation. Mask 0x7f covers all of them.
     */
    public long dirtyFlags;

    /**
     * Accessor for the search field.
     */
    public static EditText getSearchEditText(RefreshRecyclerBinding2 binding) {
        return binding.searchEditText;
    }

    /**
     * The view model is stored in detailModel. Bit 32 lies in every view-model mask of
     * executeBindings, so all five fields are re-read and re-registered against the new instance.
     */
    public void setViewModel(ViolationViewModel2 viewModel) {
        this.detailModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((ViolationViewModel2) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration, from 0 to 4, and it picks
        // which dirty bit gets set. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstTextValue((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdTextValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFourthTextValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFirstTextValue(ObservableField<String> viewModelFirstTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViolationViewModel2 viewModel = this.detailModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ChangeRecordAdapter2 viewModelAdapter = null;
        ViolationViewModel2 titleViewModel = null;
        String viewModelFirstTextValueGet = null;
        Boolean viewModelRefreshingGet = null;
        String viewModelThirdTextValueGet = null;
        String viewModelFourthTextValueGet = null;
        String viewModelKeywordGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The commands, the adapter and the title's view model are plain fields, not
            // observables, so they are read only when the view model changed or on full
            // invalidation.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelAdapter = viewModel.adapter;
                titleViewModel = viewModel;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelFirstTextValue = null;
                if (viewModel != null) {
                    viewModelFirstTextValue = viewModel.natureName;
                }
                // Registration ties slot 0 to the current view model's natureName. For example,
                // natureName.set("x") later sets bit 1, mask 0x61 passes, and only firstText is
                // redrawn.
                updateRegistration(0, viewModelFirstTextValue);
                if (viewModelFirstTextValue != null) {
                    viewModelFirstTextValueGet = viewModelFirstTextValue.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.loading;
                }
                updateRegistration(1, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelThirdTextValue = null;
                if (viewModel != null) {
                    viewModelThirdTextValue = viewModel.auditStatus;
                }
                updateRegistration(2, viewModelThirdTextValue);
                if (viewModelThirdTextValue != null) {
                    viewModelThirdTextValueGet = viewModelThirdTextValue.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelFourthTextValue = null;
                if (viewModel != null) {
                    viewModelFourthTextValue = viewModel.typeName;
                }
                updateRegistration(3, viewModelFourthTextValue);
                if (viewModelFourthTextValue != null) {
                    viewModelFourthTextValueGet = viewModelFourthTextValue.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.searchKeyword;
                }
                updateRegistration(4, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
        }

        // The nested title bar gets the same view model instance. The refresh layout and recycler
        // view get the commands and adapter read above, which stay null when the view model is
        // null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleInclude.setViewModel(titleViewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, viewModelAdapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, viewModelLoadMoreCommand);
        }

        // This is wiring that does not depend on the view model: a fixed title, text watchers with
        // their inverse listeners, a linear layout manager and click listeners. It is set once per
        // full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleInclude.setTitle("违章曝光");

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null,
                    null, editTextListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // Listener ids do not follow the view names: secondLayout gets id 3, firstText id 4,
            // secondText id 1 and fourthText id 2. thirdText gets a watcher but no click listener.
            this.secondLayout.setOnClickListener(thirdClickListener);
            this.firstText.setOnClickListener(fourthClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstText, null, null,
                    null, firstTextListener);
            this.secondText.setOnClickListener(firstClickListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdText, null, null,
                    null, thirdTextListener);
            this.fourthText.setOnClickListener(secondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthText, null, null,
                    null, fourthTextListener);
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back the text the field already shows keeps the field and its cursor as they
            // are.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // The spinner follows only the loading flag, and a null view model passes null here.
            ViewAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelFirstTextValueGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelThirdTextValueGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, viewModelFourthTextValueGet);
        }

        // Flushes the nested title bar's own pending bindings in the same pass.
        executeBindingsOn(titleInclude);
    }

    public final boolean onChangeViewModelThirdTextValue(ObservableField<String> viewModelThirdTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFourthTextValue(ObservableField<String> viewModelFourthTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is included in every mask of executeBindings, and the invalidation also
            // cascades to the nested title bar.
            dirtyFlags = 0x40L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        switch (flag) {
            case 2: {
                final ViolationViewModel2 viewModel1 = detailModel;
                if (viewModel1 != null) {
                    viewModel1.onClick(view);
                }
                break;
            }
            case 1: {
                final ViolationViewModel2 viewModel1 = detailModel;
                if (viewModel1 != null) {
                    viewModel1.onClick(view);
                }
                break;
            }
            case 4: {
                final ViolationViewModel2 viewModel1 = detailModel;
                if (viewModel1 != null) {
                    viewModel1.onClick(view);
                }
                break;
            }
            case 3: {
                final ViolationViewModel2 viewModel1 = detailModel;
                if (viewModel1 != null) {
                    viewModel1.onClick(view);
                }
                break;
            }
        }
    }

    public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps twelve slots from the root view, using the included layout and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives the two rows found by id, the layout in slot 4 and four
        // TextViews, in the order of the super constructor's parameters.
        super(bindingComponent, root, 5, (RelativeLayout) bindings[11], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[3]);
        // Every bit stays set until invalidateAll below narrows them to 64.
        dirtyFlags = -1L;
        this.titleInclude = (TitleBarBinding2) bindings[9];
        // Makes this binding the parent of the included title binding.
        setContainedBinding(this.titleInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to find the views.
        this.rootLayout.setTag(null);
        this.searchEditText = (EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[7];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.recyclerView.setTag(null);
        this.secondLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first binding pass finds them in
        // place to attach.
        fourthClickListener = new ClickDispatcher(this, 4);
        secondClickListener = new ClickDispatcher(this, 2);
        thirdClickListener = new ClickDispatcher(this, 3);
        firstClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }
}
