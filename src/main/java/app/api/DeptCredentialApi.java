package app.api;

import com.fendalio.gkpttj.entity.DeptCredential;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>
 * Title: DeptCredentialApi
 * </p>
 * <p>
 * Description: 单位信息资质
 * </p>
 */
public interface DeptCredentialApi {
    /**
     * 单位信息资质
     */
    @GET("/tj_sosc_information/app/deptCredential/initList")
    Observable<ResponseData<ResList<DeptCredential>>> listDeptCredentials(@Query(value = "filter", encoded = true) String jsonFilters,
                                                                 @Query("page") Integer page,
                                                                 @Query("limit") Integer limit);
    /**
     * 工程信息
     */
    @GET("/tj_sosc_plan/app/project/list")
    Observable<ResponseData<ResList<Project>>> listProjects(@Query("deptId") String deptId,
                                                   @Query("page") Integer page,
                                                   @Query("limit") Integer limit);
    /**
     * 违章信息
     */
    @GET("/tj_sosc_plan/app/illegal")
    Observable<ResponseData<ResList<Illegal>>> listIllegals(@Query("illegalDeptId") String illegalDeptId,
                                                   @Query("page") Integer page,
                                                   @Query("limit") Integer limit);
}
