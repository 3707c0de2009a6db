/*
 * Stand-in for the app's backend server, which can't be had here: a small working HTTP server
 * (JDK HttpServer) answering every endpoint the app calls, for real from its input. Users,
 * donations, charges and Gift Aid details are kept in memory; countries, their languages and
 * currencies, and the app texts of each language come from backend-data.json beside it.
 * Tests and the start command run it on 127.0.0.1 at the port in the system property stub.port,
 * where surefire points the app (isadaqah.baseUrl).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Each request path is matched to one route handler, which gets the form fields parsed from the
 * body and returns a JsonObject that is sent back as JSON; handlers run one at a time under the
 * instance lock, so the in-memory users, donations and charges need no other guarding.
 */
public class StubBackend {
    private static HttpServer server;

    private final JsonObject data;
    private final Map<String, JsonObject> usersByEmail = new LinkedHashMap<>();
    private final List<JsonObject> donations = new ArrayList<>();
    private final List<JsonObject> charges = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();

    StubBackend(JsonObject data) {
        this.data = data;
        routes.put("api/listcountriesandlanguages", p -> countries());
        routes.put("api/listapplicationdata", this::applicationData);
        routes.put("api/addgoogleuser", this::addGoogleUser);
        routes.put("api/listuserdetails", this::userDetails);
        routes.put("donate/pay.php", this::pay);
        routes.put("api/adduserdonation", this::addUserDonation);
        routes.put("api/listuserdonations", this::userDonations);
        routes.put("api/addgiftboxinfo", this::addGiftBoxInfo);
        routes.put("api/addupdategiftaid", this::addUpdateGiftAid);
    }

    /**
     * Starts the server once per JVM; a server that another class loader already started on the
     * port is kept.
     */
    public static synchronized void ensureStarted() throws IOException {
        if (server != null) {
            return;
        }
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(
                StubBackend.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        StubBackend backend = new StubBackend(data);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(System.getProperty("stub.port", "18089"))), 0);
        } catch (BindException alreadyRunning) {
            // server stays null here, so each later call reads the data again and tries to bind
            // again.
            return;
        }
        server.createContext("/", backend::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // For example, /API/donate/pay.php/ becomes donate/pay.php; an unknown path gets a 404
        // with no body.
        String path = exchange.getRequestURI().getPath().replaceFirst("^/API/", "").replaceAll("/+$", "");
        Function<Map<String, String>, JsonObject> route = routes.get(path);
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer;
        synchronized (this) {
            answer = route.apply(parseBody(exchange.getRequestHeaders().getFirst("Content-Type"), body));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Form fields of a url-encoded or a multipart/form-data body.
     */
    static Map<String, String> parseBody(String contentType, String body) {
        Map<String, String> fields = new HashMap<>();
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            // Each part's name comes from its name="..." header and its value from after the first
            // blank line, less one trailing CRLF; parts that lack either are skipped.
            String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            for (String part : body.split("--" + boundary)) {
                int nameAt = part.indexOf("name=\"");
                int valueAt = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || valueAt < 0) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                fields.put(name, part.substring(valueAt + 4).replaceAll("\r\n$", ""));
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static JsonObject answer(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("code", ok ? "200" : "400");
        o.addProperty("status", ok ? "true" : "false");
        return o;
    }

    private static String field(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    private JsonObject countries() {
        JsonArray list = new JsonArray();
        for (JsonElement country : data.getAsJsonArray("countries")) {
            JsonObject copy = country.getAsJsonObject().deepCopy();
            copy.remove("settings");
            list.add(copy);
        }
        JsonObject o = answer(true, "Countries and languages");
        o.add("data", list);
        return o;
    }

    /**
     * An unknown id picks the first country, that country's first language and its first
     * currency.
     */
    private static JsonObject pick(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return items.get(0).getAsJsonObject();
    }

    private JsonObject applicationData(Map<String, String> params) {
        JsonObject country = pick(data.getAsJsonArray("countries"), "countryId", field(params, "countryid"));
        JsonObject language = pick(country.getAsJsonArray("languages"), "languageId", field(params, "languageid"));
        JsonObject currency = pick(country.getAsJsonArray("currencies"), "currencyCode", field(params, "currencyid"));

        JsonObject texts = data.getAsJsonObject("texts");
        // Language 1's texts are the base, then the chosen language's texts, country settings,
        // country fields, language fields and currency fields each overwrite matching keys in that
        // order, so currencySymbol ends as the currency's currencyNameSymbol.
        JsonObject d = texts.getAsJsonObject("1").deepCopy();
        JsonObject translated = texts.getAsJsonObject(language.get("languageId").getAsString());
        if (translated != null) {
            translated.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        }
        country.getAsJsonObject("settings").entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        for (String key : new String[]{"countryId", "currency", "currencySymbol", "enableGiftAidBox", "menuLogo",
                "headerLogo", "ccemail", "toemail", "isactive"}) {
            d.add(key, country.get(key));
        }
        for (String key : new String[]{"languageId", "code", "name", "native", "isrtl"}) {
            d.add(key, language.get(key));
        }
        currency.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        d.add("currencySymbol", currency.get("currencyNameSymbol"));
        JsonObject o = answer(true, "Application data");
        o.add("data", d);
        return o;
    }

    private JsonObject userAnswer(String message, JsonObject user) {
        JsonObject o = answer(true, message);
        o.add("userid", user.get("id"));
        o.add("id", user.get("id"));
        for (String key : new String[]{"name", "email", "phone", "customerid"}) {
            o.add(key, user.get(key));
        }
        return o;
    }

    private JsonObject findOrCreateUser(String email) {
        return usersByEmail.computeIfAbsent(email.toLowerCase(Locale.ROOT), e -> {
            JsonObject user = new JsonObject();
            user.addProperty("id", String.valueOf(ids.incrementAndGet()));
            user.addProperty("email", email);
            user.addProperty("name", "");
            user.addProperty("phone", "");
            user.addProperty("customerid", "");
            return user;
        });
    }

    private JsonObject addGoogleUser(Map<String, String> params) {
        String email = field(params, "email");
        if (email.isEmpty()) {
            return answer(false, "An email address is required");
        }
        boolean known = usersByEmail.containsKey(email.toLowerCase(Locale.ROOT));
        JsonObject user = findOrCreateUser(email);
        // Empty fields keep what the user has, so signing in again keeps the phone number.
        for (String key : new String[]{"name", "phone"}) {
            if (!field(params, key).isEmpty()) {
                user.addProperty(key, field(params, key));
            }
        }
        return userAnswer(known ? "Your details have been updated" : "Welcome, your account is ready", user);
    }

    private JsonObject userDetails(Map<String, String> params) {
        JsonObject user = usersByEmail.get(field(params, "email").toLowerCase(Locale.ROOT));
        return user == null ? answer(false, "No user is registered with this email") : userAnswer("User details", user);
    }

    private JsonObject pay(Map<String, String> params) {
        String customerId = field(params, "customerId");
        double amount = amountOf(params);
        JsonObject o;
        // Any stripeId starting with pm_ and any amount above 0 is accepted and recorded only in
        // charges; when no customerId is sent, one of cus_ plus 14 hex characters is made.
        if (!field(params, "stripeId").startsWith("pm_") || amount <= 0) {
            o = answer(false, "The payment was refused");
        } else {
            if (customerId.isEmpty()) {
                customerId = "cus_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            }
            JsonObject charge = new JsonObject();
            charge.addProperty("paymentMethod", field(params, "stripeId"));
            charge.addProperty("customerId", customerId);
            charge.addProperty("amount", String.format(Locale.US, "%.2f", amount));
            charge.addProperty("currency", field(params, "currency"));
            charge.addProperty("email", field(params, "email"));
            charges.add(charge);
            if (!field(params, "email").isEmpty()) {
                findOrCreateUser(field(params, "email")).addProperty("customerid", customerId);
            }
            o = answer(true, "Payment successful");
        }
        o.addProperty("customerId", customerId);
        return o;
    }

    private static double amountOf(Map<String, String> params) {
        try {
            return Double.parseDouble(field(params, "amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject addUserDonation(Map<String, String> params) {
        double amount = amountOf(params);
        if (field(params, "email").isEmpty() || amount <= 0) {
            return answer(false, "A donation needs an email and an amount");
        }
        JsonObject user = findOrCreateUser(field(params, "email"));
        JsonObject donation = new JsonObject();
        donation.addProperty("donationid", String.valueOf(ids.incrementAndGet()));
        donation.add("userid", user.get("id"));
        donation.addProperty("amount", String.format(Locale.US, "%.2f", amount));
        for (String key : new String[]{"currencysymbol", "currencycode", "type", "paymenttype", "countryid", "isoptgiftaid"}) {
            donation.addProperty(key, field(params, key));
        }
        donation.addProperty("createddate", new SimpleDateFormat("dd MMM yyyy", Locale.UK).format(new Date()));
        donations.add(donation);
        JsonObject o = userAnswer("Donation recorded", user);
        o.add("donationid", donation.get("donationid"));
        return o;
    }

    private JsonObject userDonations(Map<String, String> params) {
        JsonArray list = new JsonArray();
        for (JsonObject donation : donations) {
            // Matches the userid field exactly; a missing userid gives an empty list with status
            // true.
            if (donation.get("userid").getAsString().equals(field(params, "userid"))) {
                list.add(donation);
            }
        }
        JsonObject o = answer(true, list.size() == 0 ? "No donations found" : "Donations");
        o.add("data", list);
        return o;
    }

    private static JsonObject giftAid(Map<String, String> params) {
        JsonObject details = new JsonObject();
        for (String key : new String[]{"firstname", "surname", "email", "houseno", "pincode"}) {
            details.addProperty(key, field(params, key));
        }
        return details;
    }

    private JsonObject addGiftBoxInfo(Map<String, String> params) {
        for (JsonObject donation : donations) {
            if (donation.get("donationid").getAsString().equals(field(params, "donationid"))) {
                donation.add("giftaid", giftAid(params));
                donation.addProperty("isoptgiftaid", field(params, "isoptgiftaid"));
                return answer(true, "Gift Aid has been added to your donation");
            }
        }
        return answer(false, "No donation was found for Gift Aid");
    }

    private JsonObject addUpdateGiftAid(Map<String, String> params) {
        JsonObject user = usersByEmail.get(field(params, "email").toLowerCase(Locale.ROOT));
        if (user == null) {
            return answer(false, "No user is registered with this email");
        }
        user.add("giftaid", giftAid(params));
        return answer(true, "Your Gift Aid details have been saved");
    }
}
