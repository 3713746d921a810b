/*
 * Single callback that receives the PersonSafetyOutlineCatalog entry that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineCatalog;

public interface PersonSafetyOutlineCatalogListener {
    void onCatalogSelected(PersonSafetyOutlineCatalog catalog);
}
