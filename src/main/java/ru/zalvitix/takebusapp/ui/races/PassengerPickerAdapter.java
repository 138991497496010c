/*
 * Shows a list of Passenger objects in a RecyclerView, with one row per list entry, each inflated
 * from passenger_picker_item. A click on a row's text reports that row's index to the optional
 * ItemSelectedListener, and the caller maps the index back into the same list it supplied.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;

public class PassengerPickerAdapter extends RecyclerView.Adapter<PassengerPickerAdapter.PassengerPickerItemViewHolder> {
    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it directly, so
     * the caller's list decides the row count.
     */
    private List<Passenger> passengers;
    private ItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public PassengerPickerAdapter(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    @Override
    public PassengerPickerAdapter.PassengerPickerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_picker_item, parent, false);

        return new PassengerPickerAdapter.PassengerPickerItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PassengerPickerItemViewHolder holder, final int position) {
        Passenger p = passengers.get(position);
        holder.tvName.setText(p.getFio());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be set after binding or never. A click with none set does
                // nothing.
                if (itemSelectedListener != null) {
                    itemSelectedListener.itemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return passengers.size();
    }

    /**
     * Looks up tvName once per inflated row, so each rebind only sets text and a click handler.
     */
    public class PassengerPickerItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public PassengerPickerItemViewHolder(View v) {
            super(v);
            this.tvName = (TextView) v.findViewById(R.id.tvName);
        }
    }
}
