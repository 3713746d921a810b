/*
 * Reads the video configuration for a named user, queries and hooks video-plan relations, and
 * fetches mount videos by name. Every call returns its ResponseData through an RxJava Observable.
 */
package app.api;

import com.fendalio.gkpttj.entity.MountVideo;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.VideoCofig;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoService {

    @GET("/tj_sosc_video/app/videoCofig/getShipinuserByUser")
    Observable<ResponseData<ResList<VideoCofig>>> getVideoConfigByUser(
            @Query("name") String name
    );

    /**
     * The params map is the request body, so the configured converter serializes its keys and
     * values. Results come back untyped, as Object.
     */
    @POST("/tj_sosc_video/app/videoPlanRelation/query")
    Observable<ResponseData<ResList<Object>>> queryVideoPlanRelations(
            @Body Map<String, Object> params);

    @GET("/tj_sosc_video/app/VideoCommon/get")
    Observable<ResponseData<List<MountVideo>>> getMountVideos(
            @Query("name") String name
    );

    /**
     * Sends the body map as the request body, and the response is typed only as a raw
     * ResponseData.
     */
    @POST("/tj_sosc_video/app/videoPlanRelation/hook")
    Observable<ResponseData> hookVideoPlanRelation(
            @Body Map<String, Object> body
    );
}
