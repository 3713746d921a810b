/*
 * On any change of the observed property, it empties the owner's list, raises the loading flag and
 * reloads from page 1; the property id passed in is ignored.
 */
package app.viewmodel;

import androidx.databinding.Observable;

public class DialogClickListener extends Observable.OnPropertyChangedCallback {
    public final PowerCutElnoRelViewModel owner;

    public DialogClickListener(PowerCutElnoRelViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        owner.adapter.getItems().clear();
        owner.adapter.notifyDataSetChanged();
        owner.loading.set(true);
        owner.loadPage(1);
    }
}
