/*
 * Opens the detail screen of a selected rectification item through the view model held by a
 * RectifyListCallback2.
 */
package app.viewmodel;

import android.os.Bundle;

import app.callback.RectifyListener;

import com.fendalio.gkpttj.activity.RectifyDetailActivity;
import com.fendalio.gkpttj.entity.Rectify;

public class RectifyClickListener implements RectifyListener {
    public final RectifyListCallback2 owner;

    public RectifyClickListener(RectifyListCallback2 listCallback) {
        this.owner = listCallback;
    }

    @Override
    public void onRectifySelected(Rectify rectify) {
        Bundle bundle = new Bundle();
        // The id is put under "id" as a Serializable. The rectify passed in must be non-null.
        bundle.putSerializable("id", rectify.getId());
        owner.viewModel.startActivity(RectifyDetailActivity.class, bundle);
    }
}
