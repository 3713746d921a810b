/*
 * Single callback that receives the UserAppraise record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.UserAppraise;

public interface UserAppraiseListener {
    void onUserAppraiseSelected(UserAppraise userAppraise);
}
