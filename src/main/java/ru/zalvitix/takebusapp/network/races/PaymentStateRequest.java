/*
 * GET request for an order's payment state, passing the payment id as the single id parameter
 * under the "get" action.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.HashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class PaymentStateRequest extends GetRequestWrapper {

    public PaymentStateRequest(String paymentId) {
        super("https://api.coach-tickets.example/api/v1/order/", "get", new HashMap<String, String>());
        params.put("id", paymentId);
    }
}
