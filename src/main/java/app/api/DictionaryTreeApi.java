package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import e.a.o;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DictionaryTreeApi {

    /**
     * Unlike DictionaryApi, the result is a plain list rather than a paged wrapper.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getParentAndSon")
    o<ResponseData<List<Dictionary>>> getDictionaryTree(@Field("type") String type);
}
