// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding adapters
// (androidx.databinding:databinding-adapters), which Maven Central does not serve: sets the checked
// state only when it differs, so the button's listeners hear no change that is not one.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
