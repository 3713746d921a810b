/*
 * Toggles one duty group open or shut when its header string is chosen. Opening rebuilds
 * displayItems as all headers, with only this group's entries inserted after its header, so groups
 * open one at a time. Closing removes the entries and clears the selected key. A group with no
 * entries is ignored.
 */
package app.adapter;

import app.callback.StringListener;

import com.fendalio.gkpttj.entity.DutyList;

import java.util.List;

public class DutyGroupClickListener implements StringListener {
    public final DutyListAdapter adapter;

    public DutyGroupClickListener(DutyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStringSelected(String group) {
        List<DutyList> list = adapter.groupMap.get(group);
        if (list.size() > 0) {
            if (adapter.displayItems.indexOf(list.get(0)) < 0) {
                adapter.displayItems.clear();
                adapter.displayItems.addAll(adapter.groupKeys);
                int index = adapter.displayItems.indexOf(group);
                adapter.displayItems.addAll(index + 1, list);
                DutyListAdapter.setSelectedKey(adapter, group);
            } else {
                DutyListAdapter.setSelectedKey(adapter, "");
                adapter.displayItems.removeAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
