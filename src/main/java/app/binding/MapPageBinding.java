/*
 * Holds the views of a map screen, which a subclass locates and passes to the constructor, plus a
 * view model slot. It only stores them and forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanMapViewModel2;

import com.amap.api.maps.MapView;

public abstract class MapPageBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView layerIcon;
    public final ImageView locateIcon;
    public final ImageView trafficIcon;
    public final ImageView zoomInIcon;
    public final ImageView zoomOutIcon;

    public final LinearLayout bottomPanel;

    public final MapView mapView;

    public final TextView addressText;
    public final TextView distanceText;
    public final TextView statusText;

    /**
     * Not final and not set by this constructor, so it stays null until something assigns it.
     */
    public PlanMapViewModel2 viewModel;

    /**
     * The icon parameters come in a different order from the field declarations: back, locate,
     * zoom in, zoom out, traffic, then layer.
     */
    public MapPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ImageView locateIcon, ImageView zoomInIcon, ImageView zoomOutIcon, ImageView trafficIcon, ImageView layerIcon, LinearLayout bottomPanel, MapView mapView, TextView addressText, TextView distanceText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);

        this.backIcon = backIcon;
        this.locateIcon = locateIcon;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.trafficIcon = trafficIcon;
        this.layerIcon = layerIcon;

        this.bottomPanel = bottomPanel;

        this.mapView = mapView;

        this.addressText = addressText;
        this.distanceText = distanceText;
        this.statusText = statusText;
    }
}
