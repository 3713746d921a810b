/*
 * Abstract data-binding base that keeps one title TextView given by the subclass constructor and a
 * public SurveyListViewModel slot; it adds no binding logic itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SurveyListViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public SurveyListViewModel viewModel;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
