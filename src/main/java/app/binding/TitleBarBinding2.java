/*
 * Abstract binding for a title bar with a back image, title text and a toolbar. A containing
 * binding, such as the list screen with a title, pushes in its title and view model through the
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

public abstract class TitleBarBinding2 extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView titleText;
    public final Toolbar toolbar;
    public String title;
    public BaseViewModel viewModel;

    public abstract void setTitle(String str);

    public abstract void setViewModel(BaseViewModel baseViewModel);

    public TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the title field exactly as stored, with no fallback when it is null.
     */
    public String getTitle() {
        return this.title;
    }
}
