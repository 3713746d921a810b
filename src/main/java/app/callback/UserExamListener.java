/*
 * Single callback that receives the UserExam record that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.UserExam;

public interface UserExamListener {
    void onUserExamSelected(UserExam userExam);
}
