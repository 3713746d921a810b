/*
 * Posts a password change as form fields holding the old password, the new one and its repetition.
 * The ResponseData comes back through an RxJava Observable.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordService {
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/user/changePwd")
    Observable<ResponseData> changePassword(
            @Field("oldPwd") String oldPwd,
            @Field("newPwd") String newPwd,
            @Field("repeatPwd") String repeatPwd
    );
}
