/*
 * Binds info items to expandable rows. Each bind sets the title and text and starts the text
 * collapsed, and a tap on the row switches the text between shown and hidden.
 */
package ru.zalvitix.takebusapp.ui.info;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.info.InfoItem;

/**
 * One row per info item: the title, and under it the text, which a tap on the row shows or hides.
 */
public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.InfoViewHolder> {

    private List<InfoItem> items;

    public InfoListAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_list_item, parent, false);
        return new InfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final InfoViewHolder holder, int position) {
        InfoItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvMessage.setText(item.getText());
        // Rows are reused while scrolling, so the text is collapsed on every bind; otherwise a row
        // expanded for one item would open already expanded for another. The open state is not
        // stored per item, so a row scrolled away and back returns collapsed.
        holder.tvMessage.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current visibility decides the switch: GONE becomes VISIBLE, and
                // anything else becomes GONE.
                holder.tvMessage.setVisibility(holder.tvMessage.getVisibility() == View.GONE
                        ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvMessage;

        InfoViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMessage = (TextView) v.findViewById(R.id.tvMessage);
        }
    }
}
