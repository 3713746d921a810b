/*
 * Posts a raw Map as the request body to audit either a hazard or its rectification, and reads
 * back an untyped ResponseData.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IllegalAuditApi {

    @POST("/tj_sosc_plan/app//illegal/audit")
    Observable<ResponseData> auditIllegal(@Body Map audit);

    @POST("/tj_sosc_plan/app//illegalCorrect/audit")
    Observable<ResponseData> auditIllegalCorrect(@Body Map audit);
}
