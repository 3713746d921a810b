// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters
// (androidx.databinding:databinding-adapters), which Maven Central does not serve: the click listener
// with its clickable flag, and the background setter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
