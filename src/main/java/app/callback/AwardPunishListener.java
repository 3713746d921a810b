/*
 * Callbacks that pass an AwardPunish on either selection or edit.
 */
package app.callback;

import com.fendalio.gkpttj.entity.AwardPunish;

public interface AwardPunishListener {
    void onAwardPunishSelected(AwardPunish awardPunish);
    void onAwardPunishEdit(AwardPunish awardPunish);
}
