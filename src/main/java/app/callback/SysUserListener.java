/*
 * Single callback that receives the SysUser chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.SysUser;

public interface SysUserListener {
    void onSysUserSelected(SysUser sysUser);
}
