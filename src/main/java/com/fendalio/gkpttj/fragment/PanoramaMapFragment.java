/*
 * Shows a map of plans that follows the device location. onCreate goes to the map view straight
 * from the binding in onViewCreated; later lifecycle calls reach it through viewModel.mapView,
 * which initData sets. initData fetches the map once, lets the view model set it up and registers
 * this fragment for location fixes. Each resume reloads today's plans and the department plans.
 */
package com.fendalio.gkpttj.fragment;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.binding.MapPageBinding;
import app.viewmodel.PlanMapViewModel2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PanoramaMapFragment extends BaseFragment<MapPageBinding, PlanMapViewModel2> implements  AMap.OnMyLocationChangeListener {
    @Override
    public int initContentView() {
        return R.layout.fragment_panorama_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanMapViewModel2 initViewModel() {
        return new PlanMapViewModel2(getActivity(),(BaseActivity)getActivity());
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding.mapView.onCreate(savedInstanceState);
    }




    @Override
    public void initData() {
        super.initData();
        viewModel.mapView = binding.mapView;
        // The map object is kept on the view model, so it is taken from the view only when none is
        // held yet.
        if(viewModel.map ==null){
            viewModel.map = viewModel.mapView.getMap();
        }
        viewModel.initMap();

        // 设置定位监听
        viewModel.map.setOnMyLocationChangeListener(this);

    }

    @Override
    public void onMyLocationChange(Location location) {

        // 定位回调监听
        if(location != null) {
            // Stores the coordinates on the view model and recentres the camera on the fix; a null
            // fix or a missing map leaves both unchanged.
            if(viewModel.map != null) {
                viewModel.latitude = location.getLatitude();
                viewModel.longitude = location.getLongitude();
                LatLng latLng = new LatLng(location.getLatitude(),location.getLongitude());
                viewModel.map.moveCamera( CameraUpdateFactory.changeLatLng(latLng));

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        //执行mMapView.onResume()，实现地图生命周期管理
        viewModel.mapView.onResume();
        viewModel.loadTodayPlans();
        // Both arguments are null, so no filter value is passed.
        viewModel.loadDeptPlans(null,null);
    }

    @Override
    public void onPause() {
        super.onPause();
        //执行mMapView.onPause ()，实现地图生命周期管理
        viewModel.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        viewModel.mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //执行mMapView.onDestroy()，实现地图生命周期管理
        viewModel.mapView.onDestroy();
    }

}
