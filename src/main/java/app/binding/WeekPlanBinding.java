/*
 * Binds an ElnoRelListViewModel to a list page with a search box, a swipe-refresh RecyclerView,
 * four text rows and an included title bar. Each of five observable fields owns one low bit of
 * dirtyFlags; bit 32 marks a new view model and bit 64 a full pass. executeBindings rereads only
 * the fields whose bits are set and writes them to their views. Four InverseBindingListener
 * watchers send user edits back, four click dispatchers forward clicks, and the title bar is
 * executed at the end of each pass.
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

import app.adapter.ElnoRelSurveyAdapter;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.ElnoRelListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class WeekPlanBinding extends AbstractPageBinding implements ClickDispatcher.ClickCallback {
    /**
     * Twelve entries, matching the 12 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewsWithIds;

    static {
        // The root view (index 0) includes the title_back layout, whose binding fills slot 11 and
        // becomes includedLayout.
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{11}, new int[]{R.layout.title_back});
        // With no id map, every view in slots 0 to 10 is found through its binding tag.
        viewsWithIds = null;
    }

    public final TitleBarBinding2 includedLayout;

    public final EditText searchEdit;
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener3;
    public long dirtyFlags = -1;

    public WeekPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    public WeekPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the count of observable fields, and onFieldChange() maps local ids 0 to 4.
        super(bindingComponent, view, 5, (RelativeLayout) bindings[7], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        this.includedLayout = (TitleBarBinding2) bindings[11];
        // Registers the title bar as a child binding of this one, which executeBindingsOn at the
        // end of each pass relies on.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[9];
        this.swipeRefresh.setTag(null);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // The first pass attaches id 1 to subtitleText, 2 to middleLayout, 3 to bottomLayout and 4
        // to topLayout.
        this.clickListener3 = new ClickDispatcher(this, 3);
        this.clickListener1 = new ClickDispatcher(this, 1);
        this.clickListener2 = new ClickDispatcher(this, 2);
        this.clickListener4 = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    public static EditText getSearchEdit(WeekPlanBinding binding) {
        return binding.searchEdit;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean hasViewModel;
        switch (callbackId) {
            case 2: {
                // viewModel is read at click time, and a click with no view model is ignored.
                // Every case makes the same call, so the view model tells the views apart by the
                // view argument.
                hasViewModel = viewModel != null ? true : false;
                if (!hasViewModel) {
                    break;
                }
                viewModel.onClick(view);
                break;
            }
            case 3: {
                hasViewModel = viewModel != null ? true : false;
                if (!hasViewModel) {
                    break;
                }
                viewModel.onClick(view);
                break;
            }
            case 4: {
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 1: {
                hasViewModel = viewModel != null ? true : false;
                if (hasViewModel) {
                    viewModel.onClick(view);
                }
            }
        }
    }

    public void setViewModel(ElnoRelListViewModel elnoRelListViewModel) {
        this.viewModel = elnoRelListViewModel;
        synchronized (this) {
            // Bit 32 is in every mask tested by executeBindings(), so a new view model rereads all five fields,
            // the adapter and both commands.
            dirtyFlags |= 32L;
        }
        // Id 78 matches the only variable id that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (78 == variableId) {
            setViewModel((ElnoRelListViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Handles local field 4, the keyword field. It marks bit 16, so only the search box text is
     * rewritten.
     */
    public final boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here must match the number passed with each field in executeBindings(): 0 levelText, 1
        // loading, 2 stateText, 3 taskTypeText, 4 keyword.
        switch (localFieldId) {
            case 4: {
                return onChangeTitle((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeEmptyText((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeHint((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeRefreshing((ObservableField) object, fieldId);
            }
            case 0: {
                return onChangeSearchText((ObservableField) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Handles local field 1, the loading field. It marks bit 2, so only the swipe refresh state is
     * reapplied.
     */
    public final boolean onChangeRefreshing(ObservableField<Boolean> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Handles local field 3, the taskTypeText field. It marks bit 8, so only statusText is
     * rewritten.
     */
    public final boolean onChangeEmptyText(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        String taskTypeText;
        String keyword;
        Boolean refreshing;
        BindingCommand resetCommand;
        long dirty;
        String stateText;
        String levelText;
        ElnoRelSurveyAdapter<ElnoRel> adapter;
        ElnoRelListViewModel viewmodel;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        viewmodel = this.viewModel;
        BindingCommand searchCommand;
        // Each field's mask is its own bit plus 32 and 64: 97 for levelText, 98 for loading, 100
        // for stateText, 104 for taskTypeText and 112 for keyword. Mask 96 alone covers the
        // adapter and both commands, which are plain fields and change only with the view model.
        if ((dirty & 127) != 0) {

            if ((dirty & 97) != 0) {
                ObservableField<String> levelField = viewmodel != null ? viewmodel.levelText : null;
                // The number given to updateRegistration is the local id that onFieldChange later
                // receives for this field. A null field is registered when there is no view model.
                updateRegistration(0, levelField);
                if (levelField != null) {
                    levelText = levelField.get();
                } else {
                    levelText = null;
                }

            } else {
                levelText = null;
            }
            if ((dirty & 96) != 0) {
                if (viewmodel != null) {
                    searchCommand = viewmodel.searchCommand;
                    resetCommand = viewmodel.resetCommand;
                    adapter = viewmodel.adapter;
                } else {
                    adapter = null;
                    searchCommand = null;
                    resetCommand = null;
                }
            } else {
                adapter = null;
                searchCommand = null;
                resetCommand = null;
            }
            // Example: loading is set to true, so dirty is 2. Only mask 98 matches: the field is
            // registered again, true is read and setRefresh is applied. The other values stay
            // null, but their writes are skipped because each write uses the same mask as its
            // read.
            if ((dirty & 98) != 0) {
                ObservableField<Boolean> loadingField = viewmodel != null ? viewmodel.loading : null;
                updateRegistration(1, loadingField);
                if (loadingField != null) {
                    refreshing = loadingField.get();
                } else {
                    refreshing = null;
                }

            } else {
                refreshing = null;
            }
            if ((dirty & 100) != 0) {
                ObservableField<String> stateField = viewmodel != null ? viewmodel.stateText : null;
                updateRegistration(2, stateField);
                if (stateField != null) {
                    stateText = stateField.get();
                } else {
                    stateText = null;
                }

            } else {
                stateText = null;
            }
            if ((dirty & 104) != 0) {
                ObservableField<String> taskTypeField = viewmodel != null ? viewmodel.taskTypeText : null;
                updateRegistration(3, taskTypeField);
                if (taskTypeField != null) {
                    taskTypeText = taskTypeField.get();
                } else {
                    taskTypeText = null;
                }

            } else {
                taskTypeText = null;
            }
            if ((dirty & 112) != 0) {
                ObservableField<String> keywordField = viewmodel != null ? viewmodel.keyword : null;
                updateRegistration(4, keywordField);
                if (keywordField != null) {
                    keyword = keywordField.get();
                } else {
                    keyword = null;
                }

            } else {
                keyword = null;
            }

        } else {
            searchCommand = null;
            resetCommand = null;
            adapter = null;
            taskTypeText = null;
            stateText = null;
            refreshing = null;
            keyword = null;
            levelText = null;
        }
        if ((dirty & 96) != 0) {
            // The title bar gets the same view model on each new view model or full pass. The
            // adapter and both commands are reapplied with it.
            this.includedLayout.setViewModel(viewmodel);
            ViewAdapter.setAdapter(this.recyclerView, adapter);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, resetCommand);
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.onRefreshCommand(this.swipeRefresh, searchCommand);
        }

        // One-time setup on the first binding pass: title, text watchers and click listeners
        if ((dirty & 64) != 0) {
            this.includedLayout.setTitle("周工作计划");
            // Each watcher gets only an after-change listener. User edits flow back through
            // onRefreshListener1 to 4, while the setText calls below push view model values into
            // the same views.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.onRefreshListener1);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.topLayout.setOnClickListener(this.clickListener4);
            this.middleLayout.setOnClickListener(this.clickListener2);
            this.bottomLayout.setOnClickListener(this.clickListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.onRefreshListener2);
            this.subtitleText.setOnClickListener(this.clickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countText, null, null, null, this.onRefreshListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.onRefreshListener4);
        }

        if ((dirty & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, keyword);
        }

        if ((dirty & 98) != 0) {
            com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter.setRefresh(this.swipeRefresh, refreshing);
        }

        if ((dirty & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, levelText);
        }

        if ((dirty & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stateText);
        }

        if ((dirty & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, taskTypeText);
        }

        // Runs the title bar's pending bindings after it has been given its view model and title,
        // so it shows the current values in the same pass.
        executeBindingsOn(this.includedLayout);
    }

    /**
     * Field initializers run before the constructor body, so these listeners exist before the
     * constructor calls invalidateAll().
     */
    public androidx.databinding.InverseBindingListener onRefreshListener1 = new SearchTextWatcher2(this);

    public androidx.databinding.InverseBindingListener onRefreshListener2 = new DescSyncListener(this);

    public androidx.databinding.InverseBindingListener onRefreshListener3 = new TextSyncCallback(this);

    public androidx.databinding.InverseBindingListener onRefreshListener4 = new ObservableTextListenerTe(this);

    /**
     * Handles local field 2, the stateText field. It marks bit 4, so only countText is rewritten.
     */
    public final boolean onChangeHint(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Handles local field 0, the levelText field. It marks bit 1, so only titleText is rewritten.
     */
    public final boolean onChangeSearchText(ObservableField<String> field, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The page counts as pending while the title bar has work, because that work runs inside
        // this binding's executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask tested by executeBindings(). The title bar is reset as well, so both
            // rebind in full.
            dirtyFlags = 64L;
        }
        includedLayout.invalidateAll();
        super.requestRebind();
    }

}
