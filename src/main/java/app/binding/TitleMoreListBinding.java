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

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.swiperefresh.ViewAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.TodoViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleMoreListBinding extends TextViewBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final EditText searchEdit;
    public final LinearLayout linearLayout;
    public final RelativeLayout moreLayout;
    public final View.OnClickListener clickListener;
    /**
     * Text-watcher listener for the search box; it is attached on full rebinds only.
     */
    public InverseBindingListener pageListener = new CategoryInputListener(this);
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding2 titleBack;

    /**
     * Bits: 1 nameHint, 2 showNameInput, 4 doneLabel, 8 listRefresh, 16 adapter, 32 siteName, 64
     * planType, 128 model replaced, 256 full rebind. Each mask below is one field bit plus 384
     * (128 + 256); for example 416 = 32 + 384 refreshes the search text.
     */
    public long mDirtyFlags = -1L;

    public TitleMoreListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: 0 to 5 are this layout's tagged views, and 6 is the included
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TitleMoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the clickable TextView handed to the superclass, together with 7
        // registration slots.
        super(bindingComponent, root, 7, (TextView) bindings[3]);
        this.titleBack = (ToolbarBinding2) bindings[6];
        setContainedBinding(this.titleBack);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.moreLayout = (RelativeLayout) bindings[1];
        this.moreLayout.setTag(null);
        this.searchEdit = (EditText) bindings[2];
        this.searchEdit.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public static EditText getSearchEdit(TitleMoreListBinding binding) {
        return binding.searchEdit;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TodoViewModel viewModel = this.mViewModel;
        String nameHintGet = null;
        boolean showNameInputGetRoot = false;
        int moreLayoutVISIBLE = 0;
        String doneLabelGet = null;
        BindingCommand refreshCommand = null;
        BindingCommand searchCommand = null;
        Boolean listRefreshGet = null;
        RecyclerView.Adapter adapter = null;
        String siteNameGet = null;
        String planTypeGet = null;
        // 511 combines every bit from 1 to 256, so the model is read only when something has
        // changed.
        if ((dirtyFlags & 511L) != 0L) {
            ObservableField<String> nameHint = null;
            if ((dirtyFlags & 385L) != 0L) {
                if (viewModel != null) {
                    nameHint = viewModel.nameHint;
                }

                // Registering even a null field drops the listener on a previous model's field.
                updateRegistration(0, nameHint);
                if (nameHint != null) {
                    nameHintGet = nameHint.get();
                }
            }

            if ((dirtyFlags & 386L) != 0L) {
                ObservableField<Boolean> showNameInput = null;
                if (viewModel != null) {
                    showNameInput = viewModel.showNameInput;
                }

                updateRegistration(1, showNameInput);
                Boolean showNameInputGet = null;
                if (showNameInput != null) {
                    showNameInputGet = showNameInput.get();
                }

                // safeUnbox turns a null Boolean into false, whether it comes from a null field, a
                // null value or a null model, so moreLayout is hidden by default.
                showNameInputGetRoot = ViewDataBinding.safeUnbox(showNameInputGet);
                if ((dirtyFlags & 386L) != 0L) {
                    // Bits 512 and 1024 go only into the local copy and are not read afterwards.
                    dirtyFlags |= showNameInputGetRoot ? 1024L : 512L;
                }

                // Example: showNameInput set to true gives VISIBLE; false or null gives GONE,
                // which also takes moreLayout out of the layout.
                moreLayoutVISIBLE = showNameInputGetRoot ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<String> doneLabel = null;
                if (viewModel != null) {
                    doneLabel = viewModel.doneLabel;
                }

                updateRegistration(2, doneLabel);
                if (doneLabel != null) {
                    doneLabelGet = doneLabel.get();
                }
            }

            // The two commands are plain fields, reread only when the model is replaced or on a
            // full rebind (mask 384).
            if ((dirtyFlags & 384L) != 0L) {
                if (viewModel != null) {
                    refreshCommand = viewModel.refreshCommand;
                    searchCommand = viewModel.searchCommand;
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableField<Boolean> listRefresh = null;
                if (viewModel != null) {
                    listRefresh = viewModel.listRefresh;
                }

                updateRegistration(3, listRefresh);
                if (listRefresh != null) {
                    listRefreshGet = listRefresh.get();
                }
            }

            // The adapter sits in an observable field, so the model can swap list adapters at
            // runtime, and bit 16 reattaches the new one.
            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<RecyclerView.Adapter> adapterField = null;
                if (viewModel != null) {
                    adapterField = viewModel.adapter;
                }

                updateRegistration(4, adapterField);
                if (adapterField != null) {
                    adapter = adapterField.get();
                }
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<String> siteName = null;
                if (viewModel != null) {
                    siteName = viewModel.siteName;
                }

                updateRegistration(5, siteName);
                if (siteName != null) {
                    siteNameGet = siteName.get();
                }
            }

            if ((dirtyFlags & 448L) != 0L) {
                ObservableField<String> planType = null;
                if (viewModel != null) {
                    planType = viewModel.planType;
                }

                updateRegistration(6, planType);
                if (planType != null) {
                    planTypeGet = planType.get();
                }
            }
        }

        if ((dirtyFlags & 384L) != 0L) {
            // The toolbar gets the whole model; its title comes from doneLabel and its subtitle
            // from planType, both set below.
            this.titleBack.setViewModel(viewModel);
            ViewAdapter.onRefreshCommand(this.refreshLayout, refreshCommand);
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.onLoadMoreCommand(this.recyclerView, searchCommand);
        }

        if ((dirtyFlags & 388L) != 0L) {
            this.titleBack.setTitle(doneLabelGet);
        }

        if ((dirtyFlags & 448L) != 0L) {
            this.titleBack.setSubtitle(planTypeGet);
        }

        if ((dirtyFlags & 386L) != 0L) {
            this.moreLayout.setVisibility(moreLayoutVISIBLE);
        }

        if ((dirtyFlags & 385L) != 0L) {
            this.searchEdit.setHint(nameHintGet);
        }

        if ((dirtyFlags & 416L) != 0L) {
            // setText leaves the EditText alone when the text already matches, so a model echo of
            // typed text does not move the cursor.
            TextViewBindingAdapter.setText(this.searchEdit, siteNameGet);
        }

        if ((dirtyFlags & 256L) != 0L) {
            // This is installed only when bit 256 is set; the constructor's invalidateAll makes
            // sure the first pass has that bit.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.pageListener);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.textView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 392L) != 0L) {
            ViewAdapter.setRefresh(this.refreshLayout, listRefreshGet);
        }

        if ((dirtyFlags & 400L) != 0L) {
            com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter.setAdapter(this.recyclerView, adapter);
        }

        // The toolbar's bindings run on every pass, after its setters above, so its changes apply
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // The binding is also pending when only the toolbar has work.
        if (this.titleBack.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment to 256 is enough, because every mask in executeBindings includes
            // bit 256.
            mDirtyFlags = 256L;
        }

        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((TodoViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(TodoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 128L;
        }

        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // The cases follow the updateRegistration slots: 0 nameHint, 1 showNameInput, 2 doneLabel,
        // 3 listRefresh, 4 adapter, 5 siteName, 6 planType. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                result = this.onChangeTitle((ObservableField) object, fieldId);
                break;
            case 1:
                result = this.onChangeVisible((ObservableField) object, fieldId);
                break;
            case 2:
                result = this.onChangeSearchText((ObservableField) object, fieldId);
                break;
            case 3:
                result = this.onChangeRefreshing((ObservableField) object, fieldId);
                break;
            case 4:
                result = this.onChangeAdapter((ObservableField) object, fieldId);
                break;
            case 5:
                result = this.onChangeTip((ObservableField) object, fieldId);
                break;
            case 6:
                result = this.onChangeSubtitle((ObservableField) object, fieldId);
        }

        return result;
    }

    public final boolean onChangeTitle(ObservableField<String> o, int bindId) {
        // Only field id 0, the whole-object change that ObservableField.set sends, marks nameHint
        // (bit 1) dirty; returning true asks for a rebind.
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handles showNameInput; bit 2 refreshes moreLayout's visibility.
     */
    public final boolean onChangeVisible(ObservableField<Boolean> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handles doneLabel; bit 4 refreshes the toolbar title.
     */
    public final boolean onChangeSearchText(ObservableField<String> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handles listRefresh; bit 8 updates the refresh layout's state.
     */
    public final boolean onChangeRefreshing(ObservableField<Boolean> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handles the adapter field; bit 16 reattaches the adapter.
     */
    public final boolean onChangeAdapter(ObservableField<RecyclerView.Adapter> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handles siteName; bit 32 rewrites the search box text.
     */
    public final boolean onChangeTip(ObservableField<String> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    /**
     * Handles planType; bit 64 updates the toolbar subtitle.
     */
    public final boolean onChangeSubtitle(ObservableField<String> o, int bindId) {
        if (bindId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The clicked view is passed to the model; with no model set, the click is ignored.
        TodoViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onClick(view);
        }

    }

    static {
        // title_back_more is included at slot 6 under the root at slot 0. sViewsWithIds is null
        // because all views are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"title_back_more"},
                new int[]{6}, new int[]{R.layout.title_back_more});
        sViewsWithIds = null;
    }

}
