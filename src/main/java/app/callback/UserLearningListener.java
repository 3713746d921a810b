/*
 * Single callback that receives the UserLearning record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.UserLearning;

public interface UserLearningListener {
    void onUserLearningSelected(UserLearning userLearning);
}
