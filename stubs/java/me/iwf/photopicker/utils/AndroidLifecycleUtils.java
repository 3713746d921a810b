// Stand-in for me.iwf.photopicker.utils.AndroidLifecycleUtils of donglua's PhotoPicker (me.iwf.photopicker),
// which Maven Central does not serve.
package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;

public class AndroidLifecycleUtils {

    /** False while the context is an Activity that is finishing or destroyed. */
    public static boolean canLoadImage(Context context) {
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}
