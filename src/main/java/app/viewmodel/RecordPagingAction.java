package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class RecordPagingAction implements Action1<Integer> {
    public final IllegalRecordViewModel owner;
    public RecordPagingAction(IllegalRecordViewModel owner) {
        this.owner = owner;
    }
    @Override
    public void call(Integer i) {
        // Here AppConfig.pageSize is the page size. With 10 and 20 records loaded, page
        // 20/10+1 = 3 is requested.
        if(i % AppConfig.pageSize ==0){
            owner.loadRecords(owner.adapter.getChangeRecords().size()/ AppConfig.pageSize +1);
        }
    }
}
