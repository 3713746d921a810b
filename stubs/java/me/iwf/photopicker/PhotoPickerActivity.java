// Stand-in for me.iwf.photopicker.PhotoPickerActivity of the app's fork of donglua's PhotoPicker
// (me.iwf.photopicker), which Maven Central does not serve. The album is a folder: the Java system
// property photopicker.dir, or else the app's external files dir "Pictures". A plain list offers its
// images (newest first, the ORIGINAL_PHOTOS ticked, at most MAX_COUNT); "完成" returns RESULT_OK with the
// choice under KEY_SELECTED_PHOTOS. "拍照" (or PickerSource.camera, which returns at once) has no camera
// to use: it writes a small generated JPEG into the folder and selects it.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.utils.PickerSource;

public class PhotoPickerActivity extends Activity {
    private final ArrayList<String> selected = new ArrayList<>();
    private final List<String> photos = new ArrayList<>();
    private int maxCount;
    private File dir;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> original = intent.getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (original != null) {
            selected.addAll(original);
        }
        String path = System.getProperty("photopicker.dir");
        dir = path != null ? new File(path) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        if (PickerSource.camera) {
            takePhoto();
            done();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        if (intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true) && !PickerSource.album) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            bar.addView(camera);
        }
        Button ok = new Button(this);
        ok.setText("完成");
        ok.setOnClickListener(v -> done());
        bar.addView(ok);
        root.addView(bar);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        boolean showGif = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        // The stub finds images only by listing this one folder, without its subfolders, and
        // matching file-name extensions, whereas the library queries the device's MediaStore image
        // index, so a picture stored anywhere else on the device never shows up here.
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.matches(".*\\.(jpe?g|png|webp|bmp)") || showGif && name.endsWith(".gif"))) {
                    photos.add(file.getAbsolutePath());
                }
            }
        }
        showPhotos();
    }

    private void showPhotos() {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, photos));
        for (int i = 0; i < photos.size(); i++) {
            list.setItemChecked(i, selected.contains(photos.get(i)));
        }
    }

    private void toggle(int position) {
        String photo = photos.get(position);
        if (!list.isItemChecked(position)) {
            selected.remove(photo);
        } else if (selected.size() >= maxCount) {
            list.setItemChecked(position, false);
            Toast.makeText(this, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(photo);
        }
    }

    private void takePhoto() {
        if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(file.getAbsolutePath());
        if (list != null) {
            photos.add(0, file.getAbsolutePath());
            showPhotos();
        }
    }

    private void done() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
