/*
 * Toggles one group of CheckListAdapter2 when its header key is chosen. It adds or removes the
 * group's check lists in the adapter's items, sets or clears selectedKey, then redraws everything.
 */
package app.adapter;

import app.callback.StringListener;

import com.fendalio.gkpttj.entity.CheckList;

import java.util.List;

public class CheckListItemSelector implements StringListener {

    public final CheckListAdapter2 adapter;

    public CheckListItemSelector(CheckListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStringSelected(String key) {
        List<CheckList> checkLists = adapter.checkListsByKey.get(key);
        // An empty group changes nothing and triggers no redraw.
        if (checkLists.size() > 0) {
            // Whether the group's first check list is already in items decides between opening and
            // closing.
            int indexOfKey = adapter.items.indexOf(checkLists.get(0));
            if (indexOfKey < 0) {
                // expand this group under its header, collapsing any other
                adapter.items.clear();
                adapter.items.addAll(adapter.keys);

                int headerIndex = adapter.items.indexOf(key);
                // Inserts right after the header: with keys [a, b, c] and key b, the lists start
                // at index 2.
                adapter.items.addAll(headerIndex + 1, checkLists);
                CheckListAdapter2.setSelectedKey(adapter, key);
            } else {
                CheckListAdapter2.setSelectedKey(adapter, "");
                // removeAll drops every item equal to any list in the group.
                adapter.items.removeAll(checkLists);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
