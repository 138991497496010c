/*
 * A screen listing stored ticket sessions, with failed ones left out and the latest race dates
 * first, plus actions for each item. On attach it starts a cache sync through
 * TicketsCacheUpdateService and loads the list from the database on a background InitTask. It
 * reloads when ContentInformer reports a TicketSessions change, when the sync's broadcast arrives,
 * after a delete, or on resume if a change came while not started. The sessions field holds the
 * list the adapter shows, and every action resolves its position against it.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.ContentInformer;
import ru.zalvitix.takebusapp.db.ContentType;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.races.TicketsCacheUpdateService;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.ReturnTicketActivity;
import ru.zalvitix.takebusapp.ui.SaleActivity;
import ru.zalvitix.takebusapp.ui.TicketsActivity;
import ru.zalvitix.takebusapp.ui.custom.ItemAction;
import ru.zalvitix.takebusapp.ui.custom.ItemActionPressedListener;
import ru.zalvitix.takebusapp.ui.custom.SpacesItemDecoration;
import ru.zalvitix.takebusapp.util.Helpers;

public class TicketSessionsFragment extends CommonFragment {
    /**
     * Broadcast action that UpdateCacheReceiver listens for; its arrival marks the cache sync as
     * finished.
     */
    public static final String FILTER_TAG = "cache_tickets_updated";

    @BindView(R.id.pbProgress)
    CircularProgressView pbProgress;
    @BindView(R.id.vgNoDataMessage)
    ViewGroup vgNoDataMessage;
    @BindView(R.id.vgLoadingDataMessage)
    ViewGroup vgLoadingDataMessage;
    @BindView(R.id.actionButton)
    Button actionButton;
    @BindView(R.id.rvSessions)
    RecyclerView rvSessions;

    /**
     * Set when a TicketSessions change arrives while started is false, so onResume reloads; every
     * finished load clears it.
     */
    private boolean needToUpdate = false;
    /**
     * True from the start of a sync until its broadcast arrives; while true, an empty load keeps
     * the spinner instead of showing the no-data message.
     */
    private boolean ticketsUpdating = false;
    /**
     * Replaced by each finished load, and may be null if the first query fails; positions from the
     * adapter and dialogs index into it.
     */
    private List<TicketSession> sessions;

    private static final int LIST_END_PADDING = 20;

    private UpdateCacheReceiver receiver;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ticket_sessions_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both the listener and the receiver registered here are removed in onDestroyView, so the
        // two methods must stay paired.
        ContentInformer.getInstance().addContentListener(listener);
        receiver = new UpdateCacheReceiver();
        rvSessions.addItemDecoration(new SpacesItemDecoration(LIST_END_PADDING));
        getActivity().registerReceiver(receiver, new IntentFilter(FILTER_TAG));

        // Sync starts before the first load so ticketsUpdating is already set when that load
        // finishes empty, and the empty message stays hidden.
        this.synchronizeTicketsCache();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ContentInformer.getInstance().removeContentListener(listener);
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needToUpdate) {
            loadData();
        }
    }

    @OnClick(R.id.actionButton)
    public void onSearchClick() {
        ((MainActivity) getActivity()).getNavigationView()
                .getMenu().getItem(0).setChecked(true);
        ((MainActivity) getActivity()).goToState(MainActivity.STATE_SEARCH);
    }

    /**
     * Each call starts a new task on the thread pool, so two loads can run at once; each sorts its
     * own list, and sessions is set on the main thread with the adapter that shows it.
     */
    private void loadData() {
        InitTask task = new InitTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showNoDataMsg(boolean state) {
        // The action button is shown and hidden together with the no-data message.
        vgNoDataMessage.setVisibility((state) ? View.VISIBLE : View.GONE);
        actionButton.setVisibility((!state) ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on the background thread, changing the task's own list in place before onPostExecute
     * hands it to the adapter.
     */
    private void sortTickets(List<TicketSession> sessions) {
        // drop sessions in state 8
        Iterator<TicketSession> i = sessions.iterator();
        while (i.hasNext()) {
            TicketSession ts = i.next();
            // Removes through the iterator, because removing from the list inside this loop would
            // throw ConcurrentModificationException.
            if (ts.getState() == TicketSession.STATE_FAILED)
                i.remove();
        }

        Collections.sort(sessions, new Comparator<TicketSession>() {
            @Override
            public int compare(TicketSession s1, TicketSession s2) {
                // Stays 0 when a race date is missing and the call throws, so such sessions count
                // as equal to any other.
                int result = 0;

                // sort by date DESC
                try {
                    Long value1 = s1.getRaceDate().getTime();
                    Long value2 = s2.getRaceDate().getTime();

                    // Reversed order gives latest first: dates 1000 and 2000 give
                    // 2000.compareTo(1000) > 0, so s1 (1000) sorts after s2.
                    result = value2.compareTo(value1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }
        });
    }

    private class InitTask extends AsyncTask<Void, Void, List<TicketSession>> {

        @Override
        protected void onPreExecute() {
            // The list is hidden for the whole load, and on an empty result it stays hidden.
            rvSessions.setVisibility(View.INVISIBLE);
            pbProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<TicketSession> doInBackground(Void... voids) {
            DatabaseHelper helper = DatabaseHelper.getInstance(getActivity());
            Dao<TicketSession, Long> sessionsDao  = helper.getTicketSessionsDao();
            // Starts as the current list, so a failed query hands the previous list, or null, to
            // onPostExecute.
            List<TicketSession> result = sessions;
            try {
                result = sessionsDao.queryForAll();
                sortTickets(result);
            } catch (SQLException | IllegalArgumentException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(List<TicketSession> list) {
            sessions = list;

            // With an empty result the spinner stays visible and the list invisible until the sync
            // has ended; then the no-data message takes the spinner's place.
            if (list == null || list.size() == 0) {
                if (ticketsUpdating == false) {
                    pbProgress.setVisibility(View.INVISIBLE);
                    showNoDataMsg(true);
                }

            } else {
                // Each non-empty load builds a new layout manager and adapter around the fresh
                // list, rather than updating the old adapter.
                rvSessions.setLayoutManager(new LinearLayoutManager(getContext()));
                TicketSessionAdapter adapter = new TicketSessionAdapter(sessions);
                adapter.setListener(itemActionPressedListener);
                rvSessions.setAdapter(adapter);
                rvSessions.setVisibility(View.VISIBLE);
                pbProgress.setVisibility(View.INVISIBLE);
                showNoDataMsg(false);
            }
            needToUpdate = false;
        }
    }

    private ContentInformer.ContentChangedListener listener = new ContentInformer.ContentChangedListener() {
        @Override
        public void contentChanged(ContentType contentType) {
            if (contentType == ContentType.TicketSessions) {
                // started is checked so that a change while the fragment isn't running costs no
                // query; onResume catches up.
                if (started) {
                    loadData();
                } else {
                    needToUpdate = true;
                }
            }
        }
    };

    private ItemActionPressedListener itemActionPressedListener = new ItemActionPressedListener() {
        @Override
        public void actionPressed(ItemAction action, int position) {
            // Every action passes an adapter position that must index into sessions.
            switch (action) {
                case DELETE:
                    delete(position);
                    break;
                case PAY:
                    pay(position);
                    break;
                case REFUND:
                    refund(position);
                    break;
                case OPEN:
                    open(position);
                    break;
                case SHOW_STATUS:
                    showTicketStatus(position);
                    break;
            }
        }
    };

    private void open(int pos) {
        Intent i = new Intent(getActivity(), TicketsActivity.class);
        // The session is read at click time, from the list shown now.
        i.putExtra("sessionId", sessions.get(pos).getId());
        i.putExtra("type", 0);

        getActivity().startActivity(i);

    }

    private void pay(int pos) {
        Intent i = new Intent(getActivity(), SaleActivity.class);
        i.putExtra("sessionId", sessions.get(pos).getId());

        getActivity().startActivity(i);
    }

    private void refund(final int pos) {
        // Taken when the dialog opens: a reload before the confirm replaces the list pos indexes.
        final long sessionId = sessions.get(pos).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.are_you_sure))
                .setNegativeButton("Нет", null)
                .setPositiveButton("Да",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(getActivity(), ReturnTicketActivity.class);
                                i.putExtra("sessionId", sessionId);

                                getActivity().startActivity(i);
                            }
                        });

        builder.show();
    }

    private void delete(final int pos) {
        // The activity is captured when the dialog is built and used for its title, message and
        // buttons.
        final Context context = getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.are_you_sure));
        builder.setMessage(context.getString(R.string.delete_confirm));
        builder.setPositiveButton("Да",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The task keeps only the position, and the session is looked up in
                        // sessions when the task's background work runs.
                        DeleteSessionTask task = new DeleteSessionTask(pos);
                        task.execute();
                    }
                });
        builder.setNegativeButton("Отмена", null);
        builder.show();
    }

    private void showTicketStatus(int pos) {
        TicketSession session = sessions.get(pos);
        // With no tickets a fixed message is shown; otherwise only the first ticket's status
        // message is shown, whatever the others hold.
        if (session.getTickets() == null || session.getTickets().size() < 1) {
            Helpers.showEasyDialog(getActivity(), null, R.string.ticket_no_data);
        } else {
            int msgResId = session.getTickets().iterator().next().getStatusMsgId();
            Helpers.showEasyDialog(getActivity(), null, msgResId);
        }
    }

    private void synchronizeTicketsCache() {
        // Casts the activity to MainActivity, so this fragment must only be hosted there; when not
        // logged in no sync starts and ticketsUpdating stays false.
        if (((MainActivity) getActivity()).isLogin) {
            Intent i = new Intent(getActivity(), TicketsCacheUpdateService.class);
            getActivity().startService(i);
            ticketsUpdating = true;
        }
    }

    private class DeleteSessionTask extends AsyncTask<Void, Void, Void> {
        /**
         * Index into sessions, read when doInBackground runs, not when the task is created.
         */
        int position;

        public DeleteSessionTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Reloads whether or not the delete succeeded, so the list shows what the database now
            // holds.
            loadData();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Runs on AsyncTask's default serial executor, while loadData uses the thread
                // pool.
                DatabaseHelper.getInstance(getActivity()).getTicketSessionsDao()
                        .delete(sessions.get(position));
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    private class UpdateCacheReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Cleared before the reload so that an empty result now shows the no-data message
            // instead of the spinner.
            ticketsUpdating = false;
            loadData();
        }
    }
}
