/*
 * Converts a coupon lookup response into CouponData. An empty body or the literal text "null"
 * gives an invalid coupon with no code, markup or type.
 */
package ru.zalvitix.takebusapp.network.races;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class CouponParser implements IJSONParser<CouponData> {
    @Override
    public CouponData parse(String data) throws JSONException {
        CouponData result;
        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
            JSONObject jsonObj = new JSONObject(data);
            // Only the string "1" means PERCENT; any other value, such as "2", is treated as
            // AMOUNT.
            CouponData.MarkupType markupType = jsonObj.getString("markupType")
                    .equals("1") ?
                    CouponData.MarkupType.PERCENT : CouponData.MarkupType.AMOUNT;
            result = new CouponData(jsonObj.getBoolean("isValid"),
                    jsonObj.getInt("markup"),
                    jsonObj.getString("code"), markupType);
        } else {
            result = new CouponData(false);
        }
        return result;
    }
}
