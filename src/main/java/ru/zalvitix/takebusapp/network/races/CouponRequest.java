/*
 * GET request that looks up a coupon by code, sent as the single couponCode parameter under the
 * "get" action.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class CouponRequest extends GetRequestWrapper {

    private static final String PARAM_COUPON = "couponCode";

    public CouponRequest(String couponCode) {
        super("https://api.coach-tickets.example/api/coupon/", "get", new LinkedHashMap<String, String>());
        params.put(PARAM_COUPON, couponCode);
    }
}
