package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;

import app.callback.ChangeRecordListener;
import app.callback.ToDoChangeRecordListener;

public abstract class RecordDetailBinding extends ViewDataBinding {
    public ChangeRecord mChangeRecord;
    public ToDoChangeRecord mToDoChangeRecord;
    /**
     * mEntryModel pairs with setEntryModel and mDetailModel with setDetailModel. Match them by
     * setter, because the field names do not follow the listener types.
     */
    public ChangeRecordListener mEntryModel;
    public ToDoChangeRecordListener mDetailModel;
    public final Button confirmButton;
    public final TextView labelText;
    public final TextView valueText;

    public abstract void setChangeRecord(ChangeRecord changeRecord);

    public abstract void setDetailModel(ToDoChangeRecordListener toDoChangeRecordListener);

    public abstract void setEntryModel(ChangeRecordListener changeRecordListener);

    public abstract void setToDoChangeRecord(ToDoChangeRecord toDoChangeRecord);

    public RecordDetailBinding(Object obj, View view, int i, Button button, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.confirmButton = button;
        this.labelText = textView;
        this.valueText = textView2;
    }
}
