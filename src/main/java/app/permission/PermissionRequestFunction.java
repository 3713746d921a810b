/*
 * Rx function that ignores its input and returns the helper's request for the fixed permission
 * array, so any emission can trigger a permission request.
 */
package app.permission;

import rx.functions.Func1;

public class PermissionRequestFunction implements Func1<Object, rx.Observable<Permission>> {

    public final RxPermissions permissionHelper;

    public final String[] permissions;

    public PermissionRequestFunction(RxPermissions permissionHelper, String[] permissions) {
        this.permissionHelper = permissionHelper;
        this.permissions = permissions;
    }

    @Override public rx.Observable<Permission> call(Object o) {
        return permissionHelper.requestImplementation(permissions);
    }
}
