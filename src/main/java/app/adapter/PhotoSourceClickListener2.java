/*
 * Handles taps in the photo source popup. It closes the popup, sets the picker library's static
 * camera and album flags for the tapped button, then opens the photo picker with the dialog's
 * photo limit, current selection and request code.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.fendalio.gkpttj.R;

public class PhotoSourceClickListener2 implements View.OnClickListener {

    public final PhotoSelectAdapter dialog;

    public PhotoSourceClickListener2(PhotoSelectAdapter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the id check, so a tap on any other view still closes it
        // and returns without opening the picker.
        PhotoSelectAdapter.getPickerPopup(dialog).dismiss();

        int id = view.getId();
        if (id == R.id.takePhotoBtn) {
            me.iwf.photopicker.utils.PickerSource.camera = true;
            me.iwf.photopicker.utils.PickerSource.album = false;
        } else if (id == R.id.pickPhotoBtn) {
            me.iwf.photopicker.utils.PickerSource.camera = false;
            me.iwf.photopicker.utils.PickerSource.album = true;
        } else {
            return;
        }

        me.iwf.photopicker.PhotoPicker.PhotoPickerBuilder picker = me.iwf.photopicker.PhotoPicker
                .builder();
        picker.setPhotoCount(dialog.maxCount);
        picker.setShowCamera(true);
        picker.setShowGif(false);
        picker.setSelected(dialog.photoPaths);
        // dialog.context must be an Activity, or this cast throws ClassCastException.
        picker.start((Activity) dialog.context, dialog.requestCode);
    }
}
