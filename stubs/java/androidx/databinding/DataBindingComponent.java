// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (androidx.databinding:
// databinding-runtime), which Maven Central does not serve. A real build generates it with a getter for
// each binding adapter class that has instance methods; this app's adapters are all static, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
