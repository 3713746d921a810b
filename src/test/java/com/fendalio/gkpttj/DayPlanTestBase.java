package com.fendalio.gkpttj;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import app.adapter.PhotoSelectAdapter;
import me.iwf.photopicker.PhotoPickerActivity;

/** The steps the day-plan tests share: picking a photo from the album. */
public abstract class DayPlanTestBase extends AppTestBase {

    /** The album of the photo picker: a folder with one small image. */
    @BeforeClass
    public static void album() throws IOException {
        File dir = Files.createTempDirectory("album").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "site.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0, (byte) 0xFF, (byte) 0xD9});
        }
        System.setProperty("photopicker.dir", dir.getPath());
    }

    /** Taps the add tile of a photo list, chooses 相册, ticks the album's photo, 完成, and hands the result back. */
    static void pickPhoto(Activity host, PhotoSelectAdapter photos) {
        tap(row(host.getWindow().getDecorView(), photos, photos.photoPaths.size()));
        photos.pickerPopup.getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup();
        PhotoPickerActivity picker = controller.get();
        ListView album = find(picker.getWindow().getDecorView(), ListView.class);
        album.performItemClick(album.getAdapter().getView(0, null, album), 0, 0);
        find(picker.getWindow().getDecorView(), Button.class, b -> "完成".contentEquals(b.getText())).performClick();
        // the picker has finished: it goes away before its result reaches the screen
        controller.pause().stop().destroy();
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }
}
