/*
 * Binding action that calls submit on the RectifyViewModel it was built with.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction14 implements Action0 {
    public final RectifyViewModel target;

    public RefreshAction14(RectifyViewModel target) {
        this.target = target;
    }

    @Override
    public void call() {
        target.submit();
    }
}
