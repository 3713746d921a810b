/*
 * Reads paged per-user records from tj_sosc_plan: credentials, projects, exams, rectifications,
 * learning and appraisals. Five of the six calls take a filter, page and limit;
 * listWbUserRectifies takes an id in place of the filter.
 */
package app.api;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.UserAppraise;
import com.fendalio.gkpttj.entity.UserCredential;
import com.fendalio.gkpttj.entity.UserExam;
import com.fendalio.gkpttj.entity.UserLearning;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each filter is marked encoded, so Retrofit copies it into the URL untouched. Raw text containing
 * spaces, & or # must be percent-encoded first, or the query breaks. A null filter, id, page or
 * limit is left out of the request.
 */
public interface UserRecordApi {
    /**
     * 用户证书 - 列表
     */
    @GET("/tj_sosc_plan/app/userCredential/initList")
    Observable<ResponseData<ResList<UserCredential>>> listUserCredentials(@Query(value = "filter", encoded = true) String filter, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 项目 - 根据条件查询
     */
    @GET("/tj_sosc_plan/app/project/list")
    Observable<ResponseData<ResList<Project>>> listProjects(@Query(value = "filter", encoded = true) String filter, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 用户考试 - 列表
     */
    @GET("/tj_sosc_plan/app/userExam/initList")
    Observable<ResponseData<ResList<UserExam>>> listUserExams(@Query(value = "filter", encoded = true) String filter, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 整改 - 根据id查询
     */
    @GET("/tj_sosc_plan/app/rectify/wbUserRectify")
    Observable<ResponseData<ResList<Rectify>>> listWbUserRectifies(@Query("id") String id, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 用户学习 - 列表
     */
    @GET("/tj_sosc_plan/app/userLearning/initList")
    Observable<ResponseData<ResList<UserLearning>>> listUserLearnings(@Query(value = "filter", encoded = true) String filter, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 用户评价 - 列表
     */
    @GET("/tj_sosc_plan/app/userAppraise/initList")
    Observable<ResponseData<ResList<UserAppraise>>> listUserAppraises(@Query(value = "filter", encoded = true) String filter, @Query("page") Integer page, @Query("limit") Integer limit);

}
