/*
 * Single callback that receives the DutyList item chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.DutyList;

public interface DutyListListener {
    void onDutyListSelected(DutyList dutyList);
}
