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
        // The popup is dismissed on every click, even for views that then return without opening
        // the picker.
        PhotoSelectAdapter.getPickerPopup(dialog).dismiss();

        int id = view.getId();
        if (id == R.id.takePhotoBtn) {
            // Each button sets the two flags to opposite values.
            f.a.a.d.j_2.a = true;
            f.a.a.d.j_2.b = false;
        } else if (id == R.id.pickPhotoBtn) {
            f.a.a.d.j_2.a = false;
            f.a.a.d.j_2.b = true;
        } else {
            return;
        }

        // The picker gets the dialog's maxCount and its current photoPaths.
        f.a.a.e_2.a_2 picker = f.a.a.e_2
                .a();
        picker.a(dialog.maxCount);
        picker.b(true);
        picker.a(false);
        picker.a(dialog.photoPaths);
        // dialog.context must be an Activity, or this cast throws ClassCastException.
        picker.a((Activity) dialog.context, dialog.requestCode);
    }
}
