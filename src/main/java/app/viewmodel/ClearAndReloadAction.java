/*
 * Empties the owner's dictionary list, redraws it, raises the loading flag and asks the owner to
 * load its dictionary again from the start.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ClearAndReloadAction implements Action0 {

    public final DictionarySelectViewModel owner;

    public ClearAndReloadAction(DictionarySelectViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.dictionaryList.getItems().clear();
        owner.dictionaryList.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadDictionary();
    }
}
