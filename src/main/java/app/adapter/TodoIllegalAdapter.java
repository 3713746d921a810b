package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IllegalBinding3;
import app.callback.IllegalListener;
import app.callback.ToDoIllegalListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToDoIllegal;

import java.util.ArrayList;
import java.util.List;

public class TodoIllegalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set through setItemListener and bound as the row's handler. illegalActionListener, set
     * through setCheckListener, is bound as the row's callback.
     */
    public IllegalListener illegalListener;
    public ToDoIllegalListener illegalActionListener;
    public boolean showButton = true;
    public Context context;
    public List<ToDoIllegal> items;

    public TodoIllegalAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setCheckListener(ToDoIllegalListener illegalActionListener) {
        this.illegalActionListener = illegalActionListener;
    }

    public void setItemListener(IllegalListener listener) {
        this.illegalListener = listener;
    }

    /**
     * Keeps the given list without copying or notifying. A null list is allowed because both the
     * count and the view type check for it.
     */
    public void setItems(List<ToDoIllegal> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null or empty items give a count of one so the placeholder row exists. Five tasks give
        // five.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    public List<ToDoIllegal> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the lone slot of an empty or null list gets the placeholder type 0.
        if (position == 0 && (items == null || items.size() == 0))
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                IllegalBinding3 elnoRelItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_todo_illegal, parent, false);
                return new TodoIllegalHolder(elnoRelItemBinding);
            default:
                return new TodoIllegalEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class TodoIllegalHolder extends RecyclerView.ViewHolder {

        public IllegalBinding3 binding;

        public TodoIllegalHolder(IllegalBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public IllegalBinding3 getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:

                ((TodoIllegalHolder) holder).getBinding().setToDoItem(items.get(position));
                ((TodoIllegalHolder) holder).getBinding().setIllegal(items.get(position).getIllegal());
                ((TodoIllegalHolder) holder).getBinding().setHandler(illegalListener);
                ((TodoIllegalHolder) holder).getBinding().setCallback(illegalActionListener);
                // Both branches run because a recycled row keeps its last visibility. GONE also
                // drops the button's space from the layout.
                if (showButton)
                    ((TodoIllegalHolder) holder).getBinding().submitButton.setVisibility(View.VISIBLE);
                else
                    ((TodoIllegalHolder) holder).getBinding().submitButton.setVisibility(View.GONE);

                // Only the key "reporter" gets "提报"; every other key, including null, gets "審核".
                // Calling equals on the literal keeps a null key from throwing.
                if ("reporter".equals(items.get(position).getTaskDefKey()))
                    ((TodoIllegalHolder) holder).getBinding().submitButton.setText("提报");
                else
                    ((TodoIllegalHolder) holder).getBinding().submitButton.setText("审核");
                break;
            default:
                break;
        }
    }

    private class TodoIllegalEmptyHolder extends RecyclerView.ViewHolder {

        public TodoIllegalEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
