/*
 * Drives a map of today's plan days. initMap needs aMap already assigned; it configures the
 * location style and gestures, adds the local tile layer and installs camera, marker and map-click
 * listeners. It also centres on the last known device location when there is one. loadPlanDays
 * queries plan days for the current date at a given position and passes the reply to
 * PlanDayMarkerCallback, which fills planDays and adds markers. selectedPlan is the plan that the
 * detail and navigation buttons act on.
 */
package app.viewmodel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.PlanDayMapService;
import app.util.NavigationHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PlanMapViewModel extends BaseViewModel<PlanDayMapService> {
    /**
     * mapView and aMap are not assigned in this class, so aMap must be set before initMap or
     * addTileLayer runs.
     */
    public MapView mapView;
    public AMap aMap;
    public TileOverlay tileOverlay;
    public MyLocationStyle locationStyle;
    /**
     * Metres per pixel at zoom 0: the world width of 2 * originShift divided by 256 pixels,
     * 40075016.69 / 256 ≈ 156543.03.
     */
    public final double initialResolution = 156543.03392804062; // for tileSize 256 pixels
    /**
     * Half the Web Mercator world width in metres, so projected x and y range from -originShift to
     * +originShift.
     */
    public final double originShift = 2.0037508342789244E07;
    /* 经纬度与WebMercator的转换 */
    public final double halfPi = 1.5707963267948966;
    /**
     * degToRad is π/180 and halfDegToRad is π/360; halfPi above is π/2.
     */
    public final double degToRad = 0.017453292519943295;
    public final double halfDegToRad = 0.008726646259971648;
    /**
     * Equals originShift / 180, about 111319.49 projected metres per degree; degreePerMeter is its
     * reciprocal.
     */
    public final double metersPerDegree = 111319.49079327358;
    public final double degreePerMeter = 8.983152841195214e-06;
    public VisibleRegion visibleRegion;
    public UiSettings uiSettings;
    /**
     * Keyed by plan-day id so the marker callback can skip ids already on the map; nothing in this
     * class clears it, so markers stay as the camera moves.
     */
    public HashMap<String, PlanDay> planDays = new HashMap<String, PlanDay>();
    public ObservableField<PlanDay> selectedPlan = new ObservableField<>();
    public ObservableField<Boolean> infoVisible = new ObservableField<>(false);
    public PlanMapViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, PlanDayMapService.class);
        // Starting with an empty PlanDay means get() returns an object even before any plan is
        // chosen.
        selectedPlan.set(new PlanDay());
    }

    // Gives callbacks outside this class access to the inherited context
    public static Context contextOf(PlanMapViewModel viewModel) {
        return viewModel.context;
    }

    /**
     * Tiles come from a LocalTileProvider with 256-pixel tiles, the size initialResolution
     * assumes. Disk and memory caching are both on, and the very low zIndex keeps this overlay
     * beneath other map content.
     */
    public void addTileLayer() {
        TileOverlayOptions tileOverlayOptions2 = new TileOverlayOptions()
                .tileProvider(new LocalTileProvider(this, 256, 256));
        tileOverlayOptions2.diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/amap/OMCcache")
                .diskCacheSize(100000).memoryCacheEnabled(true).memCacheSize(100000)
                .zIndex(-9999.0f);
        tileOverlay = aMap.addTileOverlay(tileOverlayOptions2);
    }

    public void initMap() {
        uiSettings = aMap.getUiSettings();
        locationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(locationStyle);
        // The second call applies the location type set on the same style object.
        aMap.setMyLocationStyle(locationStyle.myLocationType(1));
        uiSettings.setScaleControlsEnabled(true);
        // Users cannot rotate or tilt the map; only pan and zoom gestures remain.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        addTileLayer();
        aMap.setOnCameraChangeListener(new MapCameraListener(this));
        aMap.setOnMarkerClickListener(new MarkerClickListener(this));
        aMap.setOnMapClickListener(new MapClickDismissListener(this));
        // 显示本机所在位置
        AMapLocation lastLocation = WorkbenchViewModel.lastLocation;
        if (lastLocation != null) {
            LatLng latLng = new LatLng(lastLocation.getLatitude(), WorkbenchViewModel.lastLocation.getLongitude());
            // The camera is centred first and then zoomed to level 12.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
            aMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(
                                    context.getResources(), R.mipmap.map_loc_self))
                    )
                    .draggable(true));
        }
    }

    /**
     * Always requests page 1 with size 10, so only the first page of results for the given
     * position reaches the map.
     */
    public void loadPlanDays(String lng1, String lat1) {
        int page = 1;
        // SimpleDateFormat uses the device's default time zone, so the range runs from 00:00:00 to
        // 23:59:59 of the device's current local date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        ((PlanDayMapService) getService())
                .listPlanDaysByMapArea(df.format(new Date())+" 00:00:00", df.format(new Date())+" 23:59:59", lng1, lat1, "","2",page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayMarkerCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // The detail screen is opened with the selected plan's id.
            case R.id.tv_detail:
                if(selectedPlan != null && !"".equals(selectedPlan)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", selectedPlan.get().getId());
                    startActivity(PlanDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_nav:
                if(selectedPlan != null && !"".equals(selectedPlan)){
                    NavigationHelper navigationHelper = new NavigationHelper(context);
                    // showMapChooser receives longitude before latitude, the reverse of the order
                    // LatLng uses.
                    navigationHelper.showMapChooser(Double.parseDouble(selectedPlan.get().getLongitude()), Double.parseDouble(selectedPlan.get().getLatitude()), "");
                }
                break;
        }
    }
}
