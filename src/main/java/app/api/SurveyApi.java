package app.api;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>
 * Title: SurveyApi
 * </p>
 */
public interface SurveyApi {

    /**
     * The query key is the lower-case surveyid. Renaming it changes what the server receives.
     */
    @GET("/tj_sosc_plan/app/survey/queryReleasePlanList")
    Observable<ResponseData<ResList<ElnoRel>>> getReleasePlanWeeks(@Query("surveyid") String surveyid);


    /**
     * A null id or elnoRelId is left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app//survey/release")
    Observable<ResponseData> releaseSurvey(@Field("id") String id, @Field("elnoRelId") String elnoRelId);

    /**
     * planType travels as a plain string field, and any null argument is omitted. Same id and
     * elnoRelId keys as releaseSurvey, on a different endpoint.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/survey/relevance")
    Observable<ResponseData> relevanceSurveyPlan(@Field("id") String id,
                                        @Field("elnoRelId") String elnoRelId,
                                        @Field("planType") String planType);



    /**
     * 查询列表数据
     */
    @GET("/tj_sosc_plan/app/survey/list")
    Observable<ResponseData<ResList<Survey>>> listSurveys(@Query("address") String address,
                                                 @Query("surveyManger") String surveyManger,
                                                 @Query("surveyStartDate") String surveyStartDate,
                                                 @Query("surveyEndDate") String surveyEndDate,
                                                 @Query("page") Integer page,
                                                 @Query("limit") Integer limit);


    /**
     * 保存现场勘察与方日计划关联信息
     */
    @FormUrlEncoded
    @POST("/tj_sosc_plan/app/survey/relevancePlanDay")
    Observable<ResponseData> relevanceSurveyPlanDay(@Field("id") String surveyId,
                                           @Field("planDayId") String planDayId);


}
