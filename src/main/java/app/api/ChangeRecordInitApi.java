/*
 * Retrofit declaration of a paged GET on the change-record initList endpoint, taking one free-form
 * filter string instead of separate fields.
 */
package app.api;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 获取变更记录列表
 */
public interface ChangeRecordInitApi {

    /**
     * filter is sent unencoded, so the caller must percent-encode it before passing it in.
     */
    @GET("/tj_sosc_plan/app/changeRecord/initList")
    Observable<ResponseData<ResList<ChangeRecord>>> initChangeRecordList(
            @Query(value = "filter", encoded = true) String filter,
            @Query(value = "page") Integer page,
            @Query(value = "limit") Integer limit
    );
}
