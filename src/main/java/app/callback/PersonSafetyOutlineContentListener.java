/*
 * Single callback that receives the PersonSafetyOutlineContent entry that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

public interface PersonSafetyOutlineContentListener {
    void onContentSelected(PersonSafetyOutlineContent content);
}
