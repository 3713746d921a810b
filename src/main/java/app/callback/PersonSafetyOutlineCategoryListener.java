/*
 * Single callback that receives the PersonSafetyOutlineCategory entry that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineCategory;

public interface PersonSafetyOutlineCategoryListener {
    void onCategorySelected(PersonSafetyOutlineCategory category);
}
