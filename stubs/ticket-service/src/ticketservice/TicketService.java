/*
 * A stand-in for the app's ticket service (its own backend, which cannot be reached here). It serves
 * the token and the API paths that the app's request classes call, in the shapes its parsers read,
 * from the stations, routes, timetable, carrier and coupons in data.json; accounts, saved persons,
 * balances, orders and tickets live in memory. The signed-in account is found by the X-Session header.
 * The bus photos are the PNG files in stubs/ticket-service/photos/, served under /photos/.
 * Payment is a billing service and is not rebuilt: orders stay NotPaid until markPaid is called.
 */
package ticketservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketService implements HttpHandler {
    /** Minutes an order waits for payment, as the app assumes (SaleActivity). */
    private static final int PAY_MINUTES = 30;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final HttpServer server;
    private final JSONObject data;
    private final Map<Integer, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, Long> searched = new HashMap<>();
    private final Map<String, Set<String>> taken = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private int nextId = 1001;

    public TicketService(String dataFile, int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        JSONArray seed = data.getJSONArray("accounts");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject a = seed.getJSONObject(i);
            accounts.put(a.getInt("id"), a.put("persons", new JSONArray()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts on 127.0.0.1 and a free port with stubs/ticket-service/data.json. */
    public static TicketService start() throws IOException, JSONException {
        return new TicketService("stubs/ticket-service/data.json", 0);
    }

    public static void main(String[] args) throws Exception {
        TicketService s = new TicketService(args.length > 1 ? args[1] : "stubs/ticket-service/data.json",
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The billing service's report that an order was paid: its tickets become bought. */
    public synchronized boolean markPaid(String orderId) throws JSONException {
        JSONObject o = orders.get(orderId);
        if (o == null) return false;
        o.put("state", "Paid");
        JSONArray ts = o.getJSONArray("tickets");
        for (int i = 0; i < ts.length(); i++)
            if ("BOOKED".equals(ts.getJSONObject(i).getString("state"))) ts.getJSONObject(i).put("state", "CHARGEDBOUGHT");
        return true;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String path = ex.getRequestURI().getPath(), body = read(ex.getRequestBody());
            if (path.startsWith("/photos/")) {
                photo(ex, path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            String session = ex.getRequestHeaders().getFirst("X-Session");
            JSONObject res = answer(path, ex.getRequestURI().getRawQuery(), body, session == null ? "" : session);
            if (res == null) {
                status = 404;
                res = dataError("Нет такого метода: " + path);
            }
            out = res.toString();
        } catch (Exception e) {
            status = 500;
            out = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A bus photo from stubs/ticket-service/photos/. */
    private static void photo(HttpExchange ex, String name) throws IOException {
        Path file = Paths.get("stubs/ticket-service/photos", name);
        if (!Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JSONObject answer(String path, String query, String body, String session) throws Exception {
        JSONObject acc = sessions.get(session);
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (path) {
            case "/token": return token(body);
            case "/api/v1/account/create": return create(json(body));
            case "/api/v1/account/signin": return signin(json(body), session);
            case "/api/v1/account/current":
                return acc == null ? dataError("Вход не выполнен") : new JSONObject().put("data", new JSONObject()
                        .put("id", acc.getInt("id")).put("login", acc.getString("login")).put("phone", acc.getString("phone")));
            case "/api/v1/account/reset": // the new password goes out by e-mail, which is not rebuilt here
                return byLogin(json(body).optString("login").trim()) == null
                        ? fail("9", "Пользователь с таким e-mail не найден") : ok(null);
            case "/api/v1/account/signout":
                return sessions.remove(session) == null ? fail("600", "Сессия не найдена") : ok(null);
            case "/api/v1/account/persons":
                return new JSONObject().put("data", acc == null ? new JSONArray() : acc.getJSONArray("persons"));
            case "/api/v1/account/person/create":
            case "/api/v1/account/person/update": return savePerson(json(body), acc);
            case "/api/v1/account/balance": return balance(query);
            case "/api/v1/route/popular": return carrierRoutes(true);
            case "/api/v2/carrier/route/list/ofCarrier": return carrierRoutes(false);
            case "/api/v2/company/publicProfile": return profile();
            case "/api/coupon/verify":
                JSONObject c = coupon(json(body).optString("code"));
                return ok(c == null ? JSONObject.NULL : new JSONObject(c.toString()).put("isValid", true));
            case "/api/v1/order/book": return book(json(body), acc);
            case "/api/v1/account/tickets": return tickets(acc);
        }
        if (path.startsWith("/api/v1/account/person/delete/")) return deletePerson(last, acc);
        if (path.startsWith("/api/v1/route/search/")) return search(path.split("/"));
        if (path.startsWith("/api/v1/route/update/")) return seats(last);
        if (path.startsWith("/api/v1/order/get/")) {
            JSONObject o = orders.get(last);
            return o == null ? dataError("Заказ не найден") : new JSONObject().put("data",
                    new JSONObject().put("state", o.getString("state")).put("timestamp", o.getString("timestamp")));
        }
        if (path.startsWith("/api/v1/ticket/return/")) return returnTicket(last, acc);
        return null;
    }

    // ---- token and accounts

    private JSONObject token(String body) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        JSONObject client = data.getJSONObject("client");
        if (!"client_credentials".equals(form.get("grant_type")) || !client.getString("id").equals(form.get("client_id"))
                || !client.getString("secret").equals(form.get("client_secret"))) {
            return new JSONObject().put("error", "invalid_client");
        }
        return new JSONObject().put("access_token", UUID.randomUUID().toString()).put("expires_in", 3600);
    }

    private JSONObject create(JSONObject b) throws JSONException {
        String login = b.optString("login").trim(), password = b.optString("password");
        if (login.isEmpty() || password.isEmpty()) return fail("1", "Укажите e-mail и пароль");
        JSONObject acc = byLogin(login);
        if (acc != null) {
            // Creating an account that exists with the same password changes nothing and succeeds.
            return acc.getString("password").equals(password) ? ok(null)
                    : fail("2", "Пользователь с таким e-mail уже зарегистрирован");
        }
        int id = nextId++;
        accounts.put(id, new JSONObject().put("id", id).put("login", login).put("password", password)
                .put("phone", b.optString("phone")).put("balance", 0).put("persons", new JSONArray()));
        return ok(null);
    }

    private JSONObject signin(JSONObject b, String session) throws JSONException {
        JSONObject acc = byLogin(b.optString("login").trim());
        if (acc == null || !acc.getString("password").equals(b.optString("password")))
            return fail("3", "Неверный e-mail или пароль");
        if (session.isEmpty()) return fail("4", "Нет сессии");
        sessions.put(session, acc);
        return ok(null);
    }

    private JSONObject byLogin(String login) throws JSONException {
        for (JSONObject a : accounts.values()) if (a.getString("login").equalsIgnoreCase(login)) return a;
        return null;
    }

    private JSONObject balance(String query) throws JSONException {
        Matcher m = Pattern.compile("(^|&)id=(\\d+)").matcher(query == null ? "" : query);
        JSONObject acc = m.find() ? accounts.get(Integer.parseInt(m.group(2))) : null;
        return acc == null ? fail("5", "Аккаунт не найден") : ok(String.valueOf(acc.getDouble("balance")));
    }

    // ---- saved persons

    private JSONObject savePerson(JSONObject b, JSONObject acc) throws JSONException {
        if (acc == null) return dataError("Вход не выполнен");
        JSONArray persons = acc.getJSONArray("persons");
        int index = persons.length();
        if (b.has("id")) {
            index = indexOf(persons, b.optString("id"));
            if (index < 0) return dataError("Пассажир не найден");
        }
        StringBuilder name = new StringBuilder();
        for (String k : new String[]{"lastName", "firstName", "middleName"})
            if (!b.optString(k).isEmpty()) name.append(name.length() > 0 ? " " : "").append(b.optString(k));
        JSONObject p = new JSONObject()
                .put("id", b.has("id") ? b.getInt("id") : nextId++)
                .put("fullName", name.toString())
                .put("birthDate", isoBirth(b.optString("birthDate")))
                .put("birthPlace", b.optString("birthPlace"))
                .put("citizenship", b.optString("citizenship"))
                .put("documentType", docType(b.optString("documentType")))
                .put("documentSeries", b.optString("documentSeries"))
                .put("documentNumber", b.optString("documentNumber"))
                .put("sex", "Male".equals(b.optString("sex")) ? "Мужской" : "Женский")
                .put("ticketType", b.optInt("ticketType") == 1 ? 1 : 0);
        persons.put(index, p);
        return new JSONObject().put("data", p);
    }

    private JSONObject deletePerson(String id, JSONObject acc) throws JSONException {
        if (acc == null) return fail("401", "Вход не выполнен");
        int index = indexOf(acc.getJSONArray("persons"), id);
        if (index < 0) return fail("6", "Пассажир не найден");
        acc.getJSONArray("persons").remove(index);
        return ok(null);
    }

    private static int indexOf(JSONArray items, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) if (items.getJSONObject(i).getString("id").equals(id)) return i;
        return -1;
    }

    /** dd.MM.yyyy (also with - or /) or yyyy-MM-dd to the ISO form the app reads. */
    private static String isoBirth(String s) {
        Matcher m = Pattern.compile("(\\d{2})[./-](\\d{2})[./-](\\d{4})").matcher(s);
        if (m.matches()) return m.group(3) + "-" + m.group(2) + "-" + m.group(1) + "T00:00:00";
        return s.matches("\\d{4}-\\d{2}-\\d{2}") ? s + "T00:00:00" : s;
    }

    private JSONObject docType(String id) throws JSONException {
        return new JSONObject().put("description", data.getJSONObject("documentTypes").optString(id, id));
    }

    // ---- carrier, routes and timetable

    private JSONObject carrierRoutes(boolean popularOnly) throws JSONException {
        JSONArray routes = data.getJSONArray("routes"), list = new JSONArray();
        for (int i = 0; i < routes.length(); i++) {
            JSONObject r = routes.getJSONObject(i);
            if (popularOnly && !r.optBoolean("popular")) continue;
            list.put(new JSONObject().put("departure", stop(r.getString("from"), null))
                    .put("arrival", stop(r.getString("to"), null)));
        }
        return new JSONObject().put("data", list);
    }

    private JSONObject profile() throws JSONException {
        JSONObject c = data.getJSONObject("carrier"), p = new JSONObject();
        for (String k : new String[]{"address", "email", "fullName", "metadata", "name", "phones", "postAddress"})
            p.put(k, c.getString(k));
        // The app reads buses, and each bus's photos, as JSON text.
        JSONArray buses = new JSONArray();
        for (int i = 0; i < c.getJSONArray("buses").length(); i++) {
            JSONObject bus = c.getJSONArray("buses").getJSONObject(i);
            JSONArray photos = new JSONArray();
            for (int j = 0; j < bus.getJSONArray("photos").length(); j++)
                photos.put(new JSONObject().put("url", url() + bus.getJSONArray("photos").getString(j)));
            buses.put(new JSONObject().put("model", bus.getString("model")).put("photos", photos.toString()));
        }
        return new JSONObject().put("data", p.put("buses", buses.toString()));
    }

    /** A station as the app reads it; with a time, also the trip's date and time there. */
    private JSONObject stop(String id, LocalDateTime at) throws JSONException {
        JSONObject s = new JSONObject(data.getJSONObject("stations").getJSONObject(id).toString()).put("id", id);
        if (at == null) return s;
        return s.put("dateTime", at.format(ISO)).put("date", at.format(DAY))
                .put("time", at.format(DateTimeFormatter.ofPattern("HH:mm")));
    }

    /** One run of a timetable trip on one date; its id is "route-trip-yyyyMMdd". */
    private class Trip {
        String id;
        JSONObject route, trip;
        LocalDateTime departure, arrival;

        int free() throws JSONException {
            return trip.getInt("seats") - taken(id).size();
        }

        String name() throws JSONException {
            return stop(route.getString("from"), null).getString("cityName") + " — "
                    + stop(route.getString("to"), null).getString("cityName");
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("id", id).put("name", name())
                    .put("state", departure.isAfter(LocalDateTime.now()) ? "Scheduled" : "Departed")
                    .put("freeSeats", free()).put("adultPrice", trip.getDouble("adultPrice"))
                    .put("childPrice", trip.getDouble("childPrice"))
                    .put("carrier", data.getJSONObject("carrier").getString("name"))
                    .put("departure", stop(route.getString("from"), departure))
                    .put("arrival", stop(route.getString("to"), arrival));
        }
    }

    /** The trip with this id, or null if there is none or it does not run on that date. */
    private Trip trip(String id) {
        try {
            String[] p = id.split("-");
            Trip t = new Trip();
            t.route = data.getJSONArray("routes").getJSONObject(Integer.parseInt(p[0]));
            t.trip = t.route.getJSONArray("trips").getJSONObject(Integer.parseInt(p[1]));
            LocalDate date = LocalDate.parse(p[2], DateTimeFormatter.BASIC_ISO_DATE);
            JSONArray days = t.trip.optJSONArray("days");
            boolean runs = days == null;
            for (int i = 0; days != null && i < days.length(); i++) runs |= days.getInt(i) == date.getDayOfWeek().getValue();
            if (p.length != 3 || !runs) return null;
            t.id = Integer.parseInt(p[0]) + "-" + Integer.parseInt(p[1]) + "-" + p[2];
            t.departure = date.atTime(LocalTime.parse(t.trip.getString("time")));
            t.arrival = t.departure.plusMinutes(t.trip.getInt("minutes"));
            return t;
        } catch (RuntimeException | JSONException e) {
            return null;
        }
    }

    private Set<String> taken(String tripId) {
        if (!taken.containsKey(tripId)) taken.put(tripId, new HashSet<String>());
        return taken.get(tripId);
    }

    /** /route/search/{from}/{to}/{yyyy-MM-dd}: still collecting for a second after the first call for a pair and date. */
    private JSONObject search(String[] p) throws JSONException {
        if (p.length != 8) return dataError("Неверный запрос");
        String key = p[5] + "/" + p[6] + "/" + p[7];
        if (!searched.containsKey(key)) searched.put(key, System.currentTimeMillis());
        if (System.currentTimeMillis() - searched.get(key) < 1000) return searchAnswer(1, new JSONArray());
        String date;
        try {
            date = LocalDate.parse(p[7]).format(DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return dataError("Неверная дата");
        }
        JSONArray routes = data.getJSONArray("routes"), found = new JSONArray();
        for (int i = 0; i < routes.length(); i++) {
            JSONObject r = routes.getJSONObject(i);
            if (!r.getString("from").equals(p[5]) || !r.getString("to").equals(p[6])) continue;
            for (int j = 0; j < r.getJSONArray("trips").length(); j++) {
                Trip t = trip(i + "-" + j + "-" + date);
                if (t != null) found.put(t.toJson());
            }
        }
        return searchAnswer(2, found);
    }

    private static JSONObject searchAnswer(int state, JSONArray routes) throws JSONException {
        return new JSONObject().put("data", new JSONObject().put("requestState", state).put("routes", routes));
    }

    /** /route/update/{id}: the trip's free seats. */
    private JSONObject seats(String id) throws JSONException {
        Trip t = trip(id);
        if (t == null) return dataError("Рейс не найден");
        JSONArray free = new JSONArray();
        for (int n = 1; n <= t.trip.getInt("seats"); n++)
            if (!taken(id).contains(String.valueOf(n)))
                free.put(new JSONObject().put("id", String.valueOf(n)).put("name", String.valueOf(n)));
        return new JSONObject().put("data", new JSONObject().put("seats", free).put("freeSeats", t.free())
                .put("adultPrice", t.trip.getDouble("adultPrice")).put("childPrice", t.trip.getDouble("childPrice")));
    }

    private JSONObject coupon(String code) throws JSONException {
        JSONArray coupons = data.getJSONArray("coupons");
        for (int i = 0; i < coupons.length(); i++)
            if (coupons.getJSONObject(i).getString("code").equalsIgnoreCase(code.trim())) return coupons.getJSONObject(i);
        return null;
    }

    // ---- orders and tickets

    private JSONObject book(JSONObject b, JSONObject acc) throws JSONException {
        JSONArray forms = b.optJSONArray("tickets");
        if (forms == null || forms.length() == 0) return dataError("В заказе нет билетов");
        JSONObject coupon = b.has("coupon") ? coupon(b.getString("coupon")) : null;
        if (b.has("coupon") && coupon == null) return dataError("Купон не найден");
        String orderId = String.valueOf(nextId++);
        String now = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"));
        JSONArray tickets = new JSONArray();
        Set<String> seatsAsked = new HashSet<>();
        double total = 0;
        for (int i = 0; i < forms.length(); i++) {
            JSONObject f = forms.getJSONObject(i), person = f.getJSONObject("person");
            Trip t = trip(f.optString("routeId"));
            if (t == null || !t.departure.isAfter(LocalDateTime.now())) return dataError("Рейс недоступен для продажи");
            String seat = f.optString("seatId");
            if (!seat.matches("[1-9]\\d*") || Integer.parseInt(seat) > t.trip.getInt("seats") || taken(t.id).contains(seat)
                    || !seatsAsked.add(t.id + "/" + seat)) return dataError("Место " + seat + " занято");
            boolean child = "Child".equals(f.optString("ticketType"));
            double price = t.trip.getDouble(child ? "childPrice" : "adultPrice");
            // The coupon discount as the app shows it: a percent off each ticket, or an amount spread over them.
            if (coupon != null && "1".equals(coupon.getString("markupType")))
                price = Math.round(price - price * coupon.getInt("markup") / 100.0);
            else if (coupon != null) price -= coupon.getInt("markup") / forms.length();
            total += price;
            JSONObject bus = data.getJSONObject("carrier").getJSONArray("buses").getJSONObject(t.trip.getInt("bus"));
            tickets.put(new JSONObject().put("orderId", Long.parseLong(orderId)).put("id", nextId++).put("state", "BOOKED")
                    .put("routeId", t.id).put("seatId", seat)
                    .put("departurePlatform", t.trip.optString("platform", "Не указано")).put("ticketInfo", t.name())
                    .put("busInfo", bus.getString("model")).put("seatInfo", seat)
                    .put("companyInfo", data.getJSONObject("carrier").getString("name")).put("price", price)
                    .put("ticketType", child ? "Child" : "Adult")
                    .put("departure", place(t.route.getString("from"))).put("arrival", place(t.route.getString("to")))
                    .put("departureDate", t.departure.format(DateTimeFormatter.ofPattern("dd.MM.yyyy H:mm")))
                    .put("arrivalDate", t.arrival.format(DateTimeFormatter.ofPattern("dd.MM.yyyy H:mm")))
                    .put("timestamp", now)
                    .put("person", new JSONObject().put("fullName", person.optString("fullName"))
                            .put("birthDate", isoBirth(person.optString("birthDate")))
                            .put("documentType", docType(person.optString("documentType")))
                            .put("citizenship", person.optString("citizenship"))
                            .put("documentSeries", person.optString("documentSeries"))
                            .put("documentNumber", person.optString("documentNumber"))
                            .put("sex", person.optString("sex"))));
        }
        // Part of the price may be paid from the account's balance; the rest goes to the billing service.
        int charge = b.optInt("charge");
        if (charge > 0 && acc == null) return dataError("Оплата с баланса доступна после входа");
        if (charge > 0 && charge > acc.getDouble("balance")) return dataError("Недостаточно средств на балансе");
        if (charge > total) return dataError("Списание больше суммы заказа");
        if (charge > 0) acc.put("balance", acc.getDouble("balance") - charge);
        for (int i = 0; i < tickets.length(); i++)
            taken(tickets.getJSONObject(i).getString("routeId")).add(tickets.getJSONObject(i).getString("seatId"));
        orders.put(orderId, new JSONObject().put("id", orderId).put("account", acc == null ? 0 : acc.getInt("id"))
                .put("email", b.optString("email")).put("phone", b.optString("phone")).put("charge", charge)
                .put("state", "NotPaid").put("timestamp", now).put("tickets", tickets));
        return new JSONObject().put("data", new JSONObject().put("id", orderId)
                .put("payler", UUID.randomUUID().toString().replace("-", "")).put("expired", PAY_MINUTES)
                .put("tickets", tickets));
    }

    private String place(String stationId) throws JSONException {
        JSONObject s = stop(stationId, null);
        return s.getString("stationName") + ", " + s.getString("cityName");
    }

    private List<JSONObject> ticketsOf(JSONObject acc) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            if (acc == null || o.getInt("account") != acc.getInt("id")) continue;
            for (int i = 0; i < o.getJSONArray("tickets").length(); i++) list.add(o.getJSONArray("tickets").getJSONObject(i));
        }
        return list;
    }

    private JSONObject tickets(JSONObject acc) throws JSONException {
        return new JSONObject().put("data", new JSONArray(ticketsOf(acc)));
    }

    /** A bought ticket goes back before departure; its price is credited to the balance and its seat freed. */
    private JSONObject returnTicket(String id, JSONObject acc) throws JSONException {
        if (acc == null) return fail("401", "Вход не выполнен");
        for (JSONObject t : ticketsOf(acc)) {
            if (!t.getString("id").equals(id)) continue;
            Trip trip = trip(t.getString("routeId"));
            if (!"CHARGEDBOUGHT".equals(t.getString("state"))) return fail("7", "Билет не оплачен или уже возвращён");
            if (trip == null || !trip.departure.isAfter(LocalDateTime.now())) return fail("8", "Рейс уже отправился");
            t.put("state", "CHARGEDRETURNED");
            taken(trip.id).remove(t.getString("seatId"));
            acc.put("balance", acc.getDouble("balance") + t.getDouble("price"));
            return ok(t.getDouble("price"));
        }
        return fail("6", "Билет не найден");
    }

    // ---- envelopes

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("success", true).put("errors", new JSONArray()).put("data", data == null ? JSONObject.NULL : data);
    }

    private static JSONObject fail(String code, String description) throws JSONException {
        return new JSONObject().put("success", false).put("errors", errors(code, description));
    }

    private static JSONObject dataError(String description) throws JSONException {
        return new JSONObject().put("data", JSONObject.NULL).put("errors", errors("400", description));
    }

    private static JSONArray errors(String code, String description) throws JSONException {
        return new JSONArray().put(new JSONObject().put("code", code).put("description", description));
    }

    private static JSONObject json(String body) throws JSONException {
        return body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
