// Stand-in for com.amap.api.location.AMapLocationClientOption of the AMap location SDK (com.amap.api:location).
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Sport }

    /**
     * Only needAddress is read (by AMapLocationClient); the SDK also acts on mode, purpose,
     * interval and mock settings.
     */
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    AMapLocationPurpose locationPurpose;
    long interval = 2000;
    boolean needAddress = true;
    boolean mockEnable;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }
}
