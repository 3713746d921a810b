/*
 * Rx transformer that turns trigger emissions into Boolean results. The helper emits one
 * Permission per name, which is buffered into groups of the array's length and reduced by
 * AllPermissionsGranted.
 */
package app.permission;

public class PermissionRequestTransformer implements rx.Observable.Transformer<Object, Boolean> {

    public final RxPermissions permissionHelper;

    public final String[] permissions;

    public PermissionRequestTransformer(RxPermissions permissionHelper, String[] permissions) {
        this.permissionHelper = permissionHelper;
        this.permissions = permissions;
    }


    /**
     * 将一组权限的请求结果合并成一个Boolean结果
     */
    @Override public rx.Observable<Boolean> call(rx.Observable<Object> observable) {
        // Batches stay aligned only while each request yields exactly one Permission per requested
        // name.
        return permissionHelper.request(observable, permissions)
                // 等待 多个权限 返回结果
                .buffer(permissions.length)
                // 结果转换成一个Boolean值
                .flatMap(new AllPermissionsGranted(this));
    }
}
