/*
 * Reads the "data" array of the popular routes response into SearchHistoryItem objects, one per
 * element. Each item holds the station id, city name and station name of its departure and arrival
 * ends. The class is package-private and is used by the update service in this package. An empty
 * array gives an empty list; a missing key throws JSONException.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.SearchHistoryItem;
import ru.zalvitix.takebusapp.network.IJSONParser;

class PopularRacesParser implements IJSONParser<List<SearchHistoryItem>> {

    @Override
    public List<SearchHistoryItem> parse(String data) throws JSONException {
        List<SearchHistoryItem> itemsList = new ArrayList<>();
        JSONArray dataArray = new JSONObject(data).getJSONArray("data");

        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject depObj = dataArray.getJSONObject(i).getJSONObject("departure");
            JSONObject arrObj = dataArray.getJSONObject(i).getJSONObject("arrival");

            SearchHistoryItem item = new SearchHistoryItem();
            item.setDepartureStationId(depObj.getString("id"));
            item.setDepartureCityName(depObj.getString("cityName"));
            item.setDepartureStationName(depObj.getString("stationName"));

            item.setArrivalStationId(arrObj.getString("id"));
            item.setArrivalCityName(arrObj.getString("cityName"));
            item.setArrivalStationName(arrObj.getString("stationName"));

            itemsList.add(item);
        }
        return itemsList;
    }
}
