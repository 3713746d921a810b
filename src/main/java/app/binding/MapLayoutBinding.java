/*
 * Abstract data binding for a map screen. The constructor stores the included title binding, the
 * map view, five linear layouts and two text views in final fields. mViewModel holds the
 * PlanMapViewModel for subclasses to bind; this class has no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlanMapViewModel;

import com.amap.api.maps.MapView;

public abstract class MapLayoutBinding extends ViewDataBinding {
  public final TitleBarBinding2 includedTitle;

  public final MapView mapView;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final LinearLayout layoutFourth;

  public final LinearLayout layoutFifth;

  public PlanMapViewModel mViewModel;

  public MapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 includedTitle, MapView mapView, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, TextView textViewFirst,
      TextView textViewSecond, LinearLayout layoutFourth, LinearLayout layoutFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    // Registering the included title as contained makes it rebind as part of this binding rather
    // than on its own.
    setContainedBinding(this.includedTitle);
    this.mapView = mapView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
  }
}
