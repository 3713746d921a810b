// Stand-in for me.iwf.photopicker.PhotoPreview of the app's fork of donglua's PhotoPicker
// (me.iwf.photopicker), which Maven Central does not serve. REQUEST_CODE is not final: the app sets it
// before each start. Starts PhotoPagerActivity, which returns RESULT_OK with the photos left (after
// deletions) under PhotoPicker.KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {
    public static int REQUEST_CODE = 666;
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Intent intent = new Intent();

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            intent.putExtra(EXTRA_SHOW_DELETE, showDeleteButton);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, PhotoPagerActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
