/*
 * Keeps one question row in step with its RectifyQuestion. setQuestion marks bit 0x1 and requests
 * a rebind; executeBindings copies and clears the bits under the lock, then writes the two texts
 * and, on the full pass, gives the photo list its grid layout manager. No observable fields or
 * click handlers are involved.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.entity.RectifyQuestion;

/**
 * Question row of item_rectify_question: the question text, the reason given for it, and a
 * three-column grid for the photos that the adapter fills. Dirty bits: 0x1 question, 0x2 full
 * invalidate.
 */
public class ItemRectifyQuestionBinding extends RectifyQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 and is replaced by 0x2 in the constructor's invalidateAll before any pass.
     */
    public long mDirtyFlags = -1L;

    public ItemRectifyQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the row, 1 the photo list, 2 and 3 the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemRectifyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setQuestion(RectifyQuestion question) {
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 39 is the same id setQuestion sends to notifyPropertyChanged; any other id returns
        // false.
        if (39 == variableId) {
            setQuestion((RectifyQuestion) value);
            return true;
        }
        return false;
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
        RectifyQuestion question = this.mQuestion;
        String questionText = null;
        String reasonText = null;
        // 0x3 means question changed or full pass; a null question leaves both strings null, which
        // clears both texts.
        if ((dirtyFlags & 0x3L) != 0 && question != null) {
            questionText = question.getQuestion();
            reasonText = question.getIllegalReason();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the full pass, so the three-column grid is set once per invalidateAll
            // and not again on each new question.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, questionText);
            TextViewBindingAdapter.setText(this.descText, reasonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which lies inside the 0x3 mask, so the full pass also rewrites both
            // texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
