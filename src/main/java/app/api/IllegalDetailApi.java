/*
 * Declares read-only Retrofit lookups for one hazard: its details, rectification, change records,
 * and duty and check lists, each keyed by an id passed as a string.
 */
package app.api;

import com.fendalio.gkpttj.entity.ChangeRecord;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IllegalDetailApi {
    /*
  按隐患编号获取详细
   */
    @GET("/tj_sosc_plan/app/illegal/{id}")
    Observable<ResponseData<Illegal>> getIllegal(@Path("id") String id);

    /*
    获取整改详情
     */
    @GET("/tj_sosc_plan/app/rectify/get/{id}")
    Observable<ResponseData<Rectify>> getRectify(@Path("id") String id);

    /*
    获取隐患修改记录列表
     */
    @GET("/tj_sosc_plan/app/changeRecord/{id}")
    Observable<ResponseData<ResList<ChangeRecord>>> listChangeRecords(@Path("id") String id);


    /**
     * The illegalId goes into the query string here, whereas the change-record lookup below puts
     * it in the path.
     */
    @GET("/tj_sosc_plan/app/dutyList/getListByIllegalId")
    Observable<ResponseData<List<DutyList>>> listDutiesByIllegalId(@Query(value = "illegalId") String illegalId);
    /**
     * Like the duty lookup, the payload is a plain List rather than a paged ResList.
     */
    @GET("/tj_sosc_plan/app/checkList/getListByIllegalId")
    Observable<ResponseData<List<CheckList>>> listChecksByIllegalId(@Query(value = "illegalId") String illegalId);
    /**
     * The path value must not be null, because Retrofit rejects a null path parameter when it
     * builds the request.
     */
    @GET("/tj_sosc_plan/app/changeRecord/getByIllegalId/{illegalId}")
    Observable<ResponseData<ChangeRecord>> getChangeRecordByIllegalId(@Path(value = "illegalId") String illegalId);
}
