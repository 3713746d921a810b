/*
 * Searches violation warnings by address with a form POST and paging.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ViolationWarning;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * page and limit are primitive ints, so both fields are always sent. A null address is left out,
 * and the form then carries only the paging.
 */
public interface ViolationQueryApi {


    /**
     * 违章预警 - 根据条件查询
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/violationWarning/queryByCondition")
    Observable<ResponseData<ResList<ViolationWarning>>> queryViolationWarnings(@Field("address") String address
            , @Field("page") int page
            , @Field("limit") int limit);
}
