/*
 * Single callback that receives the Tree node chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.Tree;

/**
 * 树形等级选择监听器
 */
public interface TreeListener {
    void onTreeSelected(Tree tree);
}
