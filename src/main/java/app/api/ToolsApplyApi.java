/*
 * Saves a safety tool application by posting the ToolsApply object as the request body to
 * tj_sosc_tool and returning a raw ResponseData.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsApply;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ToolsApplyApi {

    /**
     * 安全工器具 - 申请
     */
    @POST("/tj_sosc_tool/app/toolsApply/saveEntity")
    Observable<ResponseData> saveToolsApply(@Body ToolsApply apply);
}
