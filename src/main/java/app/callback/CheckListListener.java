/*
 * Single callback that receives the CheckList chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.CheckList;

public interface CheckListListener {
    void onCheckListSelected(CheckList checkList);
}
