/*
 * Shows a list of passengers as rows with each one's full name, plus one extra row past the end
 * whose content is hidden. A tap on a row, or the Delete entry of its popup menu, is passed as the
 * row's position to a single PassengerListListener. The owner sets that listener after
 * construction, and without one the taps do nothing.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.Passenger;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.PassengerItemViewHolder> {
    /**
     * The adapter keeps the caller's list rather than a copy, so the positions it reports index
     * that same list.
     */
    private List<Passenger> passengers;
    private PassengerListListener passengerListListener;

    PassengerAdapter(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    void setPassengerListListener(PassengerListListener passengerListListener) {
        this.passengerListListener = passengerListListener;
    }

    @Override
    public PassengerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_list_item, parent, false);
        return new PassengerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PassengerItemViewHolder holder, int position) {
        // The position equal to the list size is the trailing row. INVISIBLE keeps its space in
        // the layout, and returning early keeps passengers.get from being called with an index out
        // of range.
        if (position == passengers.size()) {
            holder.rlItemContent.setVisibility(View.INVISIBLE);
            return;
        } else {
            // Rows are recycled, so a holder last used for the trailing row must be made visible
            // again.
            holder.rlItemContent.setVisibility(View.VISIBLE);
        }

        // The position is fixed at bind time and captured by both listeners, and each rebind
        // replaces those listeners.
        final int pos = position;
        final Context ctx = holder.tvName.getContext();
        Passenger p = passengers.get(pos);

        holder.tvName.setText(p.getFio());

        holder.rlItemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps.
                if (passengerListListener != null) {
                    passengerListListener.editPassengerPressed(pos);
                }
            }
        });

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ctx, v);
                popupMenu.inflate(R.menu.passenger_edit_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the delete item is forwarded. Returning true marks every item click
                        // as handled, including any other item in the menu.
                        if (passengerListListener != null && item.getItemId() == R.id.delete) {
                            passengerListListener.deletePassengerPressed(pos);
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // With an empty list this is 1, so the hidden row is always present.
        return passengers.size() + 1; //+1 for an empty trailing item
    }

    /**
     * Receives adapter positions, which match indexes in the list given to the constructor.
     */
    interface PassengerListListener {
        void editPassengerPressed(int position);
        void deletePassengerPressed(int position);
    }

    class PassengerItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageButton ivMore;
        private RelativeLayout rlItemContent;

        /**
         * Looks up the three views once per holder, so binding does not repeat findViewById.
         */
        PassengerItemViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivMore = (ImageButton) itemView.findViewById(R.id.ivMore);
            rlItemContent = (RelativeLayout) itemView.findViewById(R.id.rlItemContent);
        }
    }
}
