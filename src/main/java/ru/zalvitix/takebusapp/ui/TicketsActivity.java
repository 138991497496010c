package ru.zalvitix.takebusapp.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.sql.SQLException;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.ui.races.TicketViewWrapper;

/**
 * Shows the tickets of the stored session in extra "sessionId", one ticket view each. Extra "type"
 * is 0 when opened from the ticket list and 1 right after a purchase; then the sale screens below
 * are done, and back goes to a fresh main screen.
 */
public class TicketsActivity extends CommonActivity {

    /**
     * Read from extra "sessionId" once in onCreate; the background query uses it from the pool
     * thread.
     */
    private long sessionId;
    private int type;
    private LinearLayout llCardContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tickets_activity);
        setUpToolbar(R.string.bought_tickets);
        llCardContainer = (LinearLayout) findViewById(R.id.llCardContainer);

        sessionId = getIntent().getLongExtra("sessionId", 0);
        // A missing "type" reads as 0, so Back then behaves as when opened from the ticket list.
        type = getIntent().getIntExtra("type", 0);
        new LoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onBackPressed() {
        if (type == 1) {
            Intent i = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity of the task, this one and the sale
            // screens included, so Back cannot lead to them again.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }

    private class LoadTask extends AsyncTask<Void, Void, TicketSession> {

        @Override
        protected TicketSession doInBackground(Void... voids) {
            try {
                // Runs off the main thread. A query error returns null, and onPostExecute then
                // adds nothing.
                return DatabaseHelper.getInstance(getApplicationContext()).getTicketSessionsDao()
                        .queryForId(sessionId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(TicketSession session) {
            // With no session or no ticket list the container stays empty, and no message is
            // shown.
            if (session == null || session.getTickets() == null) {
                return;
            }
            // The server ticket ids are stored in the order the tickets were saved, so the i-th id
            // belongs to the i-th ticket; a session not yet booked has none.
            List<String> ids = session.getTicketIds();
            int i = 0;
            for (Ticket t : session.getTickets()) {
                TicketViewWrapper wrapper = new TicketViewWrapper(TicketsActivity.this);
                // Tickets past the end of the id list get a null id.
                wrapper.setUpView(t, i < ids.size() ? ids.get(i) : null);
                llCardContainer.addView(wrapper.getView());
                i++;
            }
        }
    }
}
