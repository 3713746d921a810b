package app.api;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: ActivitiTaskApi2
 * </p>
 * <p>
 * Description: 跟activit相关的接口
 * </p>
 */
public interface ActivitiTaskApi2 {

    /**
     * 根据任务类型获取代办事项
     * @param key  activiti  定义 key
     * @param type  任务类型
     */
    @GET("/tj_sosc_perception/app/activiti/queryTaskList")
    Observable<ResponseData<ResList<ActivitiTask>>> queryActivitiTasks(@Query(value = "definedKey", encoded = true) String key,
                                                             @Query("type") String type,
                                                             @Query("page") Integer page,
                                                             @Query("limit") Integer limit);
}
