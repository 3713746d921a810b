/*
 * Callbacks that pass a ChangeRecord on either selection or edit.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ChangeRecord;

public interface ChangeRecordListener {
    void onChangeRecordSelected(ChangeRecord changeRecord);
    void onChangeRecordEdit(ChangeRecord changeRecord);
}
