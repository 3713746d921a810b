/*
 * Lists tool applications page by page from the tool service.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsApply;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * page and limit are primitive ints, so they are always sent. filter is inserted unencoded and
 * must be escaped by the caller.
 */
public interface ToolsApplyListApi {

    /**
     * 工器具申请 - 初始化列表
     */
    @GET("/tj_sosc_tool/app/toolsApply/initList")
    Observable<ResponseData<ResList<ToolsApply>>> listToolsApplyInit(@Query(value = "filter", encoded = true) String filter
            , @Query("page") int page
            , @Query("limit") int limit);
}
