/*
 * Reduces one batch of permission results to a single Boolean observable;
 * PermissionRequestTransformer flatMaps each buffered batch through it.
 */
package app.permission;

import rx.functions.Func1;

import java.util.List;

public class AllPermissionsGranted implements Func1<List<Permission>, rx.Observable<Boolean>> {

    public final PermissionRequestTransformer requester;

    public AllPermissionsGranted(PermissionRequestTransformer requester) {
        this.requester = requester;
    }

    /**
     * 将一组权限请求的结果合并成一个结果.
     * 请求0个权限时不发送任何结果
     * 全部权限都被允许时发送true, 否则发送false
     *
     * @param permissions 一组权限请求的结果
     */
    @Override public rx.Observable<Boolean> call(List<Permission> permissions) {
        // 若是权限请求为空, 也就是说请求0个权限
        // 那么则认为没有请求权限
        if (permissions.isEmpty()) {
            // empty completes at once, so subscribers see onCompleted and no value for this batch.
            return rx.Observable.empty();
        }
        // 只要当有一个权限设置不是允许的情况下, 就返回false
        for (Permission permission : permissions) {
            // Stops at the first denied entry, e.g. granted, denied, granted emits false after
            // checking the second.
            if (!permission.granted) {
                return rx.Observable.just(false);
            }
        }
        // 当全部都是允许的情况下 才返回true
        return rx.Observable.just(true);
    }
}
