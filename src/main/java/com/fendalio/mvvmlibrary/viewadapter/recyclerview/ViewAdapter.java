/*
 * RecyclerView binding helpers. setAdapter skips setting the same adapter again. onLoadMoreCommand
 * attaches one scroll listener per RecyclerView, which runs a command when a downward scroll
 * reaches the bottom, at most once per second. Binding again only swaps the command inside the
 * existing listener.
 */
package com.fendalio.mvvmlibrary.viewadapter.recyclerview;

import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.mvvmlibrary.command.BindingCommand;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewAdapter {
    //每个RecyclerView只挂一个加载更多的监听
    private static final Map<RecyclerView, OnScrollListener> loadMoreListeners = new WeakHashMap<>();

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The identity check avoids resetting the same adapter, which would rebuild all its item
        // views.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 向下滑到底部时执行命令, 参数是当前列表的条目数
     */
    public static void onLoadMoreCommand(RecyclerView recyclerView, BindingCommand<Integer> onLoadMoreCommand) {
        OnScrollListener listener = loadMoreListeners.get(recyclerView);
        if (listener == null) {
            listener = new OnScrollListener();
            loadMoreListeners.put(recyclerView, listener);
            recyclerView.addOnScrollListener(listener);
        }
        listener.onLoadMoreCommand = onLoadMoreCommand;
    }

    public static class OnScrollListener extends RecyclerView.OnScrollListener {
        public BindingCommand<Integer> onLoadMoreCommand;
        private long lastTime;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Skips upward or zero scrolls and any position that can still scroll down;
            // canScrollVertically(1) is false only at the bottom.
            if (dy <= 0 || onLoadMoreCommand == null || adapter == null || recyclerView.canScrollVertically(1)) {
                return;
            }
            // 1秒内只触发一次
            long now = SystemClock.uptimeMillis();
            // For example, two bottom hits 400 ms apart fire once. lastTime starts at 0, so the
            // first bottom hit fires.
            if (now - lastTime >= 1000) {
                lastTime = now;
                onLoadMoreCommand.execute(adapter.getItemCount());
            }
        }
    }
}
