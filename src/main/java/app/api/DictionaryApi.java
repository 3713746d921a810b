/*
 * Looks up dictionary entries of one type from the information service through a url-encoded form
 * POST.
 */
package app.api;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>
 * Title: DictionaryApi
 * </p>
 */
public interface DictionaryApi {

    /**
     * Null fields are left out of the form. PlanTimelyListApi.getDictionaryByTypeOnly posts to
     * this same endpoint with only type.
     */
    @FormUrlEncoded
    @POST("/tj_sosc_information/app/dictionary/getSelectDataByOneType")
    Observable<ResponseData<ResList<Dictionary>>> getDictionaryByType(@Field("parentId") String parentId,
                                                                   @Field("type") String type,
                                                                   @Field("name") String name);
}
