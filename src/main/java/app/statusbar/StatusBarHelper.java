package app.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏: a transparent status bar with the layout drawn beneath it, dark or light icons,
 * and a background of its own behind the icons.
 */
public class StatusBarHelper {

    public final Activity activity;
    /** The view painted behind the status bar icons, added to the decor view once. */
    public View statusBarView;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTransparent(boolean transparent) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (transparent) {
                window.setStatusBarColor(Color.TRANSPARENT);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | layoutFlags);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~layoutFlags);
            }
        }
    }

    /** Dark icons and text on the status bar (Android 6 and later). */
    public void setDarkFont(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setBackgroundResource(int resId) {
        if (statusBarView == null) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusBarView = new View(activity);
            decorView.addView(statusBarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        statusBarView.setBackgroundResource(resId);
    }
}
