/*
 * Turns a list of Route objects into RecyclerView rows built from the race_list_item layout.
 * RaceViewHolder looks up a row's views once, and onBindViewHolder fills them for one route:
 * dates, times, cities, stop names, trip length, price and free seats. A tap on a row's content
 * group goes to an optional OnRaceClickListener as that row's position.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.util.NameFormatUtils;
import ru.zalvitix.takebusapp.util.TimeUtils;

class RoutesAdapter extends RecyclerView.Adapter<RoutesAdapter.RaceViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder read whatever the
     * caller's list holds at that moment.
     */
    private List<Route> races;
    /**
     * May stay null; taps are then ignored.
     */
    private OnRaceClickListener raceClickListener;

    interface OnRaceClickListener {
        void raceClicked(int position);
    }

    void setRaceClickListener(OnRaceClickListener raceClickListener) {
        this.raceClickListener = raceClickListener;
    }

    RoutesAdapter(List<Route> races) {
        this.races = races;
    }

    @Override
    public RaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.race_list_item, parent, false);
        return new RaceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RaceViewHolder holder, final int position) {
        Resources res = holder.tvRaceStartDate.getResources();
        final Route r = races.get(position);
        // Built on each bind with the default locale: day, full month name, a quoted literal comma
        // and space, then the short weekday, e.g. "5 March, Tue" in English. Both ends use it, so
        // an overnight trip shows two dates.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMMM', ' E");
        holder.tvRaceStartDate.setText(sdf.format(r.getDeparture().getDateTime()));
        holder.tvRaceEndDate.setText(sdf.format(r.getArrival().getDateTime()));
        String startTime = r.getDeparture().getTime();
        holder.tvRaceStartTime.setText(startTime);
        String endTime = r.getArrival().getTime();
        holder.tvRaceEndTime.setText(endTime);
        holder.tvRaceStartCity.setText(r.getDeparture().getCityName());
        holder.tvRaceEndCity.setText(r.getArrival().getCityName());

        holder.tvRaceStartPoint.setText(r.getDeparture().getName());
        holder.tvRaceEndPoint.setText(r.getArrival().getName());
        // The span is split into days, hours and minutes, and each shown part gets a leading
        // space. For example, 1 day 2 hours 5 minutes gives " 1 <day word> 2 <hour> 5 <minute>". A
        // zero-length trip leaves the text empty.
        TimeUtils.DateInterval dateInterval = TimeUtils.getDateInterval(r.getDeparture().getDateTime(), r.getArrival().getDateTime());
        StringBuilder timeBilder = new StringBuilder();
        if (dateInterval.days > 0) {
            timeBilder.append(" ").append(dateInterval.days).append(" ").append(NameFormatUtils.formatCaseDays(dateInterval.days));
        }
        if (dateInterval.hours > 0) {
            timeBilder.append(" ").append(dateInterval.hours).append(" ").append(res.getString(R.string.short_hour));
        }
        if (dateInterval.mins != 0) {
            timeBilder.append(" ").append(dateInterval.mins == 0 ? "00" : dateInterval.mins).append(" ").append(res.getString(R.string.short_minute));
        }

        holder.tvRaceTime.setText(timeBilder);
        // The (int) cast drops any fraction, so a price of 749.99 shows as 749.
        holder.tvRacePrice.setText((int) r.getPrice() + " " + res.getString(R.string.short_sign_ruble));
        holder.tvPlaceCount.setText(r.getFreeSeats() + " " + NameFormatUtils.formatCasePlaces(r.getFreeSeats()));

        // Each bind sets a new listener, replacing the one from the holder's previous route. It
        // reports the position this bind received and checks for a listener only at tap time.
        holder.vgRaceContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (raceClickListener != null) raceClickListener.raceClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return races.size();
    }

    class RaceViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRaceStartDate, tvRaceEndDate, tvRaceStartPoint,
                tvRaceEndPoint, tvRaceStartCity, tvRaceEndCity,
                tvRaceStartTime, tvRaceEndTime, tvRaceTime, tvPlaceCount,
                tvRacePrice;
        private ViewGroup vgRaceContent;

        /**
         * Runs once per inflated row; later binds reuse these references instead of searching the
         * view tree.
         */
        RaceViewHolder(View itemView) {
            super(itemView);
            tvRaceStartDate = (TextView) itemView.findViewById(R.id.tvRaceStartDate);
            tvRaceEndDate = (TextView) itemView.findViewById(R.id.tvRaceEndDate);
            tvRaceStartPoint = (TextView) itemView.findViewById(R.id.tvRaceStartPoint);
            tvRaceEndPoint = (TextView) itemView.findViewById(R.id.tvRaceEndPoint);
            tvRaceStartCity = (TextView) itemView.findViewById(R.id.tvRaceStartCity);
            tvRaceEndCity = (TextView) itemView.findViewById(R.id.tvRaceEndCity);
            tvRaceStartTime = (TextView) itemView.findViewById(R.id.tvRaceStartTime);
            tvRaceEndTime = (TextView) itemView.findViewById(R.id.tvRaceEndTime);
            tvRaceTime = (TextView) itemView.findViewById(R.id.tvCancel);
            tvPlaceCount = (TextView) itemView.findViewById(R.id.tvRepeat);
            tvRacePrice = (TextView) itemView.findViewById(R.id.tvPrice);
            vgRaceContent = (ViewGroup) itemView.findViewById(R.id.vgRaceContent);
        }
    }
}
