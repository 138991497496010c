/*
 * Reads the "data" array of a carrier route list into ThreadsCarrier items, one per element. Each
 * item gets the station id, city name and station name of both the departure and arrival ends. An
 * empty array gives an empty list. Any missing key throws JSONException, so no partial list is
 * returned.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class GetCarrierThreadsParser implements IJSONParser<List<ThreadsCarrier>> {

    @Override
    public List<ThreadsCarrier> parse(String data) throws JSONException {
        List<ThreadsCarrier> itemsList = new ArrayList<>();
        JSONArray dataArray = new JSONObject(data).getJSONArray("data");
        // Taken once before the loop, so every item in one parse gets the same creation time in
        // milliseconds.
        Date date = new Date();

        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject depObj = dataArray.getJSONObject(i).getJSONObject("departure");
            JSONObject arrObj = dataArray.getJSONObject(i).getJSONObject("arrival");

            ThreadsCarrier item = new ThreadsCarrier();
            item.setDepartureStationId(depObj.getString("id"));
            item.setDepartureCityName(depObj.getString("cityName"));
            item.setDepartureStationName(depObj.getString("stationName"));
            item.setArrivalStationId(arrObj.getString("id"));
            item.setArrivalCityName(arrObj.getString("cityName"));
            item.setArrivalStationName(arrObj.getString("stationName"));
            item.setCreationDateThreads(date.getTime());
            itemsList.add(item);
        }
        return itemsList;
    }
}
