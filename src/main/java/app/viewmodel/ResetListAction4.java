/*
 * Command that empties the room adapter, redraws it, marks the search as loading, then runs the
 * room search again on the owner.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction4 implements Action0 {
    public final StorageRoomSearchViewModel owner;

    public ResetListAction4(StorageRoomSearchViewModel owner) {
        this.owner=owner;
    }

    @Override
    public void call() {
        owner.roomAdapter.getItems().clear();
        owner.roomAdapter.notifyDataSetChanged();
        owner.searchLoading.set(true);
        owner.searchRooms();
    }
}
