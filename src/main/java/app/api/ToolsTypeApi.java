/*
 * Lists tool types page by page from the tool service.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsType;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The primitive page and limit are always sent, and the filter is put into the query unencoded.
 */
public interface ToolsTypeApi {

    /**
     * 工器具类型 - 列表
     */
    @GET("/tj_sosc_tool/app/toolsType/initList")
    Observable<ResponseData<ResList<ToolsType>>> listToolsTypes(@Query(value = "filter", encoded = true) String filter, @Query("page") int page, @Query("limit") int limit);
}
