/*
 * Single callback that receives the ViolationWarning item that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.ViolationWarning;

public interface ViolationWarningListener {
    void onViolationWarningSelected(ViolationWarning violationWarning);
}
