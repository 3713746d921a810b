/*
 * Binds a list screen with an included back-title bar to a change-record view model. An optional
 * text line shows reformTitle, and the RecyclerView gets the view model's questionHelper adapter,
 * its refreshCommand as the load-more command and a linear layout manager. Dirty bits from the
 * setter, from reformTitle changes and from invalidateAll select which parts executeBindings
 * redoes. Each pass ends by running the included title bar's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

import app.adapter.ChangeRecordQuestionBinder;
import app.viewmodel.ChangeRecordViewModel4;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class RecyclerBinding5 extends TitleIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts VIEW_IDS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The layout includes title_back at root index 0. Its binding is placed at index 3 of the
        // bindings array, and 4 is the total slot count.
        VIEW_IDS = new ViewDataBinding.IncludedLayouts(4);
        VIEW_IDS.setIncludes(0
            , new String[] {"title_back"}
            , new int[] {3}
            , new int[] {R.layout.title_back});
        VIEWS_WITH_IDS = null;
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final RecyclerView mboundView2;
    /**
     * Bits are 0x1 for the title bar, 0x2 for reformTitle, 0x4 when the view model was set and 0x8
     * for everything. Bits 0x10 to 0x80 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;


    public RecyclerBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 4, VIEW_IDS, VIEWS_WITH_IDS));
    }
    public RecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2, (TitleBarBinding2) bindings[3] );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((ChangeRecordViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangeRecordViewModel4 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks reformTitle dirty; other ids return false.
     */
    public final boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleInclude(TitleBarBinding2 TitleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((TitleBarBinding2) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeRecordViewModel4 viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        // 0xe means reformTitle, view model or everything, so a title bar change alone (0x1)
        // recomputes nothing here.
        long textDirtyFlags = dirtyFlags & 0xeL;
        BindingCommand viewModelLoadMore;
        ChangeRecordQuestionBinder viewModelQuestionHelper;
        boolean viewModelTextGetIsNull;
        ChangeRecordViewModel4 viewModel_1;

        if (textDirtyFlags != 0) {
            // 0xc means the view model was replaced or everything is dirty. Only then are refreshCommand
            // and questionHelper re-read.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.refreshCommand
                viewModelLoadMore = viewModel.refreshCommand;
                // read viewModel.questionHelper
                viewModelQuestionHelper = viewModel.questionHelper;
                viewModel_1 = viewModel;
            } else {
                viewModelLoadMore = null;
                viewModelQuestionHelper = null;
                viewModel_1 = null;
            }
            ObservableField<String> viewModelText;
            if (viewModel != null) {
                // read viewModel.reformTitle
                viewModelText = viewModel.reformTitle;
            } else {
                viewModelText = null;
            }
            // Slot 1 follows reformTitle, so a new value comes back through onFieldChange and sets
            // 0x2.
            updateRegistration(1, viewModelText);
            if (viewModelText != null) {
                viewModelTextGet = viewModelText.get();
            }
            viewModelTextGetIsNull = viewModelTextGet == null;
            if (textDirtyFlags != 0) {
                if(viewModelTextGetIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewModelLoadMore = null;
            viewModelQuestionHelper = null;
            viewModel_1 = null;
            viewModelTextGetIsNull = false;
        }
        // the text is hidden when it is null or empty
        boolean viewModelTextIsEmpty = (dirtyFlags & 0x40L) != 0
                && (viewModelTextGet != null ? viewModelTextGet.length() : 0) <= 0;
        long visibilityDirtyFlags = dirtyFlags & 0xeL;
        int textVisibility;
        if (visibilityDirtyFlags != 0) {
            // A null text counts as empty. For example, null or an empty string gives visibility 8
            // (View.GONE), while any non-empty text gives 0 (View.VISIBLE).
            if (viewModelTextGetIsNull) {
                viewModelTextIsEmpty = true;
            }
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= viewModelTextIsEmpty ? 0x20L : 0x10L;
            }
            textVisibility = viewModelTextIsEmpty ? 8 : 0;
        } else {
            textVisibility = 0;
        }

        // The adapter, the load-more command and the title bar's view model are reapplied only
        // when the view model changes or everything is dirty. A text change alone leaves them as
        // they are, and with a null view model all three receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleInclude.setViewModel(viewModel_1);
            ViewAdapter.setAdapter(this.mboundView2, viewModelQuestionHelper);
            ViewAdapter.onLoadMoreCommand(this.mboundView2, viewModelLoadMore);
        }
        // The fixed title text and the linear layout manager are set only on a full invalidate,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleInclude.setTitle("\u8fdd\u7ae0\u66dd\u5149\u8be6\u60c5");
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is set before the text, and both come from the same read of reformTitle.
            this.mboundView1.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        // Runs the included title bar's pending updates in this same pass, including the title and
        // view model just given to it.
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An update still pending in the included title bar also counts, so the screen is not
        // reported as bound before the bar is.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. The included bar is invalidated too, so both redo
                // every binding on the next pass.
                mDirtyFlags = 0x8L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }
}
