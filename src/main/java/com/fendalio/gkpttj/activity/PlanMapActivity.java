/*
 * Shows plans on an AMap map. initData gives the view model the layout's MapView, takes its AMap
 * once, initialises it and registers this activity for location updates. Each lifecycle callback
 * forwards to the MapView after the super call, which the map view needs to draw and to free
 * resources.
 */
package com.fendalio.gkpttj.activity;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import app.binding.MapLayoutBinding;
import app.viewmodel.PlanMapViewModel;

import com.amap.api.maps.AMap;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanMapActivity extends BaseActivity<MapLayoutBinding, PlanMapViewModel> implements AMap.OnMyLocationChangeListener {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_map;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mapView = binding.mapView;
        // The AMap is taken only if the view model has none yet, so an existing instance is
        // reused.
        if(viewModel.aMap == null) {
            viewModel.aMap = viewModel.mapView.getMap();
        }
        viewModel.initMap();
        // The listener is registered after initMap, so updates go to onMyLocationChange below.
        viewModel.aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanMapViewModel initViewModel() {
        return new PlanMapViewModel(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses binding.mapView, while the later callbacks use viewModel.mapView, which
        // initData assigns; those callbacks depend on initData having run first.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.mapView.onDestroy();
    }

    /**
     * 定位后回调
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            // The location extras can be null, and that case is only logged.
            Bundle bundle = location.getExtras();
            if(bundle!=null) {
                // The error code, error info and location type are read into locals and go no
                // further than this block.
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                int locationType = bundle.getInt("locationType");
            }else {
                Log.e("amap", "定位信息， bundle is null ");
            }
        } else {
            Log.e("amap", "定位失败");
        }

    }
}
