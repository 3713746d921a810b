/*
 * Searches risk job notices of one risk type using a filter and paging, sent as a form POST.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * This filter is a form field with encoded false, so Retrofit escapes it itself. A null riskType
 * path value makes Retrofit throw.
 */
public interface RiskJobNoticeQueryApi {


    /**
     * 风险作业通知 - 根据条件查询
     */
    @FormUrlEncoded
    @POST("/tj_sosc_perception/app//riskJobNotice/queryRiskJobNoticeByCondition1/{riskType}")
    Observable<ResponseData<ResList<RiskJobNotice>>> queryRiskJobNoticesByCondition(@Path("riskType") String riskType
            , @Field(value = "filter", encoded = false) String filter
            , @Field("page") Integer page
            , @Field("limit") Integer limit);
}
