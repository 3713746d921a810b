/*
 * Abstract base binding that shows a UserCredential through three TextViews and carries a
 * UserCredentialListener. Each subclass must implement both setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.UserCredentialListener;

import com.fendalio.gkpttj.entity.UserCredential;

public abstract class UserCredentialBinding extends ViewDataBinding {

    public UserCredential credential;
    public UserCredentialListener userModel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public UserCredentialBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * The constructor sets neither credential nor userModel; they stay null until these setters or
     * other code assign them.
     */
    public abstract void setUserModel(UserCredentialListener var);

    public abstract void setCredential(UserCredential var);
}
