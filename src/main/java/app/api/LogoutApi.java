package app.api;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * description: 注销登录接口
 */
public interface LogoutApi {
    /**
     * Plain GET without parameters or body; the request runs on subscribe.
     */
    @GET("/tj_sosc_information/app/common/logout")
    Observable<ResponseData> logout();
}
