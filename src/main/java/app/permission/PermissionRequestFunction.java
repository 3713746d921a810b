package app.permission;

import i.b.o;

public class PermissionRequestFunction implements o<Object, i.a_2<Permission>> {

    public final CoordinateConverter permissionHelper;

    public final String[] permissions;

    public PermissionRequestFunction(CoordinateConverter permissionHelper, String[] permissions) {
        this.permissionHelper = permissionHelper;
        this.permissions = permissions;
    }

    @Override public i.a_2<Permission> call(Object o) {
        return CoordinateConverter.requestEach(permissionHelper, permissions);
    }
}
