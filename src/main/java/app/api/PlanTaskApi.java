/*
 * Declares Retrofit queries for pending plan work: messages, arriving-station changes, day and
 * week plans awaiting check, plan persons, running week tasks, plan exams and workflow to-do
 * tasks. Most lists are paged through page and limit, but plan persons and plan exams take their
 * filters as a posted string map.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanExam;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoWeek;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlanTaskApi {

    /**
     * Takes no parameters, and the payload is a map from strings to raw, untyped lists.
     */
    @GET("/tj_sosc_perception/app/messageInforma/queryAllMessageInforma")
    Observable<ResponseData<Map<String,List>>> queryAllMessages();

    @GET("/tj_sosc_plan/app/PlanChaArrive/list")
    Observable<ResponseData<ResList<PlanArrivingStationModify>>> listPlanArrivingStations(@Query("page") Integer page,
                                                                                          @Query("limit") Integer limit);

    /*
    获取待处理日计划
     */
    @GET("/tj_sosc_plan/app/planDay/checkList")
    Observable<ResponseData<ResList<PlanDay>>> listPlanDaysForCheck(@Query("planType") Integer planType,
                                                                    @Query("page") Integer page,
                                                                    @Query("limit") Integer limit);

    /**
     * A GET that returns one page of ElnoRel entries, with the page size set by limit.
     */
    @GET("/tj_sosc_plan/app/elnoRel/checkList")
    Observable<ResponseData<ResList<ElnoRel>>> checkPlanWeeks(@Query("page") Integer page,
                                                                @Query("limit") Integer limit);


    /**
     * The filters are sent as a string map in the request body and serialized by the configured
     * converter; this interface does not fix the keys, so callers must supply the names the
     * endpoint expects.
     */
    @POST("/tj_sosc_plan/app/PlanPerson/get")
    Observable<ResponseData<List<PlanPerson>>> getPlanPersons(@Body Map<String,String> params);


    /**
     * A null station is left out of the query string.
     */
    @GET("/tj_sosc_plan/app/elnoRel/runTaskList")
    Observable<ResponseData<ResList<ToDoWeek>>> listRunTaskWeeks(@Query("station") String station,
                                                                  @Query("page") Integer page,
                                                                  @Query("limit") Integer limit);

    @POST("/tj_sosc_plan/app/planExam/queryTaskList")
    Observable<ResponseData<ResList<PlanExam>>> queryPlanExams(@Body Map<String,String> params);

    /**
     * Because of encoded = true, definedKey is sent unescaped, so a caller passing special
     * characters must URL-encode them first.
     */
    @GET("/tj_sosc_perception/app/activiti/queryTodoTask")
    Observable<ResponseData<ResList<ActivitiTask>>> queryTodoTasks(@Query(value = "definedKey",encoded = true) String definedKey,
                                                                   @Query("page") Integer page,
                                                                   @Query("limit") Integer limit);
}
