/*
 * Turns the server's passenger JSON into Passenger objects, converting server formats into the
 * ones the app stores. Dates become day.month.year, the document type description becomes a local
 * type id, and series and number are joined. Sex and ticket type are mapped to "Male"/"Female" and
 * "Adult"/"Child". The request classes reverse the name and document joins when sending.
 */
package ru.zalvitix.takebusapp.network.personal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.info.Type;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.PassengerHelper;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class PassengersParser implements IJSONParser<List<Passenger>> {
    @Override
    public List<Passenger> parse(String data) {
        // Errors are swallowed: on a JSONException the list holds the passengers parsed before the
        // failing entry, or is empty.
        List<Passenger> passengerList = new ArrayList<>();
        try {
            JSONObject jobject = new JSONObject(data);
            JSONArray dataArr = jobject.getJSONArray("data");

            for (int i = 0; i < dataArr.length(); i++) {
                JSONObject passengerJSON = dataArr.getJSONObject(i);
                Passenger passenger = parseObj(passengerJSON);
                passengerList.add(passenger);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return passengerList;
    }

    private Passenger parseObj(JSONObject obj) throws JSONException {
        Passenger passenger = new Passenger();
        passenger.setPassengerId(obj.getInt("id"));
        passenger.setFio(obj.getString("fullName"));
        // The time after "T" is dropped and the date is reordered, so "2000-05-17T00:00:00"
        // becomes "17.05.2000".
        String[] birthDate = obj.getString("birthDate").split("T")[0].split("-");
        if (birthDate.length == 3) {
            passenger.setBirthDate(birthDate[2] + "." + birthDate[1] + "." + birthDate[0]);
        } else {
            // A date that is not three dash-separated parts is stored as the text before "T",
            // unchanged.
            passenger.setBirthDate(obj.getString("birthDate").split("T")[0]);
        }

        passenger.setBirthPlace(obj.getString("birthPlace"));
        passenger.setCitizenship(obj.getString("citizenship"));
        JSONObject documentType = obj.getJSONObject("documentType");
        List<Type> docTypes = PassengerHelper.getDocumentTypes();
        // The server description is compared with each local type name. No match leaves docType
        // unset, and a later match overwrites an earlier one.
        for (Type t : docTypes) {
            if (t.getName().equals(documentType.getString("description"))) {
                passenger.setDocType(t.getId());
            }
        }
        String docSer = obj.getString("documentSeries");
        if (!TextUtils.isEmpty(docSer)) {
            // Series and number are joined with one space, the form PassengerCreateRequest and
            // PassengerUpdateRequest split again.
            passenger.setDocNum(obj.getString("documentSeries") + " " + obj.getString("documentNumber"));
        } else {
            passenger.setDocNum(obj.getString("documentNumber"));
        }
        // Only this exact server value maps to "Male"; every other value, including an empty one,
        // becomes "Female".
        passenger.setGender(obj.getString("sex").equals("Мужской") ? "Male" : "Female");
        passenger.setAgeType(obj.getInt("ticketType") == 1 ? "Adult" : "Child");
        return passenger;
    }

    /**
     * Parses a reply whose "data" is a single object. Unlike parse, this method lets JSONException
     * reach the caller.
     */
    public Passenger parseSinglePassenger(String data) throws JSONException {
        JSONObject jobject = new JSONObject(data);
        JSONObject obj = jobject.getJSONObject("data");
        return parseObj(obj);
    }
}
