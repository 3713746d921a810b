/*
 * Expands or collapses one group of RiskFactorAdapter as an accordion, so this listener leaves at
 * most one group's children listed. Expanding rebuilds items as all group keys, inserts the chosen
 * group's children right after its key and records that key as selectedKey. Collapsing clears
 * selectedKey and removes those children. A group with no children is ignored.
 */
package app.adapter;

import app.callback.StringListener;

import com.fendalio.gkpttj.entity.Dictionary;

import java.util.List;

/**
 * 组点击事件
 */
public class GroupClickListener implements StringListener {
    public final RiskFactorAdapter adapter;

    public GroupClickListener(RiskFactorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStringSelected(String key) {
        List<Dictionary> children = adapter.groups.get(key);
        if (children.size() > 0) {
            // Example with groups A (2 children) and B (3), A open: clicking B gives [A, B, b1,
            // b2, b3], and clicking B again gives [A, B].
            if (adapter.items.indexOf(children.get(0)) < 0) {
                adapter.items.clear();
                adapter.items.addAll(adapter.groups.keySet());
                adapter.items.addAll(adapter.items.indexOf(key) + 1, children);
                RiskFactorAdapter.setSelectedKey(adapter, key);
            } else {
                RiskFactorAdapter.setSelectedKey(adapter, "");
                adapter.items.removeAll(children);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
