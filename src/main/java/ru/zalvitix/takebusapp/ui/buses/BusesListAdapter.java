/*
 * Binds a list of BusItem entries to bus_list_item rows. Each row gets the item's title and the
 * first entry of its image list, loaded by Glide. A tap on a row passes that row's item to the
 * listener given to setClickListener.
 */
package ru.zalvitix.takebusapp.ui.buses;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.buses.BusesFragment.BusItem;

/**
 * Shows each bus as its first photo (or the placeholder) with the model name and reports taps.
 */
public class BusesListAdapter extends RecyclerView.Adapter<BusesListAdapter.BusViewHolder> {

    /**
     * The list is kept by reference, so a change to it shows only after the adapter is notified.
     */
    private List<BusItem> items;
    private ItemClickListener clickListener;

    public BusesListAdapter(List<BusItem> items) {
        this.items = items;
    }

    /**
     * The listener may be set or replaced at any time, because each click reads the current value.
     * With no listener set, taps do nothing.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_list_item, parent, false);
        return new BusViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BusViewHolder holder, int position) {
        // Declared final so the click listener can capture it. Every bind sets a new listener, so
        // a reused row always reports the item it currently shows.
        final BusItem item = items.get(position);
        holder.tvBusTitle.setText(item.getTitle());
        // BusesFragment gives every bus at least one image.
        BusesFragment.imageItem image = (BusesFragment.imageItem) item.geturlArray().get(0);
        // The cast above requires the first entry of the image list to be an imageItem.
        Glide.with(holder.ivBusPhoto.getContext()).load(image.getUrl()).into(holder.ivBusPhoto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onClick(BusItem item);
    }

    class BusViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivBusPhoto;
        private TextView tvBusTitle;

        BusViewHolder(View v) {
            super(v);
            ivBusPhoto = (ImageView) v.findViewById(R.id.ivBusPhoto);
            tvBusTitle = (TextView) v.findViewById(R.id.tvBusTitle);
        }
    }
}
