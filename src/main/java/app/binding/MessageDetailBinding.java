/*
 * Shows one message from a MessageInformaViewModel: the name, content and task start time of the
 * value held in its messageField, plus an included title bar that receives the view model and a
 * fixed title. setViewModel marks bit 0x2, a change to the watched field marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x4 and also invalidates the title bar. executeBindings()
 * re-registers the observer on each pass where any of these bits is set, so replacing the view
 * model moves observation to the new field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MessageInformaViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.MessageInforma;

public class MessageDetailBinding extends ViewModelBinding4 {

    public final TitleBarBinding2 titleBar;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root view, in slot 0, includes the title_back layout, and that layout's binding is
        // stored in slot 4.
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{4}, new int[]{R.layout.title_back});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final TextView textTitle;
    public final TextView textContent;
    public final TextView textTime;
    public long mDirtyFlags = -1L;

    public MessageDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the messageField observer, registered in slot 0.
        super(bindingComponent, root, 1);
        this.titleBar = (TitleBarBinding2) bindings[4];
        // Makes the title bar a child of this binding, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textContent = (TextView) bindings[2];
        this.textContent.setTag(null);
        this.textTime = (TextView) bindings[3];
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title bar counts too, since executeBindings() flushes it.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, which every mask in executeBindings() includes.
            this.mDirtyFlags = 4L;
        }

        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (78 == variableId) {
            this.setViewModel((MessageInformaViewModel) variable);
            variableSet = true;
        }

        return variableSet;
    }

    public final boolean onMessageChanged(ObservableField<MessageInforma> messageInforma, int fieldId) {
        // Field id 0 is reported when the whole value of the ObservableField is replaced;
        // returning true asks the framework to rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ObservableField<MessageInforma>) object, fieldId);
        }
        return false;
    }

    public void setViewModel(MessageInformaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String msgName = null;
        String msgContent = null;
        String taskStartTime = null;
        MessageInformaViewModel titleModel = null;

        MessageInformaViewModel viewModel = this.viewModel;

        // Example: messageField.set(...) alone leaves only 0x1, so the three texts are reread, but
        // the title bar is not touched because 0x6 is clear.
        if ((dirtyFlags & 7L) != 0L) {
            MessageInforma message = null;

            // titleModel stays null unless the view model changed or everything was invalidated,
            // and the title bar is updated only under that same mask.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                titleModel = viewModel;
            }

            ObservableField<MessageInforma> msgField = null;
            if (viewModel != null) {
                msgField = viewModel.messageField;
            }
            // Passing null when there is no view model drops any earlier observer, so an old field
            // no longer triggers rebinds.
            updateRegistration(0, msgField);

            if (msgField != null) {
                message = msgField.get();
            }

            // A null view model, field or message leaves all three texts null.
            if (message != null) {
                msgName = message.getMsgName();
                msgContent = message.getMsgContent();
                taskStartTime = message.getTaskStartTime();
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            this.titleBar.setViewModel(titleModel);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The title is constant, so it is set only on a full rebind.
            this.titleBar.setTitle("通知事项");
        }
        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, msgName);
            TextViewBindingAdapter.setText(this.textContent, msgContent);
            TextViewBindingAdapter.setText(this.textTime, taskStartTime);
        }

        // Runs the title bar's own pending bindings in this same pass, after its variables were
        // set above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
