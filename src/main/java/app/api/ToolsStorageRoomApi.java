/*
 * Lists tool storage rooms using a filter and paging.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsStorageRoom;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Null Integer page or limit values are dropped from the query. The filter goes into the URL as
 * given, so the caller must escape it.
 */
public interface ToolsStorageRoomApi {

    /**
     * 工器具库房 - 初始化列表
     */
    @GET("/tj_sosc_tool/app/toolsStorageRoom/initList")
    Observable<ResponseData<ResList<ToolsStorageRoom>>> listStorageRooms(@Query(value = "filter", encoded = true) String filter, @Query("page") Integer page, @Query("limit") Integer limit);
}
