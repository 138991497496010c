/*
 * Displays search history items as rows showing departure and arrival city names. Each bound row's
 * content area reports taps to an `ItemSelectedListener` by adapter position. The owner maps that
 * position back to its own list.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.SearchHistoryItem;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;

class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryItemViewHolder> {

    /**
     * The constructor overwrites this empty list, and it may set null; `getItemCount` then reports
     * 0.
     */
    private List<SearchHistoryItem> items = new ArrayList<>();
    private ItemSelectedListener listener;

    SearchHistoryAdapter(List<SearchHistoryItem> items) {
         this.items = items;
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_item, parent, false);
        return new HistoryItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HistoryItemViewHolder holder, final int position) {
        SearchHistoryItem i = items.get(position);
        holder.tvDepartureName.setText(i.getDepartureCityName());
        holder.tvArrivalName.setText(i.getArrivalCityName());
        // The listener is replaced on every bind, so a reused row reports the position it was last
        // bound to.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    listener.itemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Caches the row's two city labels and its clickable content layout, so binding skips repeated
     * view lookups.
     */
    class HistoryItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDepartureName;
        private TextView tvArrivalName;
        private LinearLayout llContent;

        HistoryItemViewHolder(View v) {
            super(v);
            tvDepartureName = (TextView) v.findViewById(R.id.tvDepartureInfo);
            tvArrivalName = (TextView) v.findViewById(R.id.tvArrivalInfo);
            // The field `llContent` is bound to the view with ID `R.id.rlContent`.
            llContent = (LinearLayout) v.findViewById(R.id.rlContent);
        }
    }
}
