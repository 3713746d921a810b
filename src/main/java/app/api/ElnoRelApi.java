/*
 * Fetches one record by id from the plan service, placing the id in the URL path.
 */
package app.api;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * <p>
 * Title: ElnoRelApi
 * </p>
 */
public interface ElnoRelApi {

    @GET("/tj_sosc_plan/app//elnoRel/get/{id}")
    Observable<ResponseData<ElnoRel>> getElnoRel(@Path("id") String id);
}
