// Stand-in for me.iwf.photopicker.PhotoPagerActivity of the app's fork of donglua's PhotoPicker
// (me.iwf.photopicker), which Maven Central does not serve: a plain list of the photos with the current
// one ticked, and (with show_delete) a "删除" button that removes the ticked photo. The result is always
// RESULT_OK with the photos left under PhotoPicker.KEY_SELECTED_PHOTOS; removing the last one closes it.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {
    private final ArrayList<String> photos = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> given = intent.getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (given != null) {
            photos.addAll(given);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (intent.getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true)) {
            Button delete = new Button(this);
            delete.setText("删除");
            delete.setOnClickListener(v -> deleteChecked());
            root.addView(delete);
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showPhotos(intent.getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0));
    }

    private void showPhotos(int current) {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, photos));
        if (current >= 0 && current < photos.size()) {
            list.setItemChecked(current, true);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
        setResult(RESULT_OK, data);
    }

    private void deleteChecked() {
        int position = list.getCheckedItemPosition();
        if (position < 0 || position >= photos.size()) {
            return;
        }
        photos.remove(position);
        showPhotos(Math.min(position, photos.size() - 1));
        if (photos.isEmpty()) {
            finish();
        }
    }
}
