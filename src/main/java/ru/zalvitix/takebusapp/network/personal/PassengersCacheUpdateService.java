/*
 * Runs in the background to bring the local passenger table in line with the server's list. Each
 * server passenger is matched first by server id and, if no row has that id, by name and birth
 * place. Rows that differ are replaced, unknown ones are inserted, and local rows with id 0 take
 * the server id. One broadcast is sent afterwards only if any row changed.
 */
package ru.zalvitix.takebusapp.network.personal;

import android.app.IntentService;
import android.content.Intent;

import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.util.Helpers;

public class PassengersCacheUpdateService extends IntentService {
    private static final String TAG = Helpers.makeLogTag(PassengersCacheUpdateService.class);
    /**
     * Passenger table access, keyed by the local Long row id rather than by passengerId.
     */
    private Dao<Passenger, Long> dao;
    /**
     * Set whenever a row is created or replaced; it decides whether the broadcast goes out.
     */
    private boolean updated = false;

    public PassengersCacheUpdateService() {
        super("PassengersCacheUpdateService");
        dao = DatabaseHelper.getInstance(this).getPassengerDao();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reset on every intent, because IntentService may hand several intents to the same
        // instance.
        updated = false;
        List<Passenger> passengers = getPassengersFromServer();
        try {
            for (Passenger p : passengers) {
                List<Passenger> listById = dao.queryBuilder().where().eq("passengerId", p.getPassengerId()).query();
                // A row with this server id exists, so it is replaced only when its contents
                // differ from the server copy.
                if (listById != null && listById.size() != 0) {
                    for (Passenger pCache : listById) {
                        if (p.getPassengerId() == pCache.getPassengerId() && !p.equals(pCache)) {
                            dao.delete(pCache);
                            dao.create(p);

                            updated = true;
                        }
                    }
                } else {
                    // No row has this id yet, so the passenger is looked for by full name together
                    // with birth place.
                    List<Passenger> listByFio = dao.queryBuilder().where().eq("fio", p.getFio()).and().eq("birthPlace", p.getBirthPlace()).query();
                    if (listByFio != null && listByFio.size() == 0) {
                        // No match at all: the server passenger is stored as a new row.
                        dao.create(p);
                        updated = true;
                    } else {
                        // Locally saved passengers without a server id take the id of the matching server entry
                        for (Passenger pCache : listByFio) {
                            // Matching rows that already have a nonzero id are left alone. Only
                            // unsynced rows (id 0) are deleted and re-created carrying the server
                            // id.
                            if (pCache.getPassengerId() == 0) {
                                dao.delete(pCache);
                                pCache.setPassengerId(p.getPassengerId());
                                dao.create(pCache);
                                updated = true;
                            }
                        }
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // A database error stops the pass without broadcasting, even if some rows were already
            // changed.
            return;
        }
        if (updated) {
            // Listeners reload passengers on this action string.
            getApplicationContext().sendBroadcast(new Intent("cache_passengers_updated"));
        }
    }

    private List<Passenger> getPassengersFromServer() {
        List<Passenger> list;
        try {
            String response = HttpClient.getInstance().makeRequest(new PassengersRequest());
            // PassengersParser catches its own JSONException, so only network failures reach the
            // catch below.
            list = new PassengersParser().parse(response);
        } catch (IOException e) {
            e.printStackTrace();
            // An empty list makes the loop a no-op, so a failed fetch sends no broadcast.
            list = new ArrayList<>();
        }
        return list;
    }
}
