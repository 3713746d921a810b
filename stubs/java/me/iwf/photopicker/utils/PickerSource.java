// Stand-in for the source switch of the app's fork of donglua's PhotoPicker (me.iwf.photopicker), which
// Maven Central does not serve: set before a PhotoPicker start, camera makes the picker take a photo at
// once, album makes it offer the album only.
package me.iwf.photopicker.utils;

public class PickerSource {
    public static boolean camera, album;
}
