/*
 * Creates a new passenger or edits an existing one, chosen by the mode extra, through a
 * PassengerCardWrapper around an inflated passenger card. When the action button is tapped and the
 * card is valid, EditTask replaces the passenger's local database row off the main thread. On
 * success it announces the change through ContentInformer, starts a background service that sends
 * the create or update to the server, and closes the activity. PassengerCreateService also writes
 * the id returned by the server into matching local rows and broadcasts
 * PassengerListFragment.FILTER_TAG so that the list reloads.
 */
package ru.zalvitix.takebusapp.ui.personal;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;

import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.ContentInformer;
import ru.zalvitix.takebusapp.db.ContentType;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.personal.PassengerCreateRequest;
import ru.zalvitix.takebusapp.network.personal.PassengerUpdateRequest;
import ru.zalvitix.takebusapp.network.personal.PassengersParser;
import ru.zalvitix.takebusapp.ui.CommonActivity;
import ru.zalvitix.takebusapp.ui.races.PassengerCardWrapper;

public class PassengerEditActivity extends CommonActivity {
    /**
     * Both values are read from the PARAM_MODE extra, and a missing extra means MODE_CREATE.
     */
    public static final int MODE_CREATE = 200001;
    public static final int MODE_EDIT = 200000;

    public static final String PARAM_MODE = "mode";
    /**
     * Key for the Parcelable Passenger that edit mode requires.
     */
    public static final String PARAM_PASSENGER = "passenger";

    private int mode = MODE_CREATE;
    /**
     * Set only in edit mode, where it supplies the local id and the server passengerId that the
     * edited copy keeps.
     */
    private Passenger passengerToEdit;

    private PassengerCardWrapper passengerCardWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_edit_activity);
        setUpToolbar(R.string.passenger);

        /*====================
        Views
        ====================*/
        NestedScrollView svCard = (NestedScrollView) findViewById(R.id.svCard);
        Button actionButton = (Button) findViewById(R.id.actionButton);

        /*====================
        Logic
        ====================*/
        Intent i = getIntent();
        if (i != null) {
            // An intent without PARAM_MODE falls back to create mode. Edit mode without the
            // passenger extra stops the activity with an IllegalArgumentException.
            mode = i.getIntExtra(PARAM_MODE, MODE_CREATE);
            if (mode == MODE_EDIT) {
                passengerToEdit = i.getParcelableExtra(PARAM_PASSENGER);
                if (passengerToEdit == null) {
                    throw new IllegalArgumentException("No passenger to edit");
                }
            }
        }

        if (mode == MODE_CREATE) {
            getSupportActionBar().setTitle(getString(R.string.passenger_new));
        } else if (mode == MODE_EDIT) {
            getSupportActionBar().setTitle(getString(R.string.passenger_edit));
        }

        // Inflated with no parent and then added to the scroll view, with the card's own header
        // hidden.
        View card = getLayoutInflater().inflate(R.layout.passenger_card, null);
        card.findViewById(R.id.vgHeaderTitle).setVisibility(View.GONE);
        svCard.addView(card);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // passengerCardWrapper is assigned further down in onCreate, which returns before
                // any click can be delivered. An invalid form starts no task.
                if (passengerCardWrapper.validate()) {
                    EditTask task = new EditTask();
                    task.execute();
                }
            }
        });

        passengerCardWrapper = new PassengerCardWrapper(card);
        if (mode == MODE_EDIT) {
            passengerCardWrapper.setPassengerToWrapper(passengerToEdit);
        }
    }

    /**
     * Wraps the single passenger in a list under the "passengers" key, the form
     * PassengerCreateService reads.
     */
    private void savePassengerOnServer() {
        Intent i = new Intent(this, PassengerCreateService.class);
        ArrayList<Passenger> data = new ArrayList<>();
        data.add(passengerCardWrapper.getPassengerObject());
        i.putParcelableArrayListExtra("passengers", data);
        startService(i);
    }

    private void updatePassengerOnServer() {
        Intent i = new Intent(this, PassengerUpdateService.class);
        Passenger p = passengerCardWrapper.getPassengerObject();
        // Copies the server id of the passenger being edited onto the object that is sent, under
        // the "passenger" key that PassengerUpdateService reads.
        p.setPassengerId(passengerToEdit.getPassengerId());
        i.putExtra("passenger", p);
        startService(i);
    }

    /**
     * Runs on the IntentService worker thread and sends each passenger in the list in turn.
     */
    public static class PassengerCreateService extends IntentService {

        public PassengerCreateService() {
            super("PassengerCreateService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            ArrayList<Passenger> passengers = intent.getParcelableArrayListExtra("passengers");
            if (passengers != null) {
                for (Passenger pas : passengers) {
                    PassengerCreateRequest request = new PassengerCreateRequest(pas);
                    try {
                        String response = HttpClient.getInstance().makeRequest(request);
                        // Reached only when the request returns. On IOException the error is
                        // logged and the local row keeps its old passengerId.
                        updatePassengerId(response);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Broadcast after every passenger, whether or not the request succeeded, so
                    // the list fragment reloads each time.
                    Intent i = new Intent(PassengerListFragment.FILTER_TAG);
                    getApplicationContext().sendBroadcast(i);
                }
            }
        }

        /**
         * Finds local rows by the full name and birth date from the server response, not by id, so
         * every row matching both gets the server's passengerId. Each row is deleted and created
         * again with the new id rather than updated in place. Parse and database errors are only
         * logged.
         */
        private void updatePassengerId(String response) {
            try {
                Passenger pas = new PassengersParser().parseSinglePassenger(response);
                Dao<Passenger, Long> dao = DatabaseHelper.getInstance(getApplicationContext()).getPassengerDao();
                List<Passenger> pList = dao.queryBuilder().where().eq("fio", pas.getFio())
                        .and().eq("birthDate", pas.getBirthDate()).query();
                for (Passenger p : pList) {
                    dao.delete(p);
                    p.setPassengerId(pas.getPassengerId());
                    dao.create(p);
                }
            } catch (JSONException | SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public static class PassengerUpdateService extends IntentService {

        public PassengerUpdateService() {
            super("PassengerUpdateService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            Passenger passenger = intent.getParcelableExtra("passenger");
            // The response is ignored, failures are only logged, and no broadcast follows, so the
            // list shows the local copy that EditTask already saved.
            PassengerUpdateRequest request = new PassengerUpdateRequest(passenger);
            try {
                HttpClient.getInstance().makeRequest(request);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false on a database error, which leaves the activity open with the form as entered.
     */
    private class EditTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            Dao<Passenger, Long> dao = DatabaseHelper.getInstance(getApplicationContext()).getPassengerDao();
            Passenger p = passengerCardWrapper.getPassengerObject();
            try {
                // Removes the stored row of the passenger being replaced before p is created.
                dao.delete(passengerToEdit);
                // In edit mode, p takes over the old local id and server id, so the new row stands
                // in for the deleted one.
                if (mode == MODE_EDIT) {
                    p.setId(passengerToEdit.getId());
                    p.setPassengerId(passengerToEdit.getPassengerId());
                }
                dao.create(p);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // Notifies listeners such as PassengerListFragment that passengers changed, before
                // any server call starts.
                ContentInformer.getInstance().notifyContentChanged(ContentType.Passengers);
                if (mode == MODE_CREATE) {
                    savePassengerOnServer();
                } else if (mode == MODE_EDIT) {
                    updatePassengerOnServer();
                }
                // Finishes only after the service is started, and the IntentService keeps running
                // on its own after the activity closes.
                finish();
            }
        }
    }

}
