/*
 * Retrofit calls for the to-do screen. One lists pending workflow tasks by type, and the others
 * list change-record and plan-day history, each paged by page and limit.
 */
package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;
import com.fendalio.gkpttj.entity.ToDoDay;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: ToDoApi
 * </p>
 * <p>
 * Description: 待办事项api
 * </p>
 */
public interface ToDoApi {

    /**
     * Same endpoint as ActivitiTaskApi2.queryActivitiTasks, but it never sends definedKey, so only
     * type, page and limit reach the server.
     */
    @GET("/tj_sosc_perception/app/activiti/queryTaskList")
    Observable<ResponseData<ResList<ActivitiTask>>> queryTodoTasks(
                                                          @Query("type") String type,
                                                          @Query("page") Integer page,
                                                          @Query("limit") Integer limit);


    /**
     * A null page or limit is dropped from the query rather than sent empty.
     */
    @GET("/tj_sosc_plan/app/changeRecord/historyTaskList")
    Observable<ResponseData<ResList<ToDoChangeRecord>>> listChangeRecords(
            @Query("page") Integer page,
            @Query("limit") Integer limit);


    /**
     * Same paging as listChangeRecords, against the plan-day history endpoint.
     */
    @GET("/tj_sosc_plan/app/planDay/historyTaskList")
    Observable<ResponseData<ResList<ToDoDay>>> listPlanDays(
            @Query("page") Integer page,
            @Query("limit") Integer limit);
}
