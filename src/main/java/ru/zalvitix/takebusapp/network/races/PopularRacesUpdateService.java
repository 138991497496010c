/*
 * Background job that downloads popular routes, stores each one in the search history table, then
 * announces the update with a broadcast. IntentService runs onHandleIntent on a worker thread, so
 * the blocking network and database calls are allowed here.
 */
package ru.zalvitix.takebusapp.network.races;

import android.app.IntentService;
import android.content.Intent;

import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import org.json.JSONException;

import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.SearchHistoryItem;
import ru.zalvitix.takebusapp.network.HttpClient;

public class PopularRacesUpdateService extends IntentService {
    public final static String FILTER_TAG = "races_updated";

    public PopularRacesUpdateService() {
        super("PopularRacesUpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Dao<SearchHistoryItem, Long> dao = DatabaseHelper.getInstance(getBaseContext()).getSearchHistoryDao();

        PopularRacesRequest request = new PopularRacesRequest();
        try {
            String response = HttpClient.getInstance().makeRequest(request);
            List<SearchHistoryItem> itemsList = new PopularRacesParser().parse(response);
            for (SearchHistoryItem item : itemsList) {
                dao.createOrUpdate(item);
            }

            // Sent only when every step succeeded. Any IO, JSON or SQL failure skips it, and rows
            // saved before the failure stay.
            getApplicationContext().sendBroadcast(new Intent(FILTER_TAG));

        } catch (IOException | JSONException | SQLException e) {
            e.printStackTrace();
        }
    }
}
