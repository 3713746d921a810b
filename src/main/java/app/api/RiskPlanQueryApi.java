/*
 * Runs a paged, filtered search of plan risk notices through a url-encoded form POST.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskPlanNotice;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * Title: RiskPlanQueryApi
 * </p>
 * <p>
 * Description: 风险检查接口api
 * </p>
 */
public interface RiskPlanQueryApi {

    /**
     * With encoded set to false, Retrofit form-encodes the filter string itself, so the caller
     * passes it unescaped. This differs from the encoded query filters in DeptListApi.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_perception/app//riskPlanNotice/queryByCondition/")
    Observable<ResponseData<ResList<RiskPlanNotice>>> queryRiskPlanNotices(@Field(value = "filter", encoded = false) String jsonFilters,
                                                                  @Field("page") Integer page,
                                                                  @Field("limit") Integer limit);
}
