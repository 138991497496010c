/*
 * Holds Russian display strings used as event names (route selected, routes found, routes not
 * found, ticket bought, ticket reserved) and as parameter keys (route name, route count, device
 * id, total amount). A changed string is recorded under a new name.
 */
package ru.zalvitix.takebusapp;

public class MetricsConfig {
    public static final String EVENT_ROUTE_SELECTED = "Рейс выбран";
    public static final String EVENT_ROUTE_SEARCH_SUCCESS = "Рейсы найдены";
    public static final String EVENT_ROUTE_SEARCH_FAILED = "Рейсы не найдены";
    public static final String EVENT_TICKET_BOUGHT = "Билет куплен";
    public static final String EVENT_TICKET_RESERVED = "Билет забронирован";

    public static final String PARAM_ROUTE_NAME = "Назв. рейса";
    public static final String PARAM_ROUTE_SEARCH_SUCCESS_COUNT = "Кол-во рейсов";
    private int price;
    private int routeName;
    public static final String PARAM_DEVICE_ID = "Id девайса";
    public static final String PARAM_AMOUNT = "Итоговая сумма";

}
