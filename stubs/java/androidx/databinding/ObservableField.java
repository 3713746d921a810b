// Stand-in for androidx.databinding.ObservableField of the data binding runtime (androidx.databinding:
// databinding-runtime), which Maven Central does not serve: a value whose set tells the bindings
// watching it (property id 0) when it changes to another object.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
