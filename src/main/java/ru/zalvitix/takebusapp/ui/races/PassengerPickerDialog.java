/*
 * A dialog that lets the user pick a stored passenger or choose the "new passenger" entry.
 * onActivityCreated starts InitTask, which hides the list, loads every Passenger row sorted by
 * "fio" ascending on a background thread, and then fills the RecyclerView through
 * PassengerPickerAdapter on the main thread. Picking a row passes that Passenger to the
 * PassengerPickedListener, and tapping tvNewPassenger passes null. In both cases the dialog
 * closes, but only when a listener has been set.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;
import ru.zalvitix.takebusapp.ui.custom.CommonDialogFragment;

public class PassengerPickerDialog extends CommonDialogFragment {
    private RecyclerView rvPassengers;
    private TextView tvNewPassenger;
    private List<Passenger> passengers;
    /**
     * Must be set before the user taps. With none set, taps neither report a choice nor close the
     * dialog.
     */
    private PassengerPickedListener listener;

    public interface PassengerPickedListener {
        public void passengerPicked(Passenger p);
    }

    public void setListener(PassengerPickedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.passenger_picker_fragment, container, false);
        this.rvPassengers = (RecyclerView) v.findViewById(R.id.rvPassengers);
        this.tvNewPassenger = (TextView) v.findViewById(R.id.tvNewPassenger);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Started here rather than in onCreateView because its callbacks use rvPassengers, which
        // onCreateView must have found first.
        InitTask task = new InitTask();
        task.execute();

        tvNewPassenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets null here, which no list row produces, so it can tell this
                    // choice apart from a picked passenger.
                    listener.passengerPicked(null);
                    close();
                }
            }
        });
    }

    private class InitTask extends AsyncTask<Void, Void, List<Passenger>> {
        @Override
        protected void onPreExecute() {
            // INVISIBLE keeps the list's space in the layout. If the load fails or returns
            // nothing, the list stays hidden.
            rvPassengers.setVisibility(View.INVISIBLE);
        }

        @Override
        protected List<Passenger> doInBackground(Void... params) {
            Dao<Passenger, Long> dao = DatabaseHelper.getInstance(getActivity())
                    .getPassengerDao();

            List<Passenger> passengers = null;
            try {
                // Sorted ascending by the "fio" column. A SQLException leaves the result null,
                // which onPostExecute handles the same way as an empty list.
                passengers = dao.queryBuilder().orderBy("fio", true).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            return passengers;
        }

        @Override
        protected void onPostExecute(List<Passenger> list) {
            // если вернулся null (что значит ошибка) или размер пассажиров - 0
            // то список не показываем
            if (list == null || list.size() == 0) {
                return;
            }


            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rvPassengers.setLayoutManager(layoutManager);
            // Stored in the field so the item listener reads from the same list the adapter shows,
            // and a clicked index selects the matching Passenger.
            passengers = list;
            PassengerPickerAdapter adapter = new PassengerPickerAdapter(passengers);
            rvPassengers.setAdapter(adapter);

            adapter.setItemSelectedListener(new ItemSelectedListener() {
                @Override
                public void itemSelected(int position) {
                    if (listener != null) {
                        listener.passengerPicked(passengers.get(position));
                        close();
                    }
                }
            });

            rvPassengers.setVisibility(View.VISIBLE);
        }
    }
}
