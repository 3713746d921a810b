package com.fendalio.gkpttj;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import app.adapter.PhotoSelectAdapter;
import me.iwf.photopicker.PhotoPickerActivity;

/** The steps the day-plan tests share: tapping list rows and picking a photo from the album. */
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

    /** The row of the list under root (the RecyclerView showing adapter, or the first one), laid out. */
    static View row(View root, RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView list = recycler(root, adapter);
        assertNotNull("no list", list);
        for (int pass = 0; pass < 2; pass++) {
            idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a row: its first view that reacts to a click (what started before is dropped). */
    static void tapRow(View root, RecyclerView.Adapter<?> adapter, int position) {
        tap(clickable(row(root, adapter, position)));
    }

    static void tap(View v) {
        assertNotNull("nothing to tap", v);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.performClick();
        idle();
    }

    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = clickable(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static RecyclerView recycler(View v, RecyclerView.Adapter<?> adapter) {
        if (v instanceof RecyclerView && (adapter == null || ((RecyclerView) v).getAdapter() == adapter)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = recycler(g.getChildAt(i), adapter);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the add tile of a photo list, chooses 相册, ticks the album's photo, 完成, and hands the result back. */
    static void pickPhoto(Activity host, PhotoSelectAdapter photos) {
        tap(row(host.getWindow().getDecorView(), photos, photos.photoPaths.size()));
        photos.pickerPopup.getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup();
        PhotoPickerActivity picker = controller.get();
        ListView album = find(picker.getWindow().getDecorView(), ListView.class, null);
        album.performItemClick(album.getAdapter().getView(0, null, album), 0, 0);
        find(picker.getWindow().getDecorView(), Button.class, "完成").performClick();
        // the picker has finished: it goes away before its result reaches the screen
        controller.pause().stop().destroy();
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((Button) v).getText().toString()))) return (T) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T r = find(g.getChildAt(i), type, text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
