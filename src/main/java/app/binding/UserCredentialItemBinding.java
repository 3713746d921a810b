/*
 * Binds one credential card in a list. setCredential and setUserModel store their values and raise
 * dirty bits. executeBindings then copies the credential's type name, code, gainOffice, formatted
 * validity date, name and picture into the card's views. No observable fields are registered, so
 * the card updates only when a new credential is set or the binding is invalidated. Tapping the
 * picture goes through a ClickDispatcher to onItemClick, which hands the current credential to the
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.UserCredential;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import app.callback.UserCredentialListener;
import app.core.AppConfig;
import app.ui.listener.ClickDispatcher;

import java.util.Date;

public class UserCredentialItemBinding extends UserCredentialBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, found by id, take slots 7 and 8 of the nine-slot array;
     * slots 0 to 6 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 credential, 0x2 listener, 0x4 full invalidation; invalidateAll in the constructor
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener onClickListener;
    public final CardView cardRoot;
    public final ImageView picImage;
    public final TextView typeText;
    public final TextView codeText;
    public final TextView gainOfficeText;
    public final TextView validityText;

    static {
        sViewsWithIds.put(R.id.tv_lab_pro_state, 7);
        sViewsWithIds.put(R.id.tv_val_pro_state, 8);
    }

    public UserCredentialItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public UserCredentialItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(component, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[8]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.gainOfficeText = (TextView) bindings[4];
        this.gainOfficeText.setTag(null);
        this.validityText = (TextView) bindings[5];
        this.validityText.setTag(null);
        this.picImage = (ImageView) bindings[6];
        this.picImage.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the picture.
        onClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 81 takes a UserCredential and id 60 a UserCredentialListener; a wrong type for either
        // fails the cast, and other ids report false.
        if (81 == variableId) {
            setCredential((UserCredential) variable);
        } else if (60 == variableId) {
            setUserModel((UserCredentialListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is tested by no step of executeBindings: the listener is read from the field only
     * when the picture is clicked.
     */
    @Override
    public void setUserModel(UserCredentialListener UserModel) {
        this.userModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCredential(UserCredential Credential) {
        this.credential = Credential;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCredential credential = this.credential;
        UserCredentialListener userModel = this.userModel;

        String credentialValidityDateString = null;
        String credentialTypeName = null;
        String credentialName = null;
        String credentialCode = null;
        String credentialPic = null;
        String picUrl = null;
        String credentialGainOffice = null;

        // 0x5 means the credential changed or a full rebind is due; with no credential every text
        // is null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            Dictionary credentialType = null;
            Date credentialValidityDate = null;

            if (credential != null) {
                // read credential.gainOffice
                credentialGainOffice = credential.getGainOffice();
                // read credential.name
                credentialName = credential.getName();
                // read credential.type
                credentialType = credential.getType();
                // read credential.validityDate
                credentialValidityDate = credential.getValidityDate();
                // read credential.code
                credentialCode = credential.getCode();
                // read credential.pic
                credentialPic = credential.getPic();
            }

            // read credential.type.name
            credentialTypeName = (credentialType != null) ? credentialType.getName() : null;
            // The validity date is formatted with the pattern yyyy-MM-dd before display.
            credentialValidityDateString = DateFormat.getFormatByStringDate(credentialValidityDate, "yyyy-MM-dd");

            // The picture address is the app API base followed by the stored path; a null path is
            // appended as the text null, as Java string concatenation does.
            picUrl = AppConfig.appApiUrl + credentialPic;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, credentialTypeName);
            TextViewBindingAdapter.setText(this.codeText, credentialCode);
            TextViewBindingAdapter.setText(this.gainOfficeText, credentialGainOffice);
            TextViewBindingAdapter.setText(this.validityText, credentialValidityDateString);
            ViewAdapter.setImageUri(this.picImage, picUrl, 0);
            TextViewBindingAdapter.setText(this.subtitleView, credentialName);
        }
        // The click listener never changes, so it is set only on the invalidation pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.picImage.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        UserCredential _credential = this.credential;
        UserCredentialListener _userModel = this.userModel;

        boolean _userModelJavaLangObjectNull = (_userModel) != (null);
        if (_userModelJavaLangObjectNull) {
            _userModel.onUserCredentialSelected(_credential);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x4 is enough because the 0x5 mask includes it.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
