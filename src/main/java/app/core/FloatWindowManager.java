package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * One floating view over other apps (the snapshot camera button). Showing it needs the overlay
 * permission; the settings screen for it answers with request code 7868.
 */
public class FloatWindowManager {

    public static final int REQUEST_OVERLAY_PERMISSION = 7868;

    public WindowManager windowManager;
    public View floatingView;

    public static boolean hasOverlayPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public void requestOverlayPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
    }

    /**
     * Shows view in place of the one shown before. params null places it at the right edge, a
     * third of the way down. A draggable view follows the finger; a touch that does not move is
     * still a click.
     */
    public void addFloatingView(View view, boolean draggable, WindowManager.LayoutParams params) {
        removeFloatingView();
        if (params == null) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.END;
            params.y = view.getResources().getDisplayMetrics().heightPixels / 3;
        }
        windowManager = (WindowManager) view.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (draggable) {
            view.setOnTouchListener(new DragListener(params));
        }
        windowManager.addView(view, params);
        floatingView = view;
    }

    public void removeFloatingView() {
        if (floatingView != null && windowManager != null) {
            windowManager.removeView(floatingView);
        }
        floatingView = null;
    }

    public class DragListener implements View.OnTouchListener {
        public final WindowManager.LayoutParams params;
        public float downX, downY;
        public int startX, startY;
        public boolean moved;

        public DragListener(WindowManager.LayoutParams params) {
            this.params = params;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    if (!moved && Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        return false;
                    }
                    if (!moved) {
                        v.setPressed(false);
                    }
                    moved = true;
                    // The view hangs from the right edge, so x grows to the left.
                    params.x = startX - (int) dx;
                    params.y = startY + (int) dy;
                    windowManager.updateViewLayout(v, params);
                    return true;
                default:
                    // A drag ends without a click.
                    return moved;
            }
        }
    }
}
