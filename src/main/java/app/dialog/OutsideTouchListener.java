/*
 * Touch listener on PhotoPopupWindow's root view. It dismisses the popup when a finger lifts above
 * the top edge of the inner pop_layout view, so taps above the panel close it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.fendalio.gkpttj.R;

public class OutsideTouchListener implements android.view.View.OnTouchListener {
	public final PhotoPopupWindow popup;

	public OutsideTouchListener(PhotoPopupWindow popup) {
		this.popup = popup;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 这里如果返回true的话，touch事件将被拦截
		// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
		View v2 = PhotoPopupWindow.getPopupView(popup).findViewById(R.id.pop_layout);
		int top = v2.getTop();
		int y = (int) event.getY();
		// Only ACTION_UP counts. event.getY() is in the touched view's coordinates and getTop() in
		// v2's parent's; with top 900, a lift at y 400 dismisses and a lift at 1000 does not.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < top) {
				popup.dismiss();
			}
		}
		return true;
	}
}
