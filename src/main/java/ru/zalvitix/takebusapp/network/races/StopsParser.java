/*
 * Turns a stop-search JSON response into BusStop objects by reading the top-level "data" array and
 * copying seven string fields of each element into a new BusStop, keeping the array's order.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.BusStop;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class StopsParser implements IJSONParser<List<BusStop>> {

    /**
     * An empty "data" array yields an empty list, while a missing "data" key or a missing field on
     * any element throws JSONException and no partial list is returned.
     */
    @Override
    public List<BusStop> parse(String json) throws JSONException {
        List<BusStop> stops = new ArrayList<>();

        JSONObject jObj = new JSONObject(json);
        JSONArray data = jObj.getJSONArray("data");

        for (int i = 0; i < data.length(); i++){
            JSONObject jo = data.getJSONObject(i);

            BusStop tempBusStop = new BusStop();
            tempBusStop.setId(jo.getString("id"));
            tempBusStop.setName(jo.getString("name"));
            tempBusStop.setCityName(jo.getString("cityName"));
            tempBusStop.setStateName(jo.getString("stateName"));
            tempBusStop.setDistrictName(jo.getString("districtName"));
            tempBusStop.setStationName(jo.getString("stationName"));
            tempBusStop.setType(jo.getString("type"));

            stops.add(tempBusStop);
        }

        return stops;
    }
}
