/*
 * Handles the two source buttons of the PhotoPickerAdapter popup. It dismisses the popup and sets
 * the library's static PickerSource flags to album only or camera only. It then starts the photo
 * picker with the adapter's maxCount, current photo list and request code. Any other view id just
 * dismisses the popup.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.fendalio.gkpttj.R;

public class PhotoSourceClickListener implements View.OnClickListener {
    public final PhotoPickerAdapter adapter;

    public PhotoSourceClickListener(PhotoPickerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so an unrecognised view also closes the popup. The popup must
        // already have been stored by the add tile's click.
        PhotoPickerAdapter.getPickerPopup(adapter).dismiss();
        int id = v.getId();
        if (id == R.id.pickPhotoBtn) {
            me.iwf.photopicker.utils.PickerSource.camera = false;
            me.iwf.photopicker.utils.PickerSource.album = true;
        } else if (id == R.id.takePhotoBtn) {
            me.iwf.photopicker.utils.PickerSource.camera = true;
            me.iwf.photopicker.utils.PickerSource.album = false;
        } else {
            return;
        }
        me.iwf.photopicker.PhotoPicker.PhotoPickerBuilder builder = me.iwf.photopicker.PhotoPicker.builder();
        builder.setPhotoCount(adapter.maxCount);
        builder.setShowCamera(true);
        builder.setShowGif(false);
        builder.setSelected(adapter.photoPaths);
        builder.start((Activity) adapter.context, adapter.requestCode);
    }
}
