/*
 * Fetches a paged list of departments for one id from the information service. The id is placed in
 * the URL path.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * <p>
 * Title: DeptApi
 * </p>
 */
public interface DeptApi {

    @GET("/tj_sosc_information/app/dept/{id}")
    Observable<ResponseData<ResList<SysDept>>> getDept(@Path("id") String id);
}
