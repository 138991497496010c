package ru.zalvitix.takebusapp.network.races;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.ProfileCarrier;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class GetProfileParser implements IJSONParser<ProfileCarrier> {

    @Override
    public ProfileCarrier parse(String data) throws JSONException {

        // All fields are read with getString, so any missing key throws JSONException and no
        // profile is returned.
        JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
        Date date = new Date();
        ProfileCarrier t = new ProfileCarrier();

        t.setAddressCarrier(jsonObject.getString("address"));
        t.setBusesCarrier(jsonObject.getString("buses"));
        t.setEmailCarrier(jsonObject.getString("email"));
        t.setFullNameCarrier(jsonObject.getString("fullName"));
        t.setMetadataCarrier(jsonObject.getString("metadata"));
        t.setNameCarrier(jsonObject.getString("name"));
        t.setPhonesCarrier(jsonObject.getString("phones"));
        t.setPostAddressCarrier(jsonObject.getString("postAddress"));
        // Stamped with the local parse time in milliseconds.
        t.setCreationDateProfile(date.getTime());

        return t;
    }
}
