/*
 * Binds one credential list item. It copies a credential's department name, code, life date and
 * name into text views, and sends taps on the content layout to an event handler. Setters record
 * what changed as bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.DeptCredential;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.callback.DeptCredentialListener;
import app.ui.listener.ClickDispatcher;

public class CredentialItemBinding extends DeptCredentialBinding implements ClickDispatcher.ClickCallback {

    // views
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final TextView deptNameText;
    public final TextView codeText;
    public final TextView dateText;


    /**
     * Bit 0x1 means the credential changed, 0x2 the handler changed, and 0x4 a full refresh. The
     * starting value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // event handlers
    public final View.OnClickListener clickListener;

    public CredentialItemBinding(DataBindingComponent bindingComponent, View v) {
        // Seven view slots are collected. Slot 6 is found through the ngv_after id registered in
        // viewsWithIds.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 7, includes, viewsWithIds));
    }
    public CredentialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NineGridView) bindings[6]
            , (TextView) bindings[2]
            );
        // The tags were only needed to find the views, so each captured view's tag is cleared.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.deptNameText = (TextView) bindings[3];
        this.deptNameText.setTag(null);
        this.codeText = (TextView) bindings[4];
        this.codeText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        // One dispatcher with id 1 serves the only clickable view, and onItemClick never looks at
        // the id.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. executeBindings reads it both as "recompute
                // the texts" (mask 0x5) and as "attach the click listener" (mask 0x4).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 100 is the id for credential and 60 the id for eventHandler. Any other id returns false,
        // so the caller knows the value was not used. A value of the wrong type throws
        // ClassCastException at the cast.
        if (100 == variableId) {
            setCredential((DeptCredential) variable);
        }
        else if (60 == variableId) {
            setEventHandler((DeptCredentialListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredential(DeptCredential Credential) {
        this.credential = Credential;
        synchronized(this) {
            // Only the credential bit is marked. The next pass rewrites the four texts but does
            // not reattach the click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(DeptCredentialListener EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            // No executeBindings block tests 0x2, because the handler is read when the item is
            // tapped. Changing the handler therefore updates no views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset under the lock. A setter that runs during binding then
            // sets its bit on the fresh value and triggers another pass, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeptCredential credential = this.credential;
        String credentialCode = null;
        String credentialName = null;
        String credentialSysDeptName = null;
        String credentialLifeDateText = null;

        // Example: after construction dirtyFlags is 0x4, and setCredential adds 0x1, giving 0x5,
        // so both this block and the listener block run. After only setEventHandler, 0x2 & 0x5 is
        // 0 and nothing is rebound.
        if ((dirtyFlags & 0x5L) != 0L) {
            Date credentialLifeDate = null;
            SysDept credentialSysDept = null;
            // With a null credential every text stays null. The views are cleared instead of
            // keeping the previous item's values.
            if (credential != null) {
                credentialCode = credential.getCode();
                credentialLifeDate = credential.getLifeDate();
                credentialSysDept = credential.getSysDept();
                credentialName = credential.getName();
            }
            credentialLifeDateText = DateFormat.formatDate(credentialLifeDate, "yyyy-MM-dd");
            if (credentialSysDept != null) {
                credentialSysDeptName = credentialSysDept.getName();
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener is attached only on a full refresh, because it depends on neither the
            // credential nor the handler.
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.deptNameText, credentialSysDeptName);
            TextViewBindingAdapter.setText(this.codeText, credentialCode);
            TextViewBindingAdapter.setText(this.dateText, credentialLifeDateText);
            TextViewBindingAdapter.setText(this.nameLabel, credentialName);
        }
    }

    @Override
    public final void onItemClick(int viewId, View currentView) {
        // Both fields are read at tap time, so the handler gets whatever credential is bound then,
        // which may be null. With no handler the tap is ignored.
        DeptCredential credential = this.credential;
        DeptCredentialListener eventHandler = this.handler;
        if (eventHandler != null) {
            eventHandler.onDeptCredentialSelected(credential);
        }
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * This maps the ngv_after id to bindings slot 6 so mapBindings can find that view.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ngv_after, 6);
    }
}
