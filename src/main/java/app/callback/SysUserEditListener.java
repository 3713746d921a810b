/*
 * Single callback that receives the SysUser to edit, kept apart from plain selection.
 */
package app.callback;

import com.fendalio.gkpttj.entity.SysUser;

public interface SysUserEditListener {
    void onSysUserEdit(SysUser sysUser);
}
