/*
 * Abstract data-binding base for a view that owns one RecyclerView, fixed at construction, and
 * holds a photo-select adapter, a question entity and an item position, each with an abstract
 * setter that subclasses supply.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhotoSelectAdapter;

import com.fendalio.gkpttj.entity.CheckRecordQuestion;

public abstract class BaseListBinding2 extends ViewDataBinding {
    // Fields
    public PhotoSelectAdapter check;
    public final RecyclerView listView;
    /**
     * A primitive, so it reads 0 until assigned.
     */
    public int position;
    public CheckRecordQuestion questionItem;

    // Constructor
    public BaseListBinding2(Object bindingComponent, View root, int state, RecyclerView listView) {
        super(bindingComponent, root, state);
        this.listView = listView;
    }

    public abstract void setCheck(PhotoSelectAdapter check);

    public abstract void setQuestion(CheckRecordQuestion questionItem);

    public abstract void setPosition(int position);
}
