/*
 * On each intent, reads every cached session through the DAO and fetches the account's sessions
 * from the server, then walks the server list. A server session whose payment id matches a cached
 * one updates that cached row's state, tickets and route fields, and one with no match is inserted
 * and the cache list is reloaded. The two lists live in fields shared by onHandleIntent and
 * isSaved, so isSaved sees each reload. A failed query or request yields an empty list, and the
 * broadcast is still sent.
 */
package ru.zalvitix.takebusapp.network.races;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * Merges the server's ticket sessions into the local ORMLite cache, matching them by payment id.
 * It broadcasts "cache_tickets_updated" when it is done, so that a list waiting for the sync shows.
 */
public class TicketsCacheUpdateService extends IntentService {
    private static final String TAG = Helpers.makeLogTag(TicketsCacheUpdateService.class);

    /**
     * Snapshot of the local table, reloaded after each insert so the new row is visible to isSaved
     * for the rest of the loop.
     */
    private List<TicketSession> cacheTickets;
    private List<TicketSession> serverTickets;

    private Dao<TicketSession, Long> dao;

    public TicketsCacheUpdateService() {
        super("TicketsCacheUpdateService");
        // The DAO is taken in the constructor, before onHandleIntent runs on the worker thread. The
        // service itself is the context: its base context is attached only after the constructor.
        dao = DatabaseHelper.getInstance(this).getTicketSessionsDao();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        cacheTickets = getTicketsFromChache();
        serverTickets = getTicketsFromServer();

        boolean ticketSaved = false;

        // Matching is by payment id string equality, and the inner loop has no break, so several
        // cached rows sharing one payment id are each updated.
        for (TicketSession sT : serverTickets) {
            for (TicketSession cT : cacheTickets) {
                if (sT.getPaymentId().equals(cT.getPaymentId())) {
                    updateTicketSessionState(sT, cT);
                    updateTicketSessionData(sT, cT);
                    ticketSaved = true;
                }
            }

            // Inserts only when no cached row has this payment id, and reloading cacheTickets
            // right after keeps isSaved in step with the table.
            if (!isSaved(sT)) {
                saveTicketSession(sT);
                cacheTickets = getTicketsFromChache();
                if (!ticketSaved) {
                    ticketSaved = false;
                }
            }
        }

        // Sent through the application context once the whole merge has run, whether or not any
        // row changed.
        getApplicationContext().sendBroadcast(new Intent("cache_tickets_updated"));
    }

    /**
     * Linear scan of the current cacheTickets field that returns true on the first payment-id
     * match and false for an empty cache.
     */
    private boolean isSaved(TicketSession sTicket) {
        for (TicketSession cTicket : cacheTickets) {
            if (sTicket.getPaymentId().equals(cTicket.getPaymentId())) {
                return true;
            }
        }

        return false;
    }

    private void updateTicketSessionState(TicketSession sTicket, TicketSession cTicket) {
        // Runs only when the state differs, and then the cached row's tickets are replaced
        // wholesale by the server session's local tickets, each re-pointed at the cached session.
        if (sTicket.getState() != cTicket.getState()) {
            // update TicketSession in cache
            try {
                cTicket.setState(sTicket.getState());
                cTicket.getTickets().clear();

                ForeignCollection<Ticket> tickets = dao.getEmptyForeignCollection("tickets");
                for (Ticket t : sTicket.getLocalTickets()) {
                    t.setTicketSession(cTicket);
                    tickets.add(t);
                }
                cTicket.setTickets(tickets);

                dao.update(cTicket);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateTicketSessionData(TicketSession sTicket, TicketSession cTicket) {
        try {
            // The size check comes first so iterator().next() is never called on an empty
            // collection, and tickets are re-copied when there are none or the first one has an
            // empty date.
            if (cTicket.getTickets().size() == 0 || TextUtils.isEmpty(cTicket.getTickets().iterator().next().getDate())) {
                // cache tickets
                cTicket.getTickets().clear();

                ForeignCollection<Ticket> tickets = dao.getEmptyForeignCollection("tickets");
                for (Ticket t : sTicket.getLocalTickets()) {
                    t.setTicketSession(cTicket);
                    tickets.add(t);
                }
                cTicket.setTickets(tickets);
                dao.update(cTicket);
            }

            // The route fields are copied only when the server's arrival is set. An empty arrival
            // returns early.
            if (TextUtils.isEmpty(sTicket.getArrival())) return;

            cTicket.setDeparture(sTicket.getDeparture());
            cTicket.setArrival(sTicket.getArrival());
            cTicket.setDepartureDate(sTicket.getDepartureDate());
            cTicket.setArrivalDate(sTicket.getArrivalDate());
            dao.update(cTicket);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The row is created before its tickets are pointed at it, then updated with the filled
     * collection.
     */
    private void saveTicketSession(TicketSession ts) {
        try {
            dao.create(ts);

            ForeignCollection<Ticket> tickets = dao.getEmptyForeignCollection("tickets");
            for (Ticket t : ts.getLocalTickets()) {
                t.setTicketSession(ts);
                tickets.add(t);
            }
            ts.setTickets(tickets);

            dao.update(ts);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * An SQLException is printed and turned into an empty list, so the merge then treats every
     * server session as not yet saved.
     */
    private List<TicketSession> getTicketsFromChache() {
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Network or parse failures give an empty list, so nothing is merged or inserted on that run.
     */
    private List<TicketSession> getTicketsFromServer() {
        try {
            String response = HttpClient.getInstance().makeRequest(new TicketsRequest());
            return new TicketsParser().parse(response);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }
}
