package app.permission;

public class PermissionRequestTransformer implements i.a_2.c_2<Object, Boolean> {

    public final CoordinateConverter permissionHelper;

    public final String[] permissions;

    public PermissionRequestTransformer(CoordinateConverter permissionHelper, String[] permissions) {
        this.permissionHelper = permissionHelper;
        this.permissions = permissions;
    }


    /**
     * 将一组权限的请求结果合并成一个Boolean结果
     */
    @Override public i.a_2<Boolean> call(i.a_2<Object> observable) {
        return CoordinateConverter.requestEach(permissionHelper, observable, permissions)
                // 等待 多个权限 返回结果
                .a(permissions.length)
                // 结果转换成一个Boolean值
                .b(new AllPermissionsGranted(this));
    }
}
