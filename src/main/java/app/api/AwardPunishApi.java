/*
 * Declares Retrofit endpoints that return RxJava Observables: a paged award and punishment list,
 * and departments grouped by type, which come back as a bare map without the ResponseData wrapper.
 */
package app.api;

import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The filter query is marked encoded, so Retrofit sends it unescaped and callers must pass an
 * already URL-encoded string; a null parameter is left out of the query.
 */
public interface AwardPunishApi {
    /*
    奖惩
     */
    @GET("/tj_sosc_plan/app/awardPunish/initList")
    Observable<ResponseData<ResList<AwardPunish>>> initAwardPunishList(@Query(value = "filter", encoded = true) String filters,
                                                                        @Query("page") Integer page,
                                                                        @Query("limit") Integer limit);

    /*
    按类型获取全部部门
     */
    @GET("/tj_sosc_perception/app//common/getAllDeptByComId/{type}")
    Observable<Map<String,List<SysDept>>> getAllDeptByType(@Path("type") String type);
}
