package app.api;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.gkpttj.entity.RiskRunNotice;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取运维告知与交底
 */
public interface RiskRunNoticeApi {
    /**
     * 获取运维告知与交底
     */
    @GET("/tj_sosc_perception/app/riskRunNotice/getByFlowId1/{id}")
    Observable<ResponseData<ResList<RiskRunNotice>>> getRiskRunNotice(@Path("id") String id);

    /**
     * The job-risk notice of a flow, as RiskJobNoticeActivity shows it.
     */
    @GET("/tj_sosc_perception/app/riskJobNotice/getByFlowId1/{id}")
    Observable<ResponseData<ResList<RiskJobNotice>>> getRiskJobNotice(@Path("id") String id);
}
