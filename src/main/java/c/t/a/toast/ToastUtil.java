/*
 * Shows short toasts centred on screen, reusing one static Toast so a new message replaces the
 * previous text instead of queueing another toast.
 */
package c.t.a.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具
 */
public class ToastUtil {
	public static Toast toast;

	public static void showToast(Context context, String text) {
		if (toast == null) {
			// The first caller's context creates the shared toast; later calls only change its
			// text, keeping that context, duration and gravity.
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			// 设置Toast在屏幕中心显示
			toast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			toast.setText(text);
		}

		toast.show();
	}
}
