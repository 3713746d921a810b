/*
 * A full-screen popup offering take-photo, pick-photo and cancel items. The constructor inflates
 * the layout, routes all three items to one click listener from the caller and installs
 * OutsideTouchListener. That listener reads the inflated view back through getPopupView on every
 * touch to decide whether to dismiss.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendalio.gkpttj.R;

public class PhotoPopupWindow extends PopupWindow {
	public TextView takePhotoButton;
	public TextView pickPhotoButton;
	public TextView cancelButton;
	public View popupView;

	@SuppressLint("InflateParams")
	public PhotoPopupWindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent, so the root's layout_ attributes are ignored;
		// setWidth and setHeight below size the popup instead.
		popupView = inflater.inflate(R.layout.layout_dialog_pic, null);

		takePhotoButton = (TextView) popupView.findViewById(R.id.takePhotoBtn);
		pickPhotoButton = (TextView) popupView.findViewById(R.id.pickPhotoBtn);
		cancelButton = (TextView) popupView.findViewById(R.id.cancelBtn);

		// All three items share itemsOnClick, which must tell them apart by the clicked view's id.
		cancelButton.setOnClickListener(itemsOnClick);
		pickPhotoButton.setOnClickListener(itemsOnClick);
		takePhotoButton.setOnClickListener(itemsOnClick);

		setContentView(popupView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Focusable, so the popup receives key events such as back while it is shown.
		setFocusable(true);
		setAnimationStyle(R.style.PopupAnimation);
		setBackgroundDrawable(new ColorDrawable(0x80000000));
		// Passes this popup so the listener can call dismiss; the listener reaches popupView
		// through the static getPopupView.
		popupView.setOnTouchListener(new OutsideTouchListener(this));
	}

	public static View getPopupView(PhotoPopupWindow popup) {
		return popup.popupView;
	}
}
