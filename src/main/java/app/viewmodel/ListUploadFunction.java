/*
 * Serves as an RxJava flatMap step that sends a list of attachment ids to deleteChangeRecordAttr
 * on the ChangeRecordViewModel3's service and returns that call's observable as the next stage.
 */
package app.viewmodel;

import app.api.CommonApi;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class ListUploadFunction implements Function<List<String>, ObservableSource<?>> {
    public final ChangeRecordViewModel3 viewModel;

    public ListUploadFunction(ChangeRecordViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(List<String> attachmentIds) throws Exception {
        // An empty list still makes the call, with a zero-length array.
        return ((CommonApi) viewModel.getService()).deleteChangeRecordAttr(attachmentIds.toArray(new
                String[0]));
    }
}
