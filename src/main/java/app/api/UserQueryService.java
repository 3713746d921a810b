/*
 * Collects user lookups. Paged SysUser lists can be narrowed by company, and unpaged lists are
 * posted with a name and, in one case, a department. The zyUser and treeFz endpoints return nested
 * result beans, and one typed lookup is posted as a PeoTypeForm body.
 */
package app.api;

import com.fendalio.gkpttj.entity.PeoTypeForm;
import com.fendalio.gkpttj.entity.PersonalListBean;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.WalksPeople;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserQueryService {

    /**
     * Same endpoint as UserListService.listUsers, with page and limit placed before name in the
     * signature.
     */
    @GET("/tj_sosc_information/app/user")
    Observable<ResponseData<ResList<SysUser>>> listUsersPage(@Query("page") Integer page, @Query("limit") Integer limit, @Query("name") String name);

    @FormUrlEncoded
    @POST("/tj_sosc_information/app/sysUser/listByUpAndProfessions")
    Observable<ResponseData<List<SysUser>>> listByUpAndProfessions(@Field("name") String name);

    /**
     * Adds companyId to the paged user query. With a null companyId it sends the same request as
     * listUsersPage.
     */
    @GET("/tj_sosc_information/app/user")
    Observable<ResponseData<ResList<SysUser>>> listUsersByCompany(@Query("companyId") String companyId, @Query("page") Integer page, @Query("limit") Integer limit, @Query("name") String name);

    @FormUrlEncoded
    @POST("/tj_sosc_information/app/sysUser/getUserByDeptOrChildren")
    Observable<ResponseData<List<SysUser>>> listUsersByDeptOrChildren(@Field("deptId") String deptId, @Field("name") String name);

    /**
     * The response type is the nested ResultValueBean of WalksPeople, not a ResList.
     */
    @GET("/tj_sosc_information/app/common/zyUser")
    Observable<ResponseData<WalksPeople.ResultValueBean>> listZyUsers(@Query("page") Integer page, @Query("limit") Integer limit, @Query("name") String name);

    /**
     * Returns a list of PersonalListBean.ResultValueBean for the given type and roleName.
     */
    @GET("/tj_sosc_information/app/common/treeFz")
    Observable<ResponseData<List<PersonalListBean.ResultValueBean>>> listTreeFz(@Query("type") String type, @Query("roleName") String roleName);

    /**
     * The parameter is named dictionaryId, but it is the whole PeoTypeForm and is sent as the
     * request body.
     */
    @POST("/tj_sosc_information/app/user/getUserByTypeNew")
    Observable<ResponseData<ResList<SysUser>>> getUserByTypeNew(@Body PeoTypeForm dictionaryId);
}
