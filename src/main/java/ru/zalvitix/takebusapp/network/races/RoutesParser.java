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
        // Routes are read from data.routes; a missing level throws and nothing is returned.
        JSONArray jsonArray = new JSONObject(data).getJSONObject("data").getJSONArray("routes");

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jo = jsonArray.getJSONObject(i);
            Route tempRoute = new Route();
            tempRoute.setId(jo.getString("id"));
            tempRoute.setName(jo.getString("name"));
            JSONObject d = jo.getJSONObject("departure");
            RouteStop depRs = new RouteStop();
            depRs.setId(d.getString("id"));
            depRs.setFullName(d.getString("name"));
            // Departure sets both fullName and name from "name"; arrival sets only name.
            depRs.setName(d.getString("name"));
            depRs.setCityName(d.getString("cityName"));
            depRs.setStateName(d.getString("stateName"));
            depRs.setCountryName(d.getString("countryName"));
            depRs.setStationName(d.getString("stationName"));
            depRs.setDistrictName(d.getString("districtName"));
            String depDS = d.getString("dateTime");
            // If dateTime cannot be parsed, the stop keeps the current time in place of the real
            // value.
            Date depD = new Date();
            try {
                // A new formatter per call. It has no zone, so the text is read in the device
                // default zone, e.g. "2020-05-01T08:30:00".
                depD = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(depDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            depRs.setDateTime(depD);
            depRs.setDate(d.getString("date"));
            depRs.setTime(d.getString("time"));
            JSONObject a = jo.getJSONObject("arrival");
            tempRoute.setDeparture(depRs);
            RouteStop arrRs = new RouteStop();
            arrRs.setId(a.getString("id"));
            arrRs.setName(a.getString("name"));
            arrRs.setCityName(a.getString("cityName"));
            arrRs.setStateName(a.getString("stateName"));
            arrRs.setCountryName(a.getString("countryName"));
            arrRs.setStationName(a.getString("stationName"));
            arrRs.setDistrictName(a.getString("districtName"));
            String arrDS = a.getString("dateTime");
            // Same fallback as departure: an unparsable dateTime becomes the current time.
            Date arrD = new Date();
            try {
                arrD = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(arrDS);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            arrRs.setDateTime(arrD);
            arrRs.setDate(a.getString("date"));
            arrRs.setTime(a.getString("time"));
            tempRoute.setArrival(arrRs);
            tempRoute.setState(jo.getString("state"));
            tempRoute.setFreeSeats(jo.getInt("freeSeats"));
            // adultPrice is stored as the main route price.
            tempRoute.setPrice(jo.getDouble("adultPrice"));
            tempRoute.setChildPrice(jo.getDouble("childPrice"));
            tempRoute.setCarrier(jo.getString("carrier"));
            routes.add(tempRoute);
        }

        return routes;
    }

    /**
     * Returns false only when requestState is present and not 1; malformed data or a parse error
     * leaves it true.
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
