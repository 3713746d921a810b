/*
 * Lists arrive stations in a RecyclerView, with one no-data row for an empty list. Station rows
 * are created from item_arrive_station and the placeholder from item_nodata, and every station row
 * gets the shared ArrivestationListener as handler. The list has no setter, so callers change it
 * through getStations and then notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArrivestationBinding;
import app.callback.ArrivestationListener;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Arrivestation;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;

    public List<Arrivestation> stations;

    public ArrivestationListener listener;

    public void setListener(ArrivestationListener listener) {
        this.listener = listener;
    }

    public StationAdapter(Context context) {
        this.context = context;
        stations = new ArrayList<>();
    }


    /**
     * One placeholder row for an empty or null list, otherwise one row per station: 2 stations
     * give 2 rows, and none gives 1.
     */
    @Override
    public int getItemCount() {

        if (null != stations && stations.size()>0) {
            return stations.size();
        }else {
            return 1;
        }
    }

    /**
     * The empty view appears only at position 0 when the list has no stations.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && stations.size()==0) {
            return EMPTY_VIEW;
        }else {
            return ITEM_VIEW;
        }
    }

    private final static  int EMPTY_VIEW = 0;

    private final static  int ITEM_VIEW = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Literal 1 and 0 stand for ITEM_VIEW and EMPTY_VIEW; an unknown type falls back to the
        // placeholder layout.
        switch (viewType) {
            case 1:
                ArrivestationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_arrive_station, parent, false);
                return new StationViewHolder(binding);
            case 0:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata, parent, false));
        }
    }

    public class StationViewHolder extends RecyclerView.ViewHolder {
        public ArrivestationBinding binding;
        public StationViewHolder(ArrivestationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ArrivestationBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_VIEW:
                StationViewHolder stationHolder = (StationViewHolder) holder;
                // Handler and station are set on each bind because RecyclerView reuses holders for
                // other positions.
                stationHolder.getBinding().setHandler(listener);
                stationHolder.getBinding().setArrivestation(stations.get(position));
                break;
            case EMPTY_VIEW:
            default:
                break;
        }

    }

    /**
     * Hands out the live list rather than a copy; changes made through it appear only after the
     * caller notifies the adapter.
     */
    public List<Arrivestation> getStations() {
        return stations;
    }


    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
