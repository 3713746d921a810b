// Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime (androidx.databinding:
// databinding-runtime), which Maven Central does not serve: what a module's generated mapper answers
// (the binding for a layout's root view, the layout of a root tag, the name of a BR id) and which other
// modules' mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
