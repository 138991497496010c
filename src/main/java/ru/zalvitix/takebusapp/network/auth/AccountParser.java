/*
 * Turns an account JSON reply into AccountData by reading the object under "data". The id, login
 * and phone fields must be present, or getInt and getString throw JSONException.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class AccountParser implements IJSONParser<AccountData> {
    @Override
    public AccountData parse(String data) throws JSONException {
        AccountData accountData = new AccountData();
        JSONObject jobject = new JSONObject(data);
        JSONObject obj = jobject.getJSONObject("data");
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves the name unset.
        if (!obj.isNull("vkName")) {
            accountData.setVkName(obj.getString("vkName"));
        }
        if (!obj.isNull("fbName")) {
            accountData.setFbName(obj.getString("fbName"));
        }
        accountData.setId(obj.getInt("id"));
        accountData.setLogin(obj.getString("login"));
        accountData.setPhone(obj.getString("phone"));
        return accountData;
    }
}
