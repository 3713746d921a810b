/*
 * Fetches a user by the id placed in the URL path. The result arrives as a ResList of SysUser
 * inside ResponseData, not as a single user.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserDetailService {
    @GET("/tj_sosc_information/app/user/{id}")
    Observable<ResponseData<ResList<SysUser>>> getUserById(@Path("id") String id);
}
