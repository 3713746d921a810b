// Stand-in for androidx.databinding.ObservableArrayList of the data binding runtime (androidx.databinding:
// databinding-runtime), which Maven Central does not serve: an ArrayList that tells its list callbacks
// which item was added (the app only adds to it).
package androidx.databinding;

import java.util.ArrayList;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int unused,
                        int[] range) {
                    callback.onItemRangeInserted(sender, range[0], range[1]);
                }
            };

    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(NOTIFIER);
        }
        mListeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mListeners != null) {
            mListeners.remove(callback);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyInserted(size() - 1, 1);
        return true;
    }

    private void notifyInserted(int start, int count) {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, 0, new int[] {start, count});
        }
    }
}
