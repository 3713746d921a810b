/*
 * Single callback that receives the UserCredential record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.UserCredential;

public interface UserCredentialListener {
    void onUserCredentialSelected(UserCredential userCredential);
}
