/*
 * Pages the unit search: when a scroll reports an item count, it may request the next page.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMoreAction5 implements Action1<Integer> {
    public final UnitSearchViewModel viewmodel;

    public LoadMoreAction5(UnitSearchViewModel viewmodel){
        this.viewmodel=viewmodel;
    }

    @Override
    public void call(Integer n)
    {
        // A count that is an exact multiple of the page size means the last page was full, so more
        // may exist.
        if(n % AppConfig.pageSize == 0) {
            this.viewmodel.refreshing.set(false);
            // The next page number comes from what the adapter already holds. With 20 units and a
            // page size of 10, this loads page 3.
            this.viewmodel.loadUnits((this.viewmodel.adapter.getDepts().size() / AppConfig.pageSize) + 1);
        }
    }
}
