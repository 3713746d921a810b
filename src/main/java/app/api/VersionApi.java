/*
 * Asks the information service for the newest version of the given type with a form POST and
 * returns a VersionSpic inside ResponseData; a null type is omitted from the form.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.VersionSpic;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionApi {


    /**
     * 查询最新版本
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/versionSpic/newVersion")
    Observable<ResponseData<VersionSpic>> getNewVersion(@Field("type") Integer type);
}
