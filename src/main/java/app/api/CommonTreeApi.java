/*
 * Fetches a list of Tree nodes for one type from the common tree endpoint.
 */
package app.api;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Tree;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * If type is null, Retrofit drops the query parameter and the request is sent without it.
 */
public interface CommonTreeApi {

    /**
     * 根据类型查询树结构
     */
    @GET("/tj_sosc_information/app/common/tree")
    Observable<ResponseData<List<Tree>>> getTypeTree(@Query("type") String type);
}
