/*
 * Maps the "data" object of a company profile response onto a ProfileCarrier. Eight string fields
 * are copied one to one, and the profile is stamped with the parse time in milliseconds. Every
 * field is read with getString, so a missing key throws JSONException before any profile is
 * returned.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.ProfileCarrier;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class GetProfileParser implements IJSONParser<ProfileCarrier> {

    @Override
    public ProfileCarrier parse(String data) throws JSONException {

        JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
        Date date = new Date();
        ProfileCarrier profile = new ProfileCarrier();

        profile.setAddressCarrier(jsonObject.getString("address"));
        profile.setBusesCarrier(jsonObject.getString("buses"));
        profile.setEmailCarrier(jsonObject.getString("email"));
        profile.setFullNameCarrier(jsonObject.getString("fullName"));
        profile.setMetadataCarrier(jsonObject.getString("metadata"));
        profile.setNameCarrier(jsonObject.getString("name"));
        profile.setPhonesCarrier(jsonObject.getString("phones"));
        profile.setPostAddressCarrier(jsonObject.getString("postAddress"));
        // Local parse time, not a value from the response.
        profile.setCreationDateProfile(date.getTime());

        return profile;
    }
}
