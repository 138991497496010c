/*
 * Turns a route search response into Route objects and checks the request state flag of the same
 * response. parse walks the "data.routes" array. It fills each Route with id, name, state, free
 * seats, adult and child prices and carrier, plus a RouteStop for each end. getRequestState reads
 * the separate requestState value from the same "data" object.
 */
package ru.zalvitix.takebusapp.network.races;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.model.races.RouteStop;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class RoutesParser implements IJSONParser<List<Route>> {

    @Override
    public List<Route> parse(String data) throws JSONException {
        List<Route> routes = new ArrayList<>();
        JSONArray jsonArray = new JSONObject(data).getJSONObject("data").getJSONArray("routes");

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo = jsonArray.getJSONObject(i);
            Route tempRoute = new Route();
            tempRoute.setId(jo.getString("id"));
            tempRoute.setName(jo.getString("name"));
            JSONObject depObj = jo.getJSONObject("departure");
            RouteStop depRs = new RouteStop();
            depRs.setId(depObj.getString("id"));
            // Departure fills both fullName and name from the same "name" key; the arrival stop
            // below sets only name.
            depRs.setFullName(depObj.getString("name"));
            depRs.setName(depObj.getString("name"));
            depRs.setCityName(depObj.getString("cityName"));
            depRs.setStateName(depObj.getString("stateName"));
            depRs.setCountryName(depObj.getString("countryName"));
            depRs.setStationName(depObj.getString("stationName"));
            depRs.setDistrictName(depObj.getString("districtName"));
            String depDS = depObj.getString("dateTime");
            Date depD = new Date();
            try {
                // DateFormat.parse(String) reads only a leading match, so trailing text such as
                // fractional seconds is ignored, and the time is read in the device's default
                // zone. If parsing fails, the stack trace is printed and the stop keeps the
                // current time set above.
                depD = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(depDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            depRs.setDateTime(depD);
            depRs.setDate(depObj.getString("date"));
            depRs.setTime(depObj.getString("time"));
            JSONObject arrObj = jo.getJSONObject("arrival");
            tempRoute.setDeparture(depRs);
            RouteStop arrRs = new RouteStop();
            arrRs.setId(arrObj.getString("id"));
            arrRs.setName(arrObj.getString("name"));
            arrRs.setCityName(arrObj.getString("cityName"));
            arrRs.setStateName(arrObj.getString("stateName"));
            arrRs.setCountryName(arrObj.getString("countryName"));
            arrRs.setStationName(arrObj.getString("stationName"));
            arrRs.setDistrictName(arrObj.getString("districtName"));
            String arrDS = arrObj.getString("dateTime");
            Date arrD = new Date();
            try {
                // Same pattern and fallback as the departure time.
                arrD = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(arrDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            arrRs.setDateTime(arrD);
            arrRs.setDate(arrObj.getString("date"));
            arrRs.setTime(arrObj.getString("time"));
            tempRoute.setArrival(arrRs);
            tempRoute.setState(jo.getString("state"));
            tempRoute.setFreeSeats(jo.getInt("freeSeats"));
            // The route's main price is the adultPrice value.
            tempRoute.setPrice(jo.getDouble("adultPrice"));
            tempRoute.setChildPrice(jo.getDouble("childPrice"));
            tempRoute.setCarrier(jo.getString("carrier"));
            routes.add(tempRoute);
        }

        return routes;
    }

    /**
     * Returns false only when requestState is present and not 1, for example 0 or 2. A value of 1
     * returns true. A JSON or null-pointer failure, such as a missing key, also leaves the default
     * true.
     */
    public static boolean getRequestState(String data){
        boolean result = true;
        try {
            int state = new JSONObject(data).getJSONObject("data").getInt("requestState");
            if (state != 1) {
                result = false;
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        return result;
    }
}
