/*
 * Lets the user pick a departure or an arrival stop. On start, and whenever the filter is emptied,
 * a background task reads stored route rows from the local database, turns them into BusStop
 * entries for the current mode and shows them. While the user types, QueryHandler waits until
 * typing pauses; GetStopsTask then filters the loaded list by city name off the main thread.
 * currentStopsFull holds everything loaded, and currentStops holds what is on screen, whose
 * positions are used when a row is tapped. A tap hands the stop to the BusStopPickedListener and
 * pops this fragment off the back stack.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.j256.ormlite.dao.Dao;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.BusStop;
import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;

public class StationPickerFragment extends CommonFragment {

    /**
     * Argument key holding MODE_DEPARTURE or MODE_ARRIVAL.
     */
    public static final String PARAM_NAME_MODE = "mode";
    /**
     * Argument key for the chosen departure station id; it is read only in arrival mode, to limit
     * stops to routes that start there.
     */
    public static final String PARAM_NAME_DEPARTURE_ID = "departureId";
    public static final int MODE_DEPARTURE = 1232;
    public static final int MODE_ARRIVAL = 1234;

    private static final int MESSAGE_TEXT_CHANGED = 100;
    /**
     * Debounce delay in milliseconds. Each change of query text replaces the pending message, so a
     * search runs only once the text has stayed the same for 500 ms.
     */
    private static final int QUERY_DELAY = 500;

    //Список filtered_main ID
    private static final long[] depStopIds = {
            170798,
            170799,
            170800,
            170801,
            170802,
            170803,
            172863,
            176425,
            170778
    };

    private int mode;
    private StopsAdapter stopsAdapter;
    private EditText etFilter;
    private RecyclerView rvStationList;
    private MenuItem clearMenuItem;
    private String currentSearchQuery = "";
    private com.github.rahatarmanahmed.cpv.CircularProgressView pbProgress;
    private TextView tvHistoryTitle;
    private String departureId;
    private List<BusStop> currentStops;
    /**
     * Written by the history task on a background thread and read by search tasks on other
     * threads; volatile makes the newest list visible to them.
     */
    private volatile List<BusStop> currentStopsFull;
    private BusStopPickedListener listener;

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and handleMessage
     * runs on that thread.
     */
    private final QueryHandler queryHandler = new QueryHandler(this);
    /**
     * The search in flight, kept so that a newer query or a return to history can cancel it.
     */
    private GetStopsTask currentTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.station_picker_fragment, container, false);
        setUpToolBar(v, R.id.toolbar, NO_TITLE);
        enableUpButton(true);
        setHasOptionsMenu(true);
        pbProgress = (CircularProgressView) v.findViewById(R.id.pbProgressBar);
        etFilter = (EditText) v.findViewById(R.id.etFilter);
        tvHistoryTitle = (TextView) v.findViewById(R.id.tvHistoryTitle);
        rvStationList = (RecyclerView) v.findViewById(R.id.rvStationPicker);
        return v;
    }

    /**
     * Cancels a running search before starting a new one, so an older, slower result cannot
     * overwrite the list on screen. Before the history task has filled the full list there is
     * nothing to search; that task runs the search when it ends.
     */
    private void performQuery(String query) {
        if (currentStopsFull == null) {
            return;
        }
        if (currentTask != null && !currentTask.isCancelled()) {
            currentTask.cancel();
        }
        currentTask = new GetStopsTask(this, query, departureId);
        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are required here; a fragment created without them fails on the next line.
        Bundle b = getArguments();
        mode = b.getInt(PARAM_NAME_MODE);

        // Only arrival mode reads departureId. In departure mode it stays null, which makes the
        // history task load every route instead of only those from one station.
        if (mode == MODE_ARRIVAL) {
            departureId = b.getString(PARAM_NAME_DEPARTURE_ID);
            etFilter.setHint(R.string.arrival_ty);
        } else {
            etFilter.setHint(R.string.departure_from);
        }
        //fill recents list
        showSearchHistory();

        etFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the clear action as soon as the field holds any text.
                clearMenuItem.setVisible(etFilter.length() >= 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String query = editable.toString();
                // Emptying the field returns to the full list; any text goes through the debounced
                // search.
                if (query.length() < 1) {
                    showSearchHistory();
                } else if (query.length() >= 1) {
                    showQueryResult(query);
                }
            }
        });
        rvStationList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.station_picker_menu, menu);
        clearMenuItem = menu.getItem(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean val;
        switch (item.getItemId()) {
            // Clearing the text fires afterTextChanged with an empty string, which brings back the
            // history list.
            case R.id.clear:
                etFilter.setText("");
                val = true;
                break;
            default:
                val = super.onOptionsItemSelected(item);
                break;
        }
        return val;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers focus and the keyboard request until the queued layout work has run and
        // the field is on screen.
        etFilter.post(new Runnable() {
            @Override
            public void run() {
                etFilter.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etFilter, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    @Override
    public void onStop() {
        showSoftwareKeyboard(false);
        super.onStop();
    }

    private List<BusStop> filterStops(List<BusStop> sourceList) {
        List<BusStop> filteredList = new ArrayList<>();
        for (BusStop stop : sourceList) {
            for (int i = 0; i < depStopIds.length; i++) {
                long id = Long.valueOf(stop.getId());
                if (id == depStopIds[i]) {
                    filteredList.add(stop);
                }
            }
        }
        return filteredList;
    }

    /**
     * Resetting currentSearchQuery stops the history task from re-running an old search when it
     * finishes, and removing the message drops a search still waiting out its delay. A cancelled
     * task skips onPostExecute, so the progress view and list are restored here by hand. Each call
     * reloads both lists from the database.
     */
    private void showSearchHistory() {
        tvHistoryTitle.setText(R.string.popular_races_title);
        currentSearchQuery = "";
        queryHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        if (currentTask != null) {
            currentTask.cancel();
            pbProgress.setVisibility(View.GONE);
            rvStationList.setVisibility(View.VISIBLE);
        }
        //заполнить список
        FetchSearchHistoryTask task = new FetchSearchHistoryTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Repeating the same query posts nothing. For example, typing "a" and then "ab" within 500 ms
     * leaves only one pending message, and it carries "ab".
     */
    private void showQueryResult(String query) {
        tvHistoryTitle.setText(R.string.you_looking_title);
        if (!currentSearchQuery.equals(query)) {
            currentSearchQuery = query;
            queryHandler.removeMessages(MESSAGE_TEXT_CHANGED);
            queryHandler.sendMessageDelayed(queryHandler.obtainMessage(MESSAGE_TEXT_CHANGED, query), QUERY_DELAY);
        }
    }

    /**
     * The adapter and its click listener are made on the first call only; later calls swap in the
     * new list and redraw. A tap reads currentStops at the tapped position, so callers must keep
     * currentStops equal to the list handed in here. Without a listener, a tap does nothing and
     * the fragment stays.
     */
    public void setUpList(List<BusStop> stops) {

        if (stopsAdapter == null) {
            stopsAdapter = new StopsAdapter();
            stopsAdapter.setListener(new ItemSelectedListener() {
                @Override
                public void itemSelected(int position) {
                    if (listener != null) {
                        listener.busStopPicked(currentStops.get(position));
                        getFragmentManager().popBackStack();
                    }
                }
            });
            stopsAdapter.setStops(stops);
            rvStationList.setAdapter(stopsAdapter);
        } else {
            stopsAdapter.setStops(stops);
            stopsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each route row becomes one stop, taken from its departure side or its arrival side depending
     * on mode; the row id set first remains only when mode matches neither constant. The
     * LinkedHashSet keeps first-seen order and drops entries that BusStop's equals and hashCode
     * treat as equal.
     */
    private List<BusStop> convertSearchItemsToBusStops(List<ThreadsCarrier> searchItems) {
        //отбираем станции из общего списка
        Set<BusStop> lisStops = new LinkedHashSet<>();
        for (ThreadsCarrier item : searchItems) {
            BusStop busStop = new BusStop();
            busStop.setId(String.valueOf(item.getId()));
            if (mode == MODE_DEPARTURE) {
                busStop.setCityName(item.getDepartureCityName());
                busStop.setName(item.getDepartureStationName());
                busStop.setId(item.getDepartureStationId());
            } else if (mode == MODE_ARRIVAL) {
                busStop.setCityName(item.getArrivalCityName());
                busStop.setName(item.getArrivalStationName());
                busStop.setId(item.getArrivalStationId());
            }
            lisStops.add(busStop);
        }
        return new ArrayList<>(lisStops);
    }

    public int getMode() {
        return mode;
    }

    public void setBusStopPickedListener(BusStopPickedListener listener) {
        this.listener = listener;
    }

    public void setCurrentStops(List<BusStop> currentStops) {
        this.currentStops = currentStops;
    }

    public void setCurrentStopsFull(List<BusStop> currentStopsFull) {
        this.currentStopsFull = currentStopsFull;
    }

    public View getProgressView() {
        return pbProgress;
    }

    public View getContentView() {
        return rvStationList;
    }

    /**
     * Being an inner class, it writes the fragment's lists directly from its background thread.
     */
    private class FetchSearchHistoryTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Starts empty so that a failed query still yields empty lists rather than null.
            List<ThreadsCarrier> items = new ArrayList<>();
            Dao<ThreadsCarrier, Long> dao = DatabaseHelper.getInstance(App.getContext()).getThreadsCarrierDao();
            try {
                if (departureId == null) {
                    items = dao.queryBuilder().orderBy("departureCityName", true).query();
                } else {
                    // With a departure station chosen, only routes leaving it are loaded, sorted
                    // by arrival station name; otherwise all routes are loaded, sorted by
                    // departure city.
                    items = dao.queryBuilder().orderBy("arrivalStationName", true).where().eq("departureStationId", departureId).query();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            currentStops = convertSearchItemsToBusStops(items);
            // Converted twice to get two separate lists, so the shown list can be replaced by
            // search results without touching the full one.
            currentStopsFull = convertSearchItemsToBusStops(items);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // An empty result leaves whatever list was shown before.
            if (currentStops != null && currentStops.size() > 0) {
                setUpList(currentStops);
            }
            // Text typed before the full list was there is searched now.
            if (!currentSearchQuery.isEmpty()) {
                performQuery(currentSearchQuery);
            }
        }
    }

    public interface BusStopPickedListener {
        void busStopPicked(BusStop busStop);
    }

    /**
     * Static with a weak reference, so a message still in the queue does not keep a closed
     * fragment in memory; if the fragment is gone, the search is skipped.
     */
    private static class QueryHandler extends Handler {

        private WeakReference<StationPickerFragment> mFragment;

        public QueryHandler(StationPickerFragment f) {
            mFragment = new WeakReference<>(f);
        }

        @Override
        public void handleMessage(Message msg) {
            String query = (String) msg.obj;
            if (mFragment.get() != null) {
                mFragment.get().performQuery(query);
            }
        }
    }

    private class GetStopsTask extends AsyncTask<Void, Void, List<BusStop>> {

        private String query;
        private String departureId;
        private final WeakReference<StationPickerFragment> spFragment;
        private Call call;

        public GetStopsTask(StationPickerFragment spFragment, String query, String departureId) {
            this.spFragment = new WeakReference<>(spFragment);
            this.query = query;
            this.departureId = departureId;
        }

        @Override
        protected void onPreExecute() {
            // Hides the list behind the progress spinner until results arrive or showSearchHistory
            // restores it.
            StationPickerFragment f = spFragment.get();
            if (f != null) {
                f.getProgressView().setVisibility(View.VISIBLE);
                f.getContentView().setVisibility(View.GONE);
            }
        }

        /**
         * Filters the full list by case-insensitive substring of the city name. The full list is
         * filled by the history task; a search starts only once it is there.
         */
        @Override
        protected List<BusStop> doInBackground(Void... voids) {
            List<BusStop> filtList = new ArrayList<>();
            for (BusStop stopItems : currentStopsFull) {
                // Lowercases with the default locale; the query "mo" matches any city whose name
                // contains "Mo" anywhere.
                if (stopItems.getCityName().toLowerCase().contains(query.toLowerCase())) {
                    filtList.add(stopItems);
                }
            }

            return filtList;
        }

        @Override
        protected void onPostExecute(List<BusStop> stops) {
            // Results of a cancelled search are dropped. Otherwise they become both the shown list
            // and currentStops, so tap positions map to the right stop.
            if (!isCancelled()) {
                StationPickerFragment f = spFragment.get();
                if (f != null) {
                    f.setUpList(stops);
                    f.setCurrentStops(stops);
                    f.getProgressView().setVisibility(View.GONE);
                    f.getContentView().setVisibility(View.VISIBLE);
                }
            }
        }

        public void cancel() {
            if (call != null) {
                call.cancel();
            }
            // Passing true lets the worker thread be interrupted. The filter loop does not check
            // for this, so a started filter runs to the end, but its result is then discarded.
            cancel(true);
        }
    }
}
