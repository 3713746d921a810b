package app.ui.listener;

import android.view.View;

/**
 * The click listener of the data bindings: it hands each click to its binding with the source id
 * the binding gave it, so one binding tells its clickable views apart.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final ClickCallback callback;
    public final int sourceId;

    public ClickDispatcher(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(sourceId, view);
    }

    public interface ClickCallback {
        void onItemClick(int sourceId, View view);
    }
}
