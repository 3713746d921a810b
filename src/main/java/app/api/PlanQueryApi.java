/*
 * Retrofit declarations for a dictionary lookup by type, paged queries for illegal and change
 * records, and a paged rectify check, all returning Observables of wrapped lists. The
 * change-record query repeats the endpoint and parameters of ChangeRecordApi exactly.
 */
package app.api;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method returns a cold Observable: nothing is sent until it is subscribed, and each new
 * subscription issues a fresh HTTP call.
 */
public interface PlanQueryApi {

    /**
     * 通过type获取字典列表
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getSelectDataByOneType")
    Observable<ResponseData<ResList<Dictionary>>> getDictionaryByType(
            @Field(value = "type") String type
    );


    /**
     * filter is sent unencoded, so the caller percent-encodes it first. A null page or limit is
     * omitted from the query string.
     */
    @GET("/tj_sosc_plan/app/illegal/initList")
    Observable<ResponseData<ResList<Illegal>>> queryIllegalInitList(
            @Query(value = "filter", encoded = true) String filter,
            @Query(value = "page") Integer page,
            @Query(value = "limit") Integer limit
    );


    /**
     * 获取变更记录列表
     */
    @GET("/tj_sosc_plan/app/changeRecord/queryList")
    Observable<ResponseData<ResList<ChangeRecord>>> queryChangeRecordList(
            @Query(value = "station") String station,
            @Query(value = "year") Integer year,
            @Query(value = "company") String company,
            @Query(value = "dept") String dept,
            @Query(value = "date") String date,
            @Query(value = "page") Integer page,
            @Query(value = "limit") Integer limit
    );

    /**
     * Takes the change-record filters minus year and sends them to the rectify check endpoint.
     * Null filters are left out of the query string.
     */
    @GET("/tj_sosc_plan/app/rectify/checkRectify")
    Observable<ResponseData<ResList<Rectify>>> checkRectifyList (
            @Query(value = "station") String station,
            @Query(value = "company") String company,
            @Query(value = "dept") String dept,
            @Query(value = "date") String date,
            @Query(value = "page") Integer page,
            @Query(value = "limit") Integer limit
    );


}
