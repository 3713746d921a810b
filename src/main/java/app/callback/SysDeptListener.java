/*
 * Single callback that receives the SysDept chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.SysDept;

public interface SysDeptListener {
    void onSysDeptSelected(SysDept sysDept);
}
