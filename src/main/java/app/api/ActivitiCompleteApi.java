/*
 * Declares the Retrofit form POST to the workflow service's allCompleteTask endpoint, sending a
 * comment, a condition and the process, activity, instance and task ids.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivitiCompleteApi {

    /**
     * The message argument is sent under the form key comment. Retrofit leaves out any field whose
     * argument is null.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_perception/app/activiti/allCompleteTask")
    Observable<ResponseData> completeAllTasks(@Field("comment") String message,
                                     @Field("condition") String condition,
                                     @Field("defineProcessId") String defineProcessId,
                                     @Field("activiId") String activiId,
                                     @Field("processInstanceId") String processInstanceId,
                                     @Field("taskId") String taskId);
}
