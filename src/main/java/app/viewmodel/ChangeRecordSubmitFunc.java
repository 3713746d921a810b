/*
 * Runs after an image upload in an RxJava chain and saves the view model's change record, pairing
 * the record's id and content with the relative path returned by the upload, then hands back the
 * save request for the chain to subscribe to.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PicUploadRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ChangeRecordSubmitFunc implements Function<PicUploadRes, ObservableSource<?>> {
    public final ChangeRecordViewModel3 viewModel;

    public ChangeRecordSubmitFunc(ChangeRecordViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<?> apply(PicUploadRes res) throws Exception {
        // Stamps the current time on the shared record before saving; the date is not among the
        // params sent below, so only the local record carries it.
        viewModel.record.get().setChangeDate(new Date());

        Map<String, Object> params = new HashMap<>();
        params.put("id", viewModel.record.get().getId());
        params.put("content", viewModel.record.get().getContent());
        params.put("changeRecordAttrsUrls", res.getRelativePath());

        return viewModel.getService().saveChangeRecordEntity(params);
    }

}
