/*
 * Binds a title bar whose back image forwards taps to the bound BaseViewModel, used as a
 * View.OnClickListener, and whose title view shows the title string. Bit 0x1 marks a title change,
 * 0x2 a view model change and 0x4 a full refresh. The view model is read only when a click
 * arrives, so bit 0x2 alone redraws nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import app.ui.listener.ClickDispatcher;

public class ToolbarTitleBinding extends TitleBarBinding2 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expressions of its own and is reached by id as index 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    // binding
    public long mDirtyFlags = -1L;

    public ToolbarTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout, 1 the back ImageView, 2 the title TextView and 3 the
        // Toolbar; the backImage and titleText fields used below belong to the parent class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (Toolbar) bindings[3]);
        backImage.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int source, View view) {
        // BaseViewModel is treated as a View.OnClickListener here, so any bound model handles the
        // back tap; a null model drops it, and the source id is ignored.
        View.OnClickListener listener = viewModel;
        boolean flag =  listener != null;
        if (flag) {
            listener.onClick(view);
        }
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (84 == variableId) {
            setTitle((String) value);
        } else if (46 == variableId) {
            setViewModel((BaseViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        BaseViewModel viewModel = this.viewModel;
        // Worked case: setTitle leaves 0x1, 0x5 & 0x1 is nonzero and the title text is rewritten;
        // setViewModel leaves 0x2, which matches neither test.
        long dirtyFlagMask = 0x5L & dirtyFlags;
        if ((dirtyFlags & 0x4L) != 0L) {
            this.backImage.setOnClickListener(clickListener);
        }
        if (dirtyFlagMask != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, discarding pending bits; 0x4 both attaches the back-image listener and
            // rewrites the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
