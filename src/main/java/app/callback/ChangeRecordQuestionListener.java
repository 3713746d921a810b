/*
 * Single callback that receives the ChangeRecordQuestion that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ChangeRecordQuestion;

public interface ChangeRecordQuestionListener {
    void onChangeRecordQuestionSelected(ChangeRecordQuestion changeRecordQuestion);
}
