/*
 * Parses a route update response into a Route holding seat counts, adult and child prices, and a
 * seat map built from the "data" object's "seats" array.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.model.races.Seat;
import ru.zalvitix.takebusapp.model.races.SeatMap;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class UpdateRouteParser implements IJSONParser<Route> {

    @Override
    public Route parse(String json) throws JSONException {
        Route route = new Route();

        JSONObject jObj = new JSONObject(json);
        JSONObject data = jObj.getJSONObject("data");
        // The seats array gives the total count, while the free count is read separately from
        // "freeSeats", so the two are not checked against each other.
        JSONArray arrSeats = data.getJSONArray("seats");

        // set seats count
        route.setTotalSeats(arrSeats.length());

        // set free seats count
        route.setFreeSeats(data.getInt("freeSeats"));

        // set price
        route.setPrice(data.getDouble("adultPrice"));

        // set child price
        route.setChildPrice(data.getDouble("childPrice"));

        // set seatMap
        SeatMap seatMap = new SeatMap();
        List<Seat> seats = new ArrayList<>();
        for (int j = 0; j < arrSeats.length(); j++) {
            JSONObject seatObj = arrSeats.getJSONObject(j);
            // Each seat keeps its id and its name with every U+0421 character removed, and seats
            // stay in array order.
            seats.add(new Seat(seatObj.getString("id"), seatObj.getString("name").replace("\u0421", "")));
        }
        seatMap.setSeats(seats);
        route.setSeatMap(seatMap);
        return route;
    }
}
