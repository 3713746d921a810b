/*
 * Binds a user profile page to a SettingsViewModel. The avatar image is AppConfig.appApiUrl
 * followed by the user's avatar path, the user name appears in two text views and the real name in
 * a third. Five menu rows send their clicks to the model. The user comes from the model's
 * observable currentUser field, watched in slot 0. Dirty bits are 0x1 user notified, 0x2 model
 * replaced and 0x4 full pass. Five ClickDispatchers with ids 1 to 5 share onItemClick, and each id
 * passes the clicked view to viewModel.onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import app.core.AppConfig;
import app.ui.listener.ClickDispatcher;
import app.viewmodel.SettingsViewModel;

public class UserProfileBinding extends MenuGridBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_logout has no binding expressions and is found by id into slot 10. No listener is
        // attached to it here.
        sViewsWithIds.put(R.id.tv_logout, 10);
    }
    public final LinearLayout container;
    public final TextView userNameText;
    public final TextView nameText;
    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener passwordClickListener;
    public final View.OnClickListener settingsClickListener;
    public final View.OnClickListener secondClickListener;
    public long dirtyFlags = -1L;
    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 5 to 10 go to MenuGridBinding's constructor, and slots 0, 3 and 4 are
        // kept here. localFieldCount 1 is the currentUser slot.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1], (RelativeLayout) bindings[9], (RelativeLayout) bindings[8], (RelativeLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.menuRow1.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.menuRow2.setTag(null);
        this.menuRow3.setTag(null);
        this.menuRow4.setTag(null);
        this.menuRow5.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickListener = new ClickDispatcher(this, 1);
        profileClickListener = new ClickDispatcher(this, 5);
        passwordClickListener = new ClickDispatcher(this, 3);
        settingsClickListener = new ClickDispatcher(this, 4);
        secondClickListener = new ClickDispatcher(this, 2);
        // invalidate all to ensure onDirty callbacks are processed.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // All five branches do the same thing: they read the model when the click happens and call
        // onClick(view) if it is not null. Any other position does nothing.
        switch (position) {
            case 5: {
                app.viewmodel.SettingsViewModel viewModel = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean vieWModelJavaLangObjectNull = false;
                // viewModel != null
                vieWModelJavaLangObjectNull = (viewModel) != (null);
                if (vieWModelJavaLangObjectNull) {
                    viewModel.onClick(view);
                }
            }
            break;
            case 1: {
                app.viewmodel.SettingsViewModel viewModel = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean vieWModelJavaLangObjectNull = false;
                // viewModel != null
                vieWModelJavaLangObjectNull = (viewModel) != (null);
                if (vieWModelJavaLangObjectNull) {
                    viewModel.onClick(view);
                }
            }
            break;
            case 3: {
                app.viewmodel.SettingsViewModel viewModel = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean vieWModelJavaLangObjectNull = false;
                // viewModel != null
                vieWModelJavaLangObjectNull = (viewModel) != (null);
                if (vieWModelJavaLangObjectNull) {
                    viewModel.onClick(view);
                }
            }
            break;
            case 4: {
                app.viewmodel.SettingsViewModel viewModel = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean vieWModelJavaLangObjectNull = false;
                // viewModel != null
                vieWModelJavaLangObjectNull = (viewModel) != (null);
                if (vieWModelJavaLangObjectNull) {
                    viewModel.onClick(view);
                }
            }
            break;
            case 2: {
                app.viewmodel.SettingsViewModel viewModel = this.viewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean vieWModelJavaLangObjectNull = false;
                // viewModel != null
                vieWModelJavaLangObjectNull = (viewModel) != (null);
                if (vieWModelJavaLangObjectNull) {
                    viewModel.onClick(view);
                }
            }
            break;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-pass bit, the only bit that attaches the row listeners.
            dirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setPresenter((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setPresenter(SettingsViewModel Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            // Bit 2 falls inside the 0x7 mask, so a new model refreshes the image and all three
            // texts.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeUser((ObservableField<SysUser>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeUser(ObservableField<SysUser> user, int fieldId) {
        // Only the whole-value notification (fieldId 0) marks the user dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userUserName = null;
        app.viewmodel.SettingsViewModel viewModel = this.viewModel;
        ObservableField<SysUser> user = null;
        SysUser currentUser = null;
        String currentUserName = null;
        String currentUserAvatar = null;
        String currentUserRealName = null;
        // Any bit recomputes the image and all three texts together; there are no finer masks.
        if ((dirtyFlags & 0x7L) != 0) {
            userUserName = AppConfig.appApiUrl;
            if (viewModel != null) {
                // read presenter.currentUser
                user = viewModel.currentUser;
            }
            // Moves slot 0 to the current model's currentUser field, so changes to the old model's
            // field stop setting bit 0x1.
            updateRegistration(0, user);
            if(user != null) {
                // read currentUser.get()
                currentUser = user.get();
            }
            // A null user leaves the name, avatar and real name locals as null.
            if(currentUser != null) {
                // read currentUser.userName
                currentUserName = currentUser.getUserName();
                // read currentUser.avatar
                currentUserAvatar = currentUser.getAvatar();
                // read currentUser.name
                currentUserRealName = currentUser.getName();
            }
            // The avatar path is appended directly to AppConfig.appApiUrl with no separator
            // added.
            userUserName = userUserName + currentUserAvatar;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The image view gets the combined URL string, with R.mipmap.self_head passed as well.
            ViewAdapter.setImageUri(this.iconView, userUserName, R.mipmap.self_head);
            TextViewBindingAdapter.setText(this.userNameText, currentUserName);
            TextViewBindingAdapter.setText(this.nameText, currentUserRealName);
            // subtitleText shows the same userName as userNameText.
            TextViewBindingAdapter.setText(this.subtitleText, currentUserName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached on a full pass only, since they do not depend on the model;
            // the model is read when a click happens.
            this.menuRow1.setOnClickListener(profileClickListener);
            this.menuRow2.setOnClickListener(settingsClickListener);
            this.menuRow3.setOnClickListener(avatarClickListener);
            this.menuRow4.setOnClickListener(passwordClickListener);
            this.menuRow5.setOnClickListener(secondClickListener);
        }
    }
}
