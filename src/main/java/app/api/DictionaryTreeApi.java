/*
 * Fetches parent and child dictionary entries for one type, posting type as a form field.
 */
package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DictionaryTreeApi {

    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getParentAndSon")
    Observable<ResponseData<List<Dictionary>>> getDictionaryTree(@Field("type") String type);
}
