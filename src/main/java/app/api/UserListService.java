/*
 * Pages through users with one GET filtered by name. When name is null Retrofit drops it from the
 * query string, leaving only page and limit.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserListService {
    @GET("/tj_sosc_information/app/user")
    Observable<ResponseData<ResList<SysUser>>> listUsers(
        @Query("name") String name,
        @Query("page") Integer page,
        @Query("limit") Integer limit
    );
}
