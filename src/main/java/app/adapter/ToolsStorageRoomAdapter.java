/*
 * Lists ToolsStorageRoom records, binding each row to its room and to the listener; an empty list
 * gives one no-data row. Data changes go through getItems or the public field and need a notify
 * call afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StorageRoomBinding;
import app.callback.ToolsStorageRoomListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ToolsStorageRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 库房选择列表
 */
public class ToolsStorageRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ToolsStorageRoom> items;

    public void setListener(ToolsStorageRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Handed to each row's binding through setItem; it is null until setListener is called.
     */
    public ToolsStorageRoomListener listener;

    public ToolsStorageRoomAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts one row for an empty or null list so that the placeholder shows.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 occurs only at position 0 of an empty list; every real row is type 1.
        if (position == 0 && items.size() == 0)
            return 0;
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
            case 1:
                StorageRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tools_storage_room_select_s, parent, false);
                return new ToolsStorageRoomHolder(binding);
            default:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows are left unbound.
        if (getItemViewType(position) == 1) {
            ToolsStorageRoomHolder roomHolder = (ToolsStorageRoomHolder) holder;
            roomHolder.getBinding().setStorageRoom(items.get(position));
            roomHolder.getBinding().setItem(listener);
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public class ToolsStorageRoomHolder extends RecyclerView.ViewHolder {
        public StorageRoomBinding binding;

        public ToolsStorageRoomHolder(StorageRoomBinding roomBinding) {
            super(roomBinding.getRoot());
            binding = roomBinding;
        }

        public StorageRoomBinding getBinding() {
            return binding;
        }
    }

    /**
     * Returns the live list rather than a copy, so edits through it need a notify call.
     */
    public List<ToolsStorageRoom> getItems() {
        return items;
    }
}
