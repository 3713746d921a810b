/*
 * Retrofit declaration that fetches one project by id, with the id placed in the URL path.
 */
package app.api;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProjectDetailApi {
    /**
     * id is URL-encoded into the path segment and must not be null.
     */
    @GET("/tj_sosc_plan/app//project/get/{id}")
    Observable<ResponseData<Project>> getProject(
            @Path("id") String id
    );
}
