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
        // The popup is dismissed for every tap, even one on a view that starts nothing.
        PhotoPickerAdapter.getPickerPopup(adapter).dismiss();
        int id = v.getId();
        if (id == R.id.pickPhotoBtn) {
            f.a.a.d.j_2.a = false;
            f.a.a.d.j_2.b = true;
        } else if (id == R.id.takePhotoBtn) {
            f.a.a.d.j_2.a = true;
            f.a.a.d.j_2.b = false;
        } else {
            return;
        }
        // The builder receives the adapter's limit, its current paths and its request code, and is
        // started from the adapter's context.
        f.a.a.e_2.a_2 builder = f.a.a.e_2.a();
        builder.a(adapter.maxCount);
        builder.b(true);
        builder.a(false);
        builder.a(adapter.photoPaths);
        builder.a((Activity) adapter.context, adapter.requestCode);
    }
}
