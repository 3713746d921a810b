/*
 * Binds one checked-question row: a numbered title, the question text, its reflect text, the
 * check-user list, the violation clause, two rectification buttons of which at most one is
 * visible, and a photo grid fed by a PhotoSelectAdapter. The three setters store their value in
 * the parent's fields, mark a dirty bit and request a rebind. executeBindings takes and clears the
 * bits and redraws only the views tied to the set bits. Nothing is observed, so only a setter or
 * invalidateAll starts work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;
import app.util.NameJoiner;

import com.fendalio.gkpttj.entity.CheckRecordQuestion;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.mvvmlibrary.viewadapter.recyclerview.ViewAdapter;

public class CheckRecordQuestionBinding extends BaseListBinding2 {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final TextView titleView;
    public final TextView questionView;
    public final TextView reflectView;
    public final TextView checkUsersView;
    public final TextView clauseView;
    public final TextView immediateButton;
    public final TextView deadlineButton;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8, the
     * full-binding bit.
     */
    public long dirtyFlags = -1;

    public CheckRecordQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CheckRecordQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slot 8 is the photo RecyclerView, kept by the parent as
        // listView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[8]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        questionView = (TextView) bindings[2];
        questionView.setTag(null);
        reflectView = (TextView) bindings[3];
        reflectView.setTag(null);
        checkUsersView = (TextView) bindings[4];
        checkUsersView.setTag(null);
        clauseView = (TextView) bindings[5];
        clauseView.setTag(null);
        immediateButton = (TextView) bindings[6];
        immediateButton.setTag(null);
        deadlineButton = (TextView) bindings[7];
        deadlineButton.setTag(null);
        listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int positionValue = position;
        PhotoSelectAdapter adapter = check;
        CheckRecordQuestion question = questionItem;
        String questionText = null;
        String reflect = null;
        String violationClause = null;
        String checkUsers = null;
        String positionText = null;
        boolean showDeadline = false;
        boolean showImmediate = false;

        // bit 1: position, bit 2: adapter, bit 4: question, bit 8: first full binding pass
        if ((dirtyFlags & 9) != 0) {
            // Example: position 3 gives the title text "3".
            positionText = String.valueOf(positionValue);
        }

        if ((dirtyFlags & 12) != 0) {
            String questionValue = null;
            Integer typeZg = null;
            PersonSafetyOutlineContent personSafety = null;
            String checkUserIds = null;
            boolean immediate = false;
            boolean deadline = false;
            // A null question leaves every text null and typeZg null.
            if (question != null) {
                violationClause = question.getViolationClause();
                questionValue = question.getQuestion();
                checkUserIds = question.getCheckUserIds();
                personSafety = question.getPersonSafety();
                typeZg = question.getTypeZg();
            }

            // Called even when the ids are null, so this call alone decides what checkUsersView
            // shows for a question without check users.
            checkUsers = NameJoiner.normalizeCommaList(checkUserIds);
            if (personSafety != null) {
                reflect = personSafety.getReflect();
            }

            // typeZg 0 offers immediate rectification, 1 offers rectification within a deadline
            immediate = safeUnbox(typeZg) == 0;
            // safeUnbox turns a null typeZg into 0, so a missing question or type shows the
            // immediate button; 1 shows only the deadline button, and any other value, such as 2,
            // hides both.
            deadline = (safeUnbox(typeZg) == 1);
            if ((dirtyFlags & 12) != 0) {
                if (immediate) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (deadline) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            questionText = questionValue;
            showImmediate = immediate;
            showDeadline = deadline;
        }

        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(titleView, positionText);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(questionView, questionText);
            TextViewBindingAdapter.setText(reflectView, reflect);
            TextViewBindingAdapter.setText(checkUsersView, checkUsers);
            TextViewBindingAdapter.setText(clauseView, violationClause);
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            immediateButton.setVisibility(showImmediate ? View.VISIBLE : View.GONE);
            deadlineButton.setVisibility(showDeadline ? View.VISIBLE : View.GONE);
        }
        // The fixed button labels and a 3-column grid layout for the photos are set only on the
        // full pass, since no setter changes them.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setText(immediateButton, "立即整改");
            TextViewBindingAdapter.setText(deadlineButton, "限期整改");
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(listView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        // Runs for bit 2 or the full pass, so a new adapter from setCheck replaces the old one on
        // the next pass.
        if ((dirtyFlags & 10) != 0) {
            ViewAdapter.setAdapter(listView, adapter);
        }
    }

    /**
     * No fields are observed, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 15, 12 and 86 are the ones the setters announce; position arrives as an Integer and is
     * unboxed for setPosition's int parameter, so a null position throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 15:
                setPosition((Integer) variable);
                break;
            case 12:
                setCheck((PhotoSelectAdapter) variable);
                break;
            case 86:
                setQuestion((CheckRecordQuestion) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, announce its
     * property id, then request the rebind that reads the bit.
     */
    @Override
    public void setPosition(int Position) {
        position = Position;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCheck(PhotoSelectAdapter Check) {
        check = Check;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setQuestion(CheckRecordQuestion Question) {
        questionItem = Question;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
}
