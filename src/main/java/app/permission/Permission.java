/*
 * Immutable result of one permission request: the permission name, whether it was granted, and
 * whether a rationale should be shown. equals and hashCode cover all three fields, so two results
 * are equal only when every field matches.
 */
package app.permission;

public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    /**
     * The constructor parameter keeps the long name, which toString also prints, while the field
     * uses the short one.
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a plain Permission.
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // name must not be null; a null name throws NullPointerException here and in hashCode.
        return name.equals(that.name);
    }

    @Override public int hashCode() {
        int result = name.hashCode();
        // Folds each flag into the name's hash with the factor 31, consistent with the fields
        // equals compares.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
