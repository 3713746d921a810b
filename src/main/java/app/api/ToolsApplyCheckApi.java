/*
 * Posts a ToolsApply to the tool service check endpoint and gets back a paged ResList of Illegal
 * records, not a ToolsApply.
 */
package app.api;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsApply;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ToolsApplyCheckApi {

    /**
     * 工器具申请 - 校验
     */
    @POST("/tj_sosc_tool/app/toolsApply/check")
    Observable<ResponseData<ResList<Illegal>>> checkToolsApply(@Body ToolsApply apply);
}
