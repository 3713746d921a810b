/*
 * Requests the next page of job risk notices when the number passed in is a whole multiple of the
 * page size.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class RiskNoticePagingAction implements Action1<Integer> {
    public final JobRiskListViewModel owner;
    public RiskNoticePagingAction(JobRiskListViewModel owner) {
        this.owner = owner;
    }
    @Override
    public void call(Integer i) {
        if(i % AppConfig.pageSize ==0){
            owner.searching.set(false);
            // The page number comes from the rows already loaded. With a page size of 10 and 30
            // notices, page 30/10+1 = 4 is requested.
            owner.loadRisks(owner.adapter.getJobNotices().size()/ AppConfig.pageSize +1);
        }
    }
}
