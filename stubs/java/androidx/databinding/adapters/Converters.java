// Stand-in for androidx.databinding.adapters.Converters of the data binding adapters
// (androidx.databinding:databinding-adapters), which Maven Central does not serve: turns a color int
// into the drawable that a background setter takes.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
