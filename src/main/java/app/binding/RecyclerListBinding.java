/*
 * Binds a list screen to a RectifyViewModel. A RecyclerView gets the view model's adapter and
 * load-more command, and an included title bar gets the view model and a fixed title. The
 * constructor maps three views, then invalidateAll schedules the first pass. Later passes run when
 * setViewModel sets bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RectifyQuestionAdapter;
import app.viewmodel.RectifyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class RecyclerListBinding extends SurveyBaseBinding {

    /**
     * Slot 0 includes title_back, whose binding is placed at index 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final LinearLayout mRootLayout;

    public final RecyclerView mRecyclerView;

    // Bits: 1 title binding, 2 view model, 4 initial bind
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"title_back"},
                new int[]{2}, new int[]{R.layout.title_back});
        // There are no id-only views: the root and the list are both found by their binding tags.
        VIEWS_WITH_IDS = null;
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the included title binding.
        super(bindingComponent, root, 1
                , (TitleBarBinding2) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll comes after all fields
        // are set because the pass it schedules uses them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingCommand viewModelBackCommand = null;
        RectifyQuestionAdapter viewModelDataHolder = null;
        RectifyViewModel viewModel = this.viewModel;
        // 6 = 2 | 4, so the adapter and command are read on the first bind and whenever the view
        // model is replaced. With a null view model, both stay null and are passed on as null.
        if ((6 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelDataHolder = viewModel.dataHolder;
                viewModelBackCommand = viewModel.backCommand;
            }
        }
        if ((6 & dirtyFlags) != 0) {
            this.titleBar.setViewModel(viewModel);
            ViewAdapter.setAdapter(this.mRecyclerView, viewModelDataHolder);
            // The list's load-more callback runs the view model's backCommand.
            ViewAdapter.onLoadMoreCommand(this.mRecyclerView, viewModelBackCommand);
        }
        // Bit 4 comes only from invalidateAll, so the fixed title and linear layout manager are
        // set once per full invalidation.
        if ((4 & dirtyFlags) != 0) {
            this.titleBar.setTitle("违章处罚通知详情");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Runs the title bar's own pending bindings in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both blocks, since 6 & 4 and 4 & 4 are both non-zero.
            this.mDirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isBinded = true;
        // Accepts only variable id 78, cast to RectifyViewModel; any other id returns false.
        if (78 == variableId) {
            setViewModel((RectifyViewModel) value);
        } else {
            isBinded = false;
        }
        return isBinded;
    }

    public void setViewModel(RectifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 6, so the next pass re-reads the adapter and command from the
            // new view model.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public final boolean onChangeTitleBinding(TitleBarBinding2 TitleBinding, int fieldId) {
        // Field id 0 is the whole-object change id; it sets bit 1, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is routed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
}
