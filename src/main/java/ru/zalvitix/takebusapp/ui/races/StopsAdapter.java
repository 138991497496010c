/*
 * Binds a list of BusStop to rows with two lines: the city, and below it the stop name or, when
 * that is empty, the district and state joined by a comma. A tap on a row reports its position to
 * the ItemSelectedListener; StationPickerFragment uses that position to look the stop up in its
 * own list.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.BusStop;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;

public class StopsAdapter extends RecyclerView.Adapter<StopsAdapter.StopViewHolder> {

    private List<BusStop> stops;
    private ItemSelectedListener listener;

    @Override
    public StopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_stop_view, parent, false);
        return new StopViewHolder(v);
    }

    @Override
    public void onBindViewHolder(StopViewHolder holder, final int position) {
        BusStop busStop = stops.get(position);
        holder.tvStopCity.setText(busStop.getCityName());

        StringBuilder stopNameBuilder = new StringBuilder();
        // For example, an empty name with district "A" and state "B" gives "A, B"; only a state
        // gives "B"; a non-empty name is used alone.
        if (!TextUtils.isEmpty(busStop.getName())) {
            stopNameBuilder.append(busStop.getName());
        } else {
            if (!TextUtils.isEmpty(busStop.getDistrictName())) {
                stopNameBuilder.append(busStop.getDistrictName());
            }
            if (!TextUtils.isEmpty(busStop.getStateName())) {
                if (stopNameBuilder.length() > 0) {
                    stopNameBuilder.append(", ");
                }
                stopNameBuilder.append(busStop.getStateName());
            }
        }

        // The second line is hidden when nothing was built, so rows without a name, district or
        // state show only the city.
        holder.tvStopDistrict.setVisibility(!TextUtils.isEmpty(stopNameBuilder) ? View.VISIBLE : View.GONE);
        holder.tvStopDistrict.setText(stopNameBuilder);

        holder.llListItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setStops must be called before the adapter is attached, because the count reads the list
        // directly.
        return this.stops.size();
    }

    public void setStops(List<BusStop> stops) {
        this.stops = stops;
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public class StopViewHolder extends RecyclerView.ViewHolder {
        private TextView tvStopCity;
        private TextView tvStopDistrict;
        private ViewGroup llListItemContainer;

        public StopViewHolder(View v) {
            super(v);
            tvStopCity = (TextView) v.findViewById(R.id.tvStopCity);
            tvStopDistrict = (TextView) v.findViewById(R.id.tvStopDistrict);
            llListItemContainer = (ViewGroup) v.findViewById(R.id.llListItemContainer);
        }
    }
}
