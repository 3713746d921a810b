/*
 * Fetches the list of PersonSafetyOutlineContent entries for the id placed in the URL path,
 * returned inside ResponseData.
 */
package app.api;

import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SafetyOutlineService {
    @GET("/tj_sosc_plan/app/personSafetyOutline/content/{id}")
    Observable<ResponseData<List<PersonSafetyOutlineContent>>> getSafetyOutlineContent(@Path("id") String id);
}
