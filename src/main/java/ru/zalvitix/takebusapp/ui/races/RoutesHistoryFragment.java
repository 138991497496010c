/*
 * Shows the most recent route searches from the local database and passes the tapped one to a
 * callback. `onCreateView` finds the list, and `onActivityCreated` gives it a layout manager and
 * starts a background load. The load reads history items newest-first and deletes everything past
 * the fifth from the database. Back on the UI thread, it attaches an adapter whose taps are routed
 * to `routePickerCallback`. The callback is read at tap time, so it may be set at any point before
 * the user taps.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.SearchHistoryItem;
import ru.zalvitix.takebusapp.ui.CustomLayoutManager;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;

public class RoutesHistoryFragment extends Fragment {

    private RecyclerView rvSearchHistory;
    /**
     * Holds the list shown by the adapter, so a tapped position can be mapped back to its item.
     */
    private List<SearchHistoryItem> searchHistoryItems;
    private RoutePickerCallback routePickerCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.route_history_fragment, container, false);
        rvSearchHistory = (RecyclerView) v.findViewById(R.id.rvSearchHistory);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CustomLayoutManager layoutManager = new CustomLayoutManager(getActivity().getApplicationContext());
        rvSearchHistory.setLayoutManager(layoutManager);

        FetchSearchHistoryTask task = new FetchSearchHistoryTask();
        // The thread-pool executor lets this load run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    interface RoutePickerCallback {
        void onRoutePicker(SearchHistoryItem item);
    }

    public void setRoutePickerCallback(RoutePickerCallback routePickerCallback) {
        this.routePickerCallback = routePickerCallback;
    }

    private class FetchSearchHistoryTask extends AsyncTask<Void, Void, List<SearchHistoryItem>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<SearchHistoryItem> doInBackground(Void... voids) {
            // Stays null if the query throws, and `onPostExecute` treats null as nothing to show.
            List<SearchHistoryItem> items = null;
            // The application's context, since the fragment may be detached by the time the worker
            // thread runs.
            Dao<SearchHistoryItem, Long> dao = DatabaseHelper.getInstance(App.getContext()).getSearchHistoryDao();
            try {
                // `false` sorts descending, so index 0 is the newest entry.
                items = dao.queryBuilder().orderBy("creationDate", false).query();
                // keep only the five newest entries, deleting older ones from the database
                if (items.size() > 5) {
                    // Walking backwards keeps the indices still to visit valid after each removal.
                    // With 7 items, i goes 6 then 5, leaving indices 0 to 4.
                    for (int i = items.size() - 1; i >= 5; i--) {
                        dao.delete(items.get(i));
                        items.remove(i);
                    }
                }
            } catch (SQLException e) {
                // If a delete fails partway through, the partly trimmed list is still returned.
                e.printStackTrace();
            }
            return items;
        }

        @Override
        protected void onPostExecute(List<SearchHistoryItem> items) {
            // An empty or failed load leaves the RecyclerView without an adapter.
            if (items != null && items.size() > 0) {
                searchHistoryItems = items;
                SearchHistoryAdapter adapter = new SearchHistoryAdapter(items);
                adapter.setListener(new ItemSelectedListener() {
                    @Override
                    public void itemSelected(int position) {
                        // Taps are dropped while no callback is set.
                        if (routePickerCallback != null) {
                            routePickerCallback.onRoutePicker(searchHistoryItems.get(position));
                        }
                    }
                });
                rvSearchHistory.setAdapter(adapter);
            }
        }
    }
}
