package app.api;

import com.fendalio.gkpttj.entity.Cranes;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: CraneWhiteListApi
 * </p>
 * <p>
 * Description: 白名单吊车列表
 * </p>
 */
public interface CraneWhiteListApi {

    /**
     * 白名单吊车列表
     */
    @GET("/tj_sosc_plan/app//craneWhiteList/query")
    Observable<ResponseData<ResList<Cranes>>> queryCraneWhiteList(@Query("loadcapacity") String loadcapacity,
                                                         @Query("platenumber") String platenumber,
                                                         @Query("page") Integer page,
                                                         @Query("limit") Integer limit);
}
