/*
 * Base binding for a layout with a confirm button and a label. It holds an AwardPunish item and an
 * AwardPunishListener, which a concrete subclass binds through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.AwardPunish;

import app.callback.AwardPunishListener;

public abstract class AwardPunishBinding extends ViewDataBinding {
    public String title;
    public AwardPunish awardPunish;
    public AwardPunishListener viewModel;
    public final Button confirmButton;
    public final TextView labelText;

    public abstract void setAwardPunish(AwardPunish awardPunish);

    public abstract void setViewModel(AwardPunishListener awardPunishListener);

    /**
     * obj, view and i go straight to ViewDataBinding as the binding component, the root view and
     * the count of observed local fields.
     */
    public AwardPunishBinding(Object obj, View view, int i, Button button, TextView textView) {
        super(obj, view, i);
        this.confirmButton = button;
        this.labelText = textView;
    }
}
