/*
 * Requests the next survey page when the reported count is a multiple of AppConfig.pageSize; a
 * size of 20 with 40 surveys held gives page 3.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class SurveyPagingAction implements Action1<Integer> {
    public final SurveyListViewModel owner;

    public SurveyPagingAction(SurveyListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer integer) {
        int pageSize = AppConfig.pageSize;
        if (integer % pageSize == 0) {
            owner.loadPage(owner.adapter.getSurveys().size() / AppConfig.pageSize + 1);
        }
    }
}
