/*
 * Feeds a RecyclerView with one row per TicketSession. Each row shows the route endpoints,
 * formatted departure and arrival times, a coloured status text and icon, and buttons whose
 * visibility depends on the session's state number. Clicks are not acted on here: each one becomes
 * an ItemAction plus the row position, passed to the listener set through setListener. With no
 * listener set, clicks do nothing. The Context captured in onCreateViewHolder is reused in
 * onBindViewHolder for resources, colours and the popup menu.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.ui.custom.ItemAction;
import ru.zalvitix.takebusapp.ui.custom.ItemActionPressedListener;

/**
 * Адаптер элементов сессии (билетов)
 */

class TicketSessionAdapter
        extends RecyclerView.Adapter<TicketSessionAdapter.TicketSessionViewHolder> {

    /**
     * The list is held by reference, so getItemCount and binding read whatever it holds at the
     * time they run.
     */
    private List<TicketSession> sessions;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private ItemActionPressedListener listener;
    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * one, so this is set by the time onBindViewHolder reads it.
     */
    private Context context;

    TicketSessionAdapter(List<TicketSession> sessions) {
        this.sessions = sessions;
    }

    public void setListener(ItemActionPressedListener listener) {
        this.listener = listener;
    }

    @Override
    public TicketSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.ticket_session_item, parent, false);
        return new TicketSessionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TicketSessionViewHolder holder, final int position) {
        final Resources res = context.getResources();

        final TicketSession session = sessions.get(position);
        holder.tvRaceStartPoint.setText(session.getDeparture());
        holder.tvRaceEndPoint.setText(session.getArrival());

        // The pattern gives the day, the full month name in the default locale, a literal comma
        // and space, then 24-hour time. In an English locale, 5 March 14:30 prints as "5 March ,
        // 14:30".
        SimpleDateFormat dateSDF = new SimpleDateFormat("d MMMM ', ' HH:mm");
        // A null date clears the text that a recycled row showed for another session.
        if (session.getDepartureDate() != null) {
            String depDateTime = dateSDF.format(session.getDepartureDate());
            holder.tvRaceStartDate.setText(depDateTime);
        } else {
            holder.tvRaceStartDate.setText("");
        }

        if (session.getArrivalDate() != null) {
            String arrDateTime = dateSDF.format(session.getArrivalDate());
            holder.tvRaceEndDate.setText(arrDateTime);
        } else {
            holder.tvRaceEndDate.setText("");
        }

        // This one state number drives the payment button, the status text and icon, and the
        // more-menu button below.
        int sessionState = session.getState();

        // оплата доступна только для неоплаченных состояний (1..3)
        boolean isPayAvaible = ((sessionState != 0) && (sessionState < 4)) ? true : false;
        holder.btnPayment.setVisibility(isPayAvaible ? View.VISIBLE : View.GONE);


        // Uses non-short-circuit | on booleans; the result is the same as ||. State 5 (finished)
        // shows as bought, like 4 and 7, whose row menu it shares.
        if (((sessionState == TicketSession.STATE_PROCESSING) | (sessionState == TicketSession.STATE_PAYED) | (sessionState == TicketSession.STATE_FINISHED))) {

            // Green "booked" text with a tick icon.
            holder.tvStatus.setText(R.string.ticket_status_booked);
            holder.tvStatus.setTextColor(res.getColor(R.color.lime_green));

            holder.ivStatusIcon.setBackgroundResource(R.drawable.ic_ok);
            // Text colour, icon and tint are set in every branch, so a recycled row never keeps
            // another state's look.
            DrawableCompat.setTint(holder.ivStatusIcon.getBackground(), ContextCompat.getColor(context, R.color.lime_green));

        } else if ((sessionState == TicketSession.STATE_SHOULD_BE_PAYED)
                | (sessionState == TicketSession.STATE_UNKNOWN_PAY_STATUS)
                | (sessionState == TicketSession.STATE_CREATED)) {

            // Orange "not paid" text and a warning icon for sessions that still await payment.
            holder.tvStatus.setText(R.string.ticket_status_not_paid);
            holder.tvStatus.setTextColor(res.getColor(R.color.dark_orange));

            holder.ivStatusIcon.setBackgroundResource(R.drawable.ic_warn_orange);
            DrawableCompat.setTint(holder.ivStatusIcon.getBackground(), ContextCompat.getColor(context, R.color.dark_orange));

        } else if (sessionState == TicketSession.STATE_CANCELED) {

            // Canceled here and refunded below share the gray cancel icon and differ only in their
            // text.
            holder.tvStatus.setText(R.string.ticket_status_canceled);
            holder.tvStatus.setTextColor(res.getColor(R.color.gray));

            holder.ivStatusIcon.setBackgroundResource(R.drawable.ic_cancel);
            DrawableCompat.setTint(holder.ivStatusIcon.getBackground(), ContextCompat.getColor(context, R.color.gray));

        } else if (sessionState == TicketSession.STATE_REFUNDED) {

            holder.tvStatus.setText(R.string.ticket_status_refunded);
            holder.tvStatus.setTextColor(res.getColor(R.color.gray));

            holder.ivStatusIcon.setBackgroundResource(R.drawable.ic_cancel);
            DrawableCompat.setTint(holder.ivStatusIcon.getBackground(), ContextCompat.getColor(context, R.color.gray));

        } else {

            // 8 and the states not listed above (0 and others) show as an error, so a recycled row
            // keeps nothing of its previous binding.
            holder.tvStatus.setText(R.string.ticket_status_error);
            holder.tvStatus.setTextColor(res.getColor(R.color.crimson_dark));

            holder.ivStatusIcon.setBackgroundResource(R.drawable.ic_warn);
            DrawableCompat.setTint(holder.ivStatusIcon.getBackground(), ContextCompat.getColor(context, R.color.crimson_dark));
        }

        // These listeners are replaced on each bind and capture that bind's position, so a click
        // reports the position the row had when it was last bound.
        holder.ibStatusInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.actionPressed(ItemAction.SHOW_STATUS, position);
            }
        });

        holder.vgRaceContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.actionPressed(ItemAction.OPEN, position);
            }
        });

        holder.btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.actionPressed(ItemAction.PAY, position);
            }
        });

        // меню возврата/повтора показывается только для состояний 4, 5 и 7
        holder.ivMore.setVisibility(((sessionState == TicketSession.STATE_PAYED) ||
                (sessionState == TicketSession.STATE_FINISHED) ||
                (sessionState == TicketSession.STATE_PROCESSING)) ?
                View.VISIBLE : View.INVISIBLE);
        // The listener is set in every state, but an INVISIBLE button takes no taps; INVISIBLE
        // rather than GONE keeps its space in the row.
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopupMenu is built from session_item_menu on each tap.
                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.inflate(R.menu.session_item_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (listener != null) {
                            // A menu item id other than refund or repeat leaves action null, and
                            // that null is still passed to the listener.
                            ItemAction action = null;
                            switch (item.getItemId()) {
                                case R.id.refund:
                                    action = ItemAction.REFUND;
                                    break;
                                case R.id.repeat:
                                    action = ItemAction.REPEAT;
                                    break;
                            }
                            listener.actionPressed(action, position);
                        }
                        // Returns true even when no listener is set, marking the click as
                        // consumed.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them directly.
     */
    class TicketSessionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRaceStartPoint)
        TextView tvRaceStartPoint;
        @BindView(R.id.tvRaceStartDate)
        TextView tvRaceStartDate;
        @BindView(R.id.tvRaceEndPoint)
        TextView tvRaceEndPoint;
        @BindView(R.id.tvRaceEndDate)
        TextView tvRaceEndDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.vgRaceContent)
        ViewGroup vgRaceContent;
        @BindView(R.id.btnPayment)
        Button btnPayment;
        @BindView(R.id.ivStatusIcon)
        ImageView ivStatusIcon;
        @BindView(R.id.ivMore)
        ImageButton ivMore;
        @BindView(R.id.ibStatusInfo)
        ImageButton ibStatusInfo;


        TicketSessionViewHolder(View v) {
            super(v);
            // Fills all ten fields once per holder; onBindViewHolder afterwards only updates their
            // contents and listeners.
            ButterKnife.bind(this, v);
        }
    }
}
