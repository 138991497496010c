/*
 * Shows the locally stored passengers in a RecyclerView, sorted by full name in descending order,
 * with an empty-data message when there are none. It opens PassengerEditActivity to add or edit a
 * passenger. Deleting asks for confirmation, then removes the passenger locally in DeleteTask and
 * on the server through PassengerDeleteService. Reloads come from three sources: a ContentInformer
 * notice sets needToUpdate for the next onResume, a FILTER_TAG broadcast reloads at once, and a
 * finished delete reloads directly. The content listener and the receiver are registered in
 * onActivityCreated and removed in onDestroyView.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.app.IntentService;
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

import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.ContentInformer;
import ru.zalvitix.takebusapp.db.ContentType;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.personal.PassengerDeleteRequest;
import ru.zalvitix.takebusapp.network.personal.PassengersCacheUpdateService;
import ru.zalvitix.takebusapp.ui.CommonFragment;

public class PassengerListFragment extends CommonFragment {
    /**
     * Broadcast action shared with PassengerEditActivity.PassengerCreateService, which sends it
     * after each create request.
     */
    public static final String FILTER_TAG = "cache_passengers_updated";

    private RecyclerView rvPassengers;
    private Button actionButton;
    private ViewGroup vgNoDataMessage;

    private PassengerAdapter passengerAdapter;
    /**
     * Replaced by each successful load, and the adapter's positions index this list.
     */
    private List<Passenger> passengers;

    /**
     * Starts true, so the first onResume runs loadList again after the load started in
     * onActivityCreated.
     */
    private boolean needToUpdate = true;
    private UpdateCacheReceiver receiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.passengers_fragment, container, false);
        rvPassengers = (RecyclerView) v.findViewById(R.id.rvPassengers);
        actionButton = (Button) v.findViewById(R.id.actionButton);
        vgNoDataMessage = (ViewGroup) v.findViewById(R.id.vgNoDataMessage);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPassengers.setLayoutManager(layoutManager);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewPassenger();
            }
        });
        ContentInformer.getInstance().addContentListener(contentChangedListener);

        receiver = new UpdateCacheReceiver();
        getActivity().registerReceiver(receiver, new IntentFilter(FILTER_TAG));
        // Started each time the view is created, after the receiver for FILTER_TAG is already
        // registered.
        getActivity().startService(new Intent(getActivity(), PassengersCacheUpdateService.class));

        loadList();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ContentInformer.getInstance().removeContentListener(contentChangedListener);
        // Pairs with registerReceiver in onActivityCreated, so a later broadcast no longer calls
        // loadList once the view is gone.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A change notice is acted on only when the fragment comes back into view, for example
        // after PassengerEditActivity finishes.
        if (needToUpdate) {
            loadList();
            needToUpdate = false;
        }
    }

    private void addNewPassenger() {
        Intent i = new Intent(getActivity(), PassengerEditActivity.class);
        i.putExtra(PassengerEditActivity.PARAM_MODE, PassengerEditActivity.MODE_CREATE);
        getActivity().startActivity(i);
    }

    private void editPassenger(int position) {
        Intent i = new Intent(getActivity(), PassengerEditActivity.class);
        i.putExtra(PassengerEditActivity.PARAM_MODE, PassengerEditActivity.MODE_EDIT);
        // Passes the list entry at the adapter position as a Parcelable extra.
        i.putExtra(PassengerEditActivity.PARAM_PASSENGER, passengers.get(position));
        getActivity().startActivity(i);
    }

    private void loadList() {
        // Creates a new task on each call, because an AsyncTask instance can be executed only
        // once.
        LoadTask loadTask = new LoadTask();
        loadTask.execute();
    }

    /**
     * The position is an adapter position, not a database or server id.
     */
    private void deletePassenger(final int position) {
        // Taken at the tap: a reload while the dialog is open replaces the list that position indexes.
        final Passenger passenger = passengers.get(position);
        Context context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.are_you_sure));
        builder.setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DeleteTask task = new DeleteTask();
                task.execute(passenger);
            }
        });
        // With no listener, the dialog just closes and nothing is deleted.
        builder.setNegativeButton(getString(R.string.button_no), null);
        builder.show();
    }

    private void deletePassengerFromServer(Passenger passenger) {
        // A passengerId of 0 is treated as having no server id, so that passenger is removed only
        // locally. Otherwise the id goes to the service as a string under "id".
        if (passenger.getPassengerId() != 0L) {
            Intent i = new Intent(getActivity(), PassengerDeleteService.class);
            i.putExtra("id", String.valueOf(passenger.getPassengerId()));
            getActivity().startService(i);
        }
    }

    private ContentInformer.ContentChangedListener contentChangedListener = new ContentInformer.ContentChangedListener() {
        @Override
        public void contentChanged(ContentType contentType) {
            // Only sets the flag, and the reload waits until onResume.
            if (contentType == ContentType.Passengers) {
                needToUpdate = true;
            }
        }
    };

    private void showNoDataMsg(boolean state) {
        vgNoDataMessage.setVisibility((state) ? View.VISIBLE : View.GONE);
    }

    private class LoadTask extends AsyncTask<Void, Void, List<Passenger>> {
        @Override
        protected void onPreExecute() {
            // Hidden while loading; onPostExecute shows it again, even when the query failed.
            rvPassengers.setVisibility(View.GONE);
        }

        @Override
        protected List<Passenger> doInBackground(Void... params) {
            Dao<Passenger, Long> dao = DatabaseHelper.getInstance(getActivity()).getPassengerDao();
            List<Passenger> result = null;
            try {
                // The query sorts ascending by fio and the result is reversed in memory, so names
                // end up descending: Adams, Brown, Clark is shown as Clark, Brown, Adams.
                result = dao.queryBuilder().orderBy("fio", true).query();
                Collections.reverse(result);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Returns null when the query fails; onPostExecute then keeps the list shown before and
            // skips the empty-data message.
            return result;
        }

        @Override
        protected void onPostExecute(List<Passenger> list) {
            rvPassengers.setVisibility(View.VISIBLE);
            // A failed query (null) keeps the list that the shown adapter indexes.
            passengers = list != null ? list : passengers;
            if (list != null) {
                // An empty result leaves the previous adapter attached but hidden, and shows the
                // message instead.
                if (list.size() == 0) {
                    rvPassengers.setVisibility(View.GONE);
                    showNoDataMsg(true);
                } else {
                    // A new adapter is built on every non-empty load, bound to the list now held
                    // in passengers.
                    passengerAdapter = new PassengerAdapter(passengers);
                    passengerAdapter.setPassengerListListener(new PassengerAdapter.PassengerListListener() {
                        @Override
                        public void editPassengerPressed(int position) {
                            editPassenger(position);
                        }

                        @Override
                        public void deletePassengerPressed(int position) {
                            deletePassenger(position);
                        }
                    });
                    rvPassengers.setAdapter(passengerAdapter);
                    passengers = list;
                    showNoDataMsg(false);
                    rvPassengers.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private class DeleteTask extends AsyncTask<Passenger, Void, Boolean> {
        private Passenger deletePassenger;

        @Override
        protected Boolean doInBackground(Passenger... params) {
            // Called with no passenger, it reports failure and onPostExecute does nothing.
            if (params.length < 1) {
                return false;
            } else {
                // The passenger is kept so onPostExecute can send the same one after the delete.
                deletePassenger = params[0];
                Dao<Passenger, Long> dao = DatabaseHelper.getInstance(getActivity()).getPassengerDao();
                try {
                    dao.delete(deletePassenger);
                } catch (SQLException e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // This notice also sets needToUpdate, so the next onResume loads again after the
                // loadList below.
                ContentInformer.getInstance().notifyContentChanged(ContentType.Passengers);
                // The object kept by the task, since the local row is already deleted at this
                // point and the list may have been reloaded.
                deletePassengerFromServer(deletePassenger);
                loadList();
            }
        }
    }

    public static class PassengerDeleteService extends IntentService {

        public PassengerDeleteService() {
            super("PassengerDeleteService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            // The id arrives as the string built by deletePassengerFromServer. A failed request is
            // logged and not retried.
            String id = intent.getStringExtra("id");
            PassengerDeleteRequest request = new PassengerDeleteRequest(id);
            try {
                HttpClient.getInstance().makeRequest(request);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private class UpdateCacheReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread, so loadList can start its AsyncTask from here.
            loadList();
        }
    }
}
