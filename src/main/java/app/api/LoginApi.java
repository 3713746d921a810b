/*
 * Logs a user in and fetches an image captcha. The login form carries the captcha key and value
 * fields alongside the credentials.
 */
package app.api;

import com.fendalio.gkpttj.entity.BeanImgCode;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.TokenVO;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * login sends the password as a plain form field in the POST body and gets a TokenVO inside
 * ResponseData. A null type is omitted from the form.
 */
public interface LoginApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/login")
    Observable<ResponseData<TokenVO>> login(@Field("username") String username
            , @Field("password") String password
            , @Field("verifyKey") String verifyKey         //验证码key
            , @Field("verifyValue") String verifyValue    //验证码value
            , @Field("type") Integer type
    );

    /**
     * 获取图形验证码
     */
    @GET("/tj_sosc_information/app/common/getcode")
    Observable<ResponseData<BeanImgCode>> getCaptchaCode();
}
