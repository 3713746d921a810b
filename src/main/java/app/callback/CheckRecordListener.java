/*
 * Callbacks that pass a CheckRecord on either selection or edit.
 */
package app.callback;

import com.fendalio.gkpttj.entity.CheckRecord;

public interface CheckRecordListener {
    void onCheckRecordSelected(CheckRecord checkRecord);
    void onCheckRecordEdit(CheckRecord checkRecord);
}
