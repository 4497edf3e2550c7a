// Backend stand-in: accounts, tokens, phone PINs, addresses, cards, coupons, reservations, prompts and driver data.
package stubserver;

import static stubserver.BackendServer.GSON;
import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.date;
import static stubserver.BackendServer.dbl;
import static stubserver.BackendServer.err;
import static stubserver.BackendServer.log;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.parseDate;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/** In-memory state of the stand-in, loaded from resources/seed.json. */
final class Store {
    static final class Card {
        int id;
        String number;
        String owner;
        String expiration_month;
        String expiration_year;
        String sort_description;
        boolean is_default_card;
        boolean hpay;
        String pin;

        int company() {
            if (hpay) return 3000;
            String n = number;
            if (n.startsWith("4")) return 10;
            int two = Integer.parseInt(n.substring(0, 2));
            int four = Integer.parseInt(n.substring(0, 4));
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return 20;
            if (two == 34 || two == 37) return 30;
            if (two == 36 || two == 38 || (two == 30 && n.charAt(2) <= '5')) return 40;
            return 0;
        }

        String last4() {
            return number.substring(number.length() - 4);
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("sort_description", sort_description);
            o.addProperty("last_four_digit", last4());
            o.addProperty("company", company());
            o.addProperty("is_default_card", is_default_card);
            return o;
        }
    }

    static final class Account {
        int id;
        String phone_number;
        String password;
        String email;
        String first_name;
        String last_name;
        String language = "fr";
        boolean is_driver;
        boolean accept_promotions;
        double reward_amount;
        Integer home_address_id;
        Integer work_address_id;
        List<Integer> favorite_address_id = new ArrayList<>();
        List<Integer> history_address_id = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<String> coupons = new ArrayList<>();
        Set<String> used_coupons = new HashSet<>();
        String created;
        String updated;
        boolean deleted;
        Map<String, JsonObject> schedules = new TreeMap<>();
        Map<Integer, JsonObject> defaultDays = new TreeMap<>();
        List<JsonObject> incidents = new ArrayList<>();
        Map<Integer, Integer> prompt_answers = new HashMap<>();
        List<String> push_tokens = new ArrayList<>();

        Card defaultCard() {
            for (Card c : cards) if (c.is_default_card) return c;
            return cards.isEmpty() ? null : cards.get(0);
        }

        Card card(Integer id) {
            for (Card c : cards) if (id != null && c.id == id) return c;
            return null;
        }
    }

    static final class Token {
        String access;
        String refresh;
        int account;
        long expiresAt;

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final Map<Integer, JsonObject> reservations = new LinkedHashMap<>();
    private final Map<Integer, Integer> reservationOwner = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, String> verifiedPins = new HashMap<>();
    final JsonObject seed;
    int tokenSeconds = Integer.getInteger("stub.token_seconds", 3600);
    int nextAccountId = 100;
    private int nextAddressId = 1000;
    private int nextCardId = 1;
    private int nextReservationId = 1;

    Store(BackendServer server) {
        this.server = server;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : arr(seed, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("display_address")) a.addProperty("display_address", display(a));
            addresses.put(a.get("id").getAsInt(), a);
        }
        for (JsonElement e : arr(seed, "coupons")) coupons.put(str(e.getAsJsonObject(), "code").toUpperCase(Locale.ROOT), e.getAsJsonObject());
        String now = date(new Date());
        for (JsonElement e : arr(seed, "accounts")) {
            Account a = GSON.fromJson(e, Account.class);
            a.created = a.updated = now;
            for (Card c : a.cards) c.id = nextCardId++;
            for (JsonElement d : arr(e.getAsJsonObject(), "default_days")) {
                JsonObject day = d.getAsJsonObject();
                day.add("car", car(num(day, "car_id")));
                a.defaultDays.put(num(day, "weekday"), day);
            }
            accounts.put(a.id, a);
        }
    }

    /** Seed reservations need the estimates of Rides, so they load after it. */
    void seedReservations() {
        for (JsonElement e : arr(seed, "reservations")) {
            JsonObject r = e.getAsJsonObject();
            // The seed's hours are the cooperative's (Montreal) local time, as the app shows them.
            Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("America/Montreal"));
            c.add(Calendar.DAY_OF_MONTH, num(r, "in_days"));
            c.set(Calendar.HOUR_OF_DAY, num(r, "hour"));
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            JsonObject body = r.deepCopy();
            body.addProperty("planified_date", date(c.getTime()));
            saveReservation(accounts.get(num(r, "account")), null, body, num(r, "state"), str(r, "partner"));
        }
    }

    // ---------------------------------------------------------------- helpers

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Phone numbers are kept as 10 digits; a leading country code 1 is dropped. */
    static String phone(String s) {
        String d = digits(s);
        return d.length() == 11 && d.startsWith("1") ? d.substring(1) : d;
    }

    String lastPin(String phone) {
        String p = phone(phone);
        return pins.containsKey(p) ? pins.get(p) : verifiedPins.get(p);
    }

    static String display(JsonObject a) {
        String street = ((str(a, "civic_number") == null ? "" : str(a, "civic_number") + " ")
                + (str(a, "street_name") == null ? "" : str(a, "street_name"))).trim();
        String base = street.isEmpty() ? "" : street + ", ";
        if (str(a, "poi_name") != null) base = str(a, "poi_name") + (street.isEmpty() ? ", " : " - " + street + ", ");
        return base + (str(a, "city") == null ? "" : str(a, "city"));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static double lat(JsonObject address) {
        return dbl(obj(address, "location"), "latitude");
    }

    static double lng(JsonObject address) {
        return dbl(obj(address, "location"), "longitude");
    }

    static boolean inArea(JsonObject area, double lat, double lng) {
        return area != null && km(dbl(area, "latitude"), dbl(area, "longitude"), lat, lng) <= dbl(area, "radius_km");
    }

    JsonObject address(Integer id) {
        JsonObject a = id == null ? null : addresses.get(id);
        if (a == null) return null;
        JsonObject out = a.deepCopy();
        out.remove("place_id");
        out.remove("owner");
        return out;
    }

    JsonObject addressOrFail(Integer id) {
        JsonObject a = address(id);
        if (a == null) throw err(404, "Unknown address " + id + ".");
        return a;
    }

    JsonObject car(Integer id) {
        for (JsonElement e : arr(seed, "cars")) {
            if (id != null && num(e.getAsJsonObject(), "id").equals(id)) return carJson(e.getAsJsonObject());
        }
        return null;
    }

    /** A seed car as the app's car types read it: id, taxi_number, model, color, year, type. */
    static JsonObject carJson(JsonObject car) {
        JsonObject o = car.deepCopy();
        o.remove("driver");
        o.remove("position");
        return o;
    }

    JsonObject discount(JsonObject coupon) {
        JsonObject o = coupon.deepCopy();
        o.remove("area");
        o.remove("expiration_days");
        int days = num(coupon, "expiration_days") == null ? 365 : num(coupon, "expiration_days");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        o.addProperty("expiration_date", date(c.getTime()));
        o.addProperty("expired", days < 0);
        return o;
    }

    String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Token token(String header) {
        if (header == null) return null;
        String[] parts = header.trim().split("\\s+");
        Token t = tokens.get(parts[parts.length - 1]);
        return t == null || accounts.get(t.account) == null || accounts.get(t.account).deleted ? null : t;
    }

    private JsonObject tokenJson(Token t) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("refresh_token", t.refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", tokenSeconds);
        o.addProperty("account_id", t.account);
        return o;
    }

    private Token issue(int account, String refresh) {
        Token t = new Token();
        t.access = newToken();
        t.refresh = refresh != null ? refresh : newToken();
        t.account = account;
        t.expiresAt = System.currentTimeMillis() + tokenSeconds * 1000L;
        tokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        return t;
    }

    Account byPhone(String phoneNumber) {
        String p = phone(phoneNumber);
        for (Account a : accounts.values()) if (!a.deleted && p.equals(a.phone_number)) return a;
        return null;
    }

    JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("phone_number", a.phone_number);
        o.addProperty("email", a.email);
        o.addProperty("first_name", a.first_name);
        o.addProperty("last_name", a.last_name);
        o.addProperty("language", a.language);
        o.addProperty("is_driver", a.is_driver);
        o.addProperty("accept_promotions", a.accept_promotions);
        o.addProperty("reward_amount", Math.round(a.reward_amount * 100) / 100.0);
        o.addProperty("type", a.is_driver ? 2000 : 1000);
        o.addProperty("suspended", false);
        o.addProperty("created", a.created);
        o.addProperty("creation_account_date", a.created);
        o.addProperty("update", a.updated);
        if (address(a.home_address_id) != null) {
            o.addProperty("home_address_id", a.home_address_id);
            o.add("home_address", address(a.home_address_id));
        }
        if (address(a.work_address_id) != null) {
            o.addProperty("work_address_id", a.work_address_id);
            o.add("work_address", address(a.work_address_id));
        }
        JsonArray favIds = new JsonArray();
        JsonArray favs = new JsonArray();
        for (Integer id : a.favorite_address_id) {
            if (address(id) == null) continue;
            favIds.add(id);
            favs.add(address(id));
        }
        o.add("favorite_address_id", favIds);
        o.add("favorite_address", favs);
        JsonArray histIds = new JsonArray();
        JsonArray hist = new JsonArray();
        for (Integer id : a.history_address_id) {
            if (address(id) == null) continue;
            histIds.add(id);
            hist.add(address(id));
        }
        o.add("history_address_id", histIds);
        o.add("history_address", hist);
        JsonArray methods = new JsonArray();
        methods.add(method(1000));
        boolean hasCard = false;
        for (Card c : a.cards) hasCard |= !c.hpay;
        if (hasCard) methods.add(method(2000));
        if (a.reward_amount > 0) methods.add(method(2100));
        o.add("payment_method", methods);
        Card def = a.defaultCard();
        o.add("default_payment_method", method(def == null ? 1000 : def.hpay ? 3000 : 2000));
        if (def != null) o.add("default_credit_card", def.json());
        JsonArray list = new JsonArray();
        for (String code : a.coupons) {
            if (a.used_coupons.contains(code) || !coupons.containsKey(code)) continue;
            list.add(discount(coupons.get(code)));
        }
        o.add("coupons", list);
        return o;
    }

    private static JsonObject method(int type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        return o;
    }

    void requireDriver(Account a) {
        if (!a.is_driver) throw err(403, "This service is for the cooperative's drivers.");
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        BackendServer s = server;

        // Sign-in, tokens, sign-out
        s.open("POST", "auth/login", r -> {
            Account a = byPhone(str(r.body, "username"));
            String password = str(r.body, "password");
            if (a == null || password == null || !password.equals(a.password)) {
                throw err(400, "Unable to sign in with this phone number and password.");
            }
            log("[auth] account " + a.id + " signed in");
            return tokenJson(issue(a.id, null));
        });
        s.open("POST", "accounts/{}/refresh_token", r -> {
            Token old = refreshTokens.get(str(r.body, "refresh_token"));
            if (old == null || old.account != r.id(0) || accounts.get(old.account) == null || accounts.get(old.account).deleted) {
                throw err(401, "Invalid refresh token.");
            }
            return tokenJson(issue(old.account, old.refresh));
        });
        s.route("GET", "accounts/{}/logout", r -> {
            Account a = r.user();
            Token t = tokens.remove(r.token);
            refreshTokens.remove(t.refresh);
            tokens.values().removeIf(x -> x.refresh.equals(t.refresh));
            server.dropSockets(a.id);
            log("[auth] account " + a.id + " signed out");
            return new JsonObject();
        });
        s.route("GET", "accounts/{}", r -> accountJson(r.user()));
        s.route("PUT", "accounts/{}", r -> updateAccount(r.user(), r.body));
        s.route("DELETE", "accounts/me", r -> {
            Account a = r.acct;
            a.deleted = true;
            tokens.values().removeIf(t -> t.account == a.id);
            refreshTokens.values().removeIf(t -> t.account == a.id);
            server.dropSockets(a.id);
            log("[auth] account " + a.id + " deleted");
            return new JsonObject();
        });
        s.route("POST", "accounts/{}/notification", r -> {
            Account a = r.user();
            String token = str(r.body, "token");
            if (token == null || token.isEmpty()) throw err(400, "The push token is missing.");
            if (!a.push_tokens.contains(token)) a.push_tokens.add(token);
            log("[push] account " + a.id + " registered push token " + token);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return o;
        });

        // Registration and password recovery
        s.open("POST", "phone/validate", r -> {
            String p = phone(str(r.body, "phone_number"));
            if (p.length() != 10) throw err(400, "Enter a 10-digit phone number.");
            // A request without captcha for a number with a PIN pending is a resend: the captcha was passed before.
            JsonObject captcha = obj(r.body, "recaptcha");
            boolean resend = captcha == null && pins.containsKey(p);
            // The assessment: a token "rc1.<site key>.<action>.<time>.<nonce>" issued for the site key and action declared.
            String[] token = captcha == null || str(captcha, "token") == null ? new String[0] : str(captcha, "token").split("\\.");
            // The captcha is not sent to Google's reCAPTCHA verification service, which treats a
            // token as opaque. This stub splits the token on dots and only compares its fields
            // with the site key and action given in the same body.
            if (!resend && (token.length != 5 || !token[0].equals("rc1") || !token[1].equals(str(captcha, "recaptcha_site_key"))
                    || !token[2].equals(str(captcha, "recaptcha_action")))) {
                throw err(400, "The captcha check failed. Please try again.");
            }
            boolean even = r.body.has("send_even_if_exist") && r.body.get("send_even_if_exist").getAsBoolean();
            boolean exists = byPhone(p) != null;
            JsonObject o = new JsonObject();
            o.addProperty("is_account_exist", exists);
            if (resend || exists == even) {
                // No SMS or voice call is made here. The PIN is only written to the log, so a
                // tester reads it from the stub's output.
                String pin = String.format("%04d", random.nextInt(10000));
                pins.put(p, pin);
                boolean call = "call".equals(str(r.body, "method"));
                log("[" + (call ? "voice call to " : "SMS to ") + p + "] PIN " + pin);
                o.addProperty("message", (call ? "You will receive a call with your code at " : "A code was sent by SMS to ") + p + ".");
            } else if (exists) {
                o.addProperty("message", "An account already exists for this phone number. Sign in or recover your password.");
            } else {
                o.addProperty("message", "No account uses this phone number.");
            }
            return o;
        });
        s.open("POST", "phone/validate_code", r -> {
            String p = phone(str(r.body, "phone_number"));
            String code = digits(str(r.body, "verification_code"));
            if (pins.get(p) == null || !pins.get(p).equals(code)) throw err(400, "This code is not valid.");
            verifiedPins.put(p, pins.remove(p));
            JsonObject o = new JsonObject();
            Account a = byPhone(p);
            if (a != null) {
                Card c = a.defaultCard();
                for (Card x : a.cards) if (!x.hpay && (c == null || c.hpay)) c = x;
                if (c != null && !c.hpay) o.add("validate_credit_card", c.json());
            }
            return o;
        });
        s.open("POST", "accounts/validate_credit_card", r -> {
            Account a = byPhone(str(r.body, "phone_number"));
            if (a == null || verifiedPins.get(phone(str(r.body, "phone_number"))) == null) throw err(400, "Validate your phone number first.");
            Card c = a.card(num(r.body, "credit_card_id"));
            if (c == null || !c.number.equals(digits(str(r.body, "credit_card_number")))) {
                throw err(400, "This card number does not match the card on file.");
            }
            return new JsonObject();
        });
        s.open("POST", "accounts/forgot_password", r -> {
            String p = phone(str(r.body, "phone_number"));
            Account a = byPhone(p);
            String code = digits(str(r.body, "verification_code"));
            if (a == null || verifiedPins.get(p) == null || !verifiedPins.get(p).equals(code)) {
                throw err(400, "Validate your phone number first.");
            }
            if (r.body.has("reset_account") && r.body.get("reset_account").getAsBoolean()) {
                // No card to prove ownership: the old account lets go of the number for a new profile.
                a.deleted = true;
                tokens.values().removeIf(t -> t.account == a.id);
                log("[auth] account " + a.id + " released phone " + p + " for a new profile");
                return accountJson(a);
            }
            boolean hasCard = false;
            for (Card c : a.cards) hasCard |= !c.hpay;
            if (hasCard) {
                Integer cardId = null;
                try {
                    cardId = Integer.valueOf(str(r.body, "credit_card_id"));
                } catch (NumberFormatException ignored) {
                    // "null" or missing
                }
                Card c = a.card(cardId);
                if (c == null || !c.number.equals(digits(str(r.body, "credit_card_number")))) {
                    throw err(400, "This card number does not match the card on file.");
                }
            }
            String password = str(r.body, "password");
            if (password == null || password.length() < 6) throw err(400, "The password must have at least 6 characters.");
            a.password = password;
            verifiedPins.remove(p);
            log("[auth] account " + a.id + " changed its password by phone recovery");
            return accountJson(a);
        });
        s.open("POST", "accounts/create_profil", r -> {
            String p = phone(str(r.body, "phone_number"));
            String code = digits(str(r.body, "verification_code"));
            if (verifiedPins.get(p) == null || !verifiedPins.get(p).equals(code)) throw err(400, "Validate your phone number first.");
            if (byPhone(p) != null) throw err(400, "An account already exists for this phone number.");
            // The e-mail is optional (the form checks it only when given).
            String email = str(r.body, "email") == null ? "" : str(r.body, "email").trim();
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "Enter a valid e-mail address.");
            String password = str(r.body, "password");
            if (password == null || password.length() < 6) throw err(400, "The password must have at least 6 characters.");
            Account a = new Account();
            a.id = nextAccountId++;
            a.phone_number = p;
            a.password = password;
            a.email = email;
            a.first_name = str(r.body, "first_name");
            a.last_name = str(r.body, "last_name");
            a.created = a.updated = date(new Date());
            accounts.put(a.id, a);
            verifiedPins.remove(p);
            log("[auth] new account " + a.id + " for " + p);
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            return o;
        });

        // Addresses and places
        s.route("GET", "addresses/position", r -> {
            double lat = Double.parseDouble(r.q("lat"));
            double lng = Double.parseDouble(r.q("lng"));
            double radius = r.q("h_accuracy") == null ? 2.0 : Double.parseDouble(r.q("h_accuracy"));
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonObject a : addresses.values()) {
                if (a.has("owner")) continue;
                double d = km(lat, lng, lat(a), lng(a));
                if (d < bestKm) {
                    bestKm = d;
                    best = a;
                }
            }
            if (best == null || bestKm > radius) throw err(404, "No address was found at this position.");
            JsonObject out = address(num(best, "id"));
            for (JsonObject c : coupons.values()) {
                if (inArea(obj(c, "area"), lat(best), lng(best))) {
                    out.add("coupon", discount(c));
                    break;
                }
            }
            return out;
        });
        s.route("GET", "addresses/place", r -> {
            String place = r.q("place_id");
            for (JsonObject a : addresses.values()) {
                if (place != null && place.equals(str(a, "place_id"))) {
                    remember(r.acct, num(a, "id"));
                    return address(num(a, "id"));
                }
            }
            throw err(404, "Unknown place.");
        });
        s.route("PUT", "addresses/{}", r -> {
            addressOrFail(r.id(0));
            JsonObject b = r.body;
            String civic = str(b, "civic_number");
            String street = str(b, "street_name");
            String city = str(b, "city");
            String postal = str(b, "postal_code");
            if (civic == null || civic.isBlank() || street == null || street.isBlank() || city == null || city.isBlank()) {
                throw err(400, "The civic number, street and city are required.");
            }
            if (postal != null && !postal.isBlank() && !postal.trim().matches("(?i)[A-Z]\\d[A-Z] ?\\d[A-Z]\\d")) {
                throw err(400, "The postal code is not valid.");
            }
            JsonObject a = addresses.get(r.id(0)).deepCopy();
            a.remove("place_id");
            int id = nextAddressId++;
            a.addProperty("id", id);
            a.addProperty("owner", r.acct.id);
            a.addProperty("civic_number", civic.trim());
            a.addProperty("street_name", street.trim());
            a.addProperty("city", city.trim());
            if (postal != null) a.addProperty("postal_code", postal.trim().toUpperCase(Locale.ROOT));
            if (obj(b, "location") != null) a.add("location", obj(b, "location"));
            a.addProperty("state", 1);
            a.addProperty("display_address", display(a));
            addresses.put(id, a);
            remember(r.acct, id);
            return address(id);
        });

        // Cards
        s.route("GET", "accounts/{}/cards", r -> {
            JsonArray list = new JsonArray();
            for (Card c : r.user().cards) list.add(c.json());
            return list;
        });
        s.route("POST", "accounts/{}/cards", r -> {
            Account a = r.user();
            Card c = new Card();
            c.number = digits(str(r.body, "card_number"));
            c.owner = (str(r.body, "owner_first_name") + " " + str(r.body, "owner_last_name")).trim();
            c.expiration_month = str(r.body, "expiration_month");
            c.expiration_year = str(r.body, "expiration_year");
            c.sort_description = str(r.body, "sort_description");
            checkCard(c, str(r.body, "cvv2cvc2") != null ? str(r.body, "cvv2cvc2") : str(r.body, "cvc"));
            for (Card x : a.cards) {
                if (x.number.equals(c.number)) throw err(400, "This card is already on your account.");
            }
            // No card processor is contacted and nothing is authorized or charged. A card is
            // refused only when its digits appear in the seed's processor "refuse" list; otherwise
            // the local Luhn, brand, expiry and CVC checks in checkCard decide.
            if (arrContains(obj(seed, "processor"), "refuse", c.number)) {
                log("[card processor] refused card ****" + c.last4() + " for account " + a.id);
                throw err(402, "The card processor refused this card.");
            }
            log("[card processor] verified card ****" + c.last4() + " for account " + a.id);
            c.id = nextCardId++;
            c.is_default_card = a.cards.isEmpty() || (r.body.has("is_default_card") && r.body.get("is_default_card").getAsBoolean());
            if (c.is_default_card) for (Card x : a.cards) x.is_default_card = false;
            if (c.sort_description == null || c.sort_description.isBlank()) c.sort_description = "**** " + c.last4();
            a.cards.add(c);
            return c.json();
        });
        s.route("PUT", "accounts/{}/cards/{}", r -> {
            Account a = r.user();
            Card c = a.card(r.id(1));
            if (c == null) throw err(404, "Unknown card.");
            if (str(r.body, "sort_description") != null) c.sort_description = str(r.body, "sort_description");
            if (r.body.has("is_default_card") && !r.body.get("is_default_card").isJsonNull()) {
                boolean def = r.body.get("is_default_card").getAsBoolean();
                if (def) for (Card x : a.cards) x.is_default_card = false;
                c.is_default_card = def;
            }
            JsonObject o = new JsonObject();
            o.addProperty("sort_description", c.sort_description);
            o.addProperty("is_default_card", c.is_default_card);
            return o;
        });
        s.route("DELETE", "accounts/{}/cards/{}", r -> {
            Account a = r.user();
            Card c = a.card(r.id(1));
            Integer payMethod = num(r.body, "pay_method");
            if (c == null || (payMethod != null && payMethod == 3000) != c.hpay) throw err(404, "Unknown card.");
            a.cards.remove(c);
            if (c.is_default_card && !a.cards.isEmpty()) a.cards.get(0).is_default_card = true;
            log("[card processor] forgot card ****" + c.last4() + " of account " + a.id);
            return new JsonObject();
        });
        s.route("POST", "accounts/{}/hpay_cards", r -> {
            Account a = r.user();
            Card c = new Card();
            c.hpay = true;
            c.number = digits(str(r.body, "number"));
            c.pin = digits(str(r.body, "pin"));
            // The HPay number and PIN are checked only for length. Nothing is verified with any
            // issuer before the card is linked.
            if (c.number.length() < 8 || c.number.length() > 19) throw err(400, "The HPay card number is not valid.");
            if (c.pin.length() != 4) throw err(400, "The HPay PIN has 4 digits.");
            c.id = nextCardId++;
            c.sort_description = "HPay " + c.last4();
            c.is_default_card = a.cards.isEmpty() || (r.body.has("default_payment_method") && r.body.get("default_payment_method").getAsBoolean());
            if (c.is_default_card) for (Card x : a.cards) x.is_default_card = false;
            a.cards.add(c);
            log("[HPay] linked card ****" + c.last4() + " to account " + a.id);
            return c.json();
        });

        // Coupons
        s.route("GET", "discounts/{}", r -> discount(coupon(r.p.get(0))));
        s.route("POST", "accounts/{}/coupons", r -> {
            Account a = r.user();
            String code = str(r.body, "code") == null ? "" : str(r.body, "code").trim().toUpperCase(Locale.ROOT);
            JsonObject c = coupon(code);
            if (discount(c).get("expired").getAsBoolean()) throw err(400, "This coupon has expired.");
            if (a.coupons.contains(code)) throw err(400, "This coupon was already added to your account.");
            a.coupons.add(code);
            return accountJson(a);
        });
        s.route("DELETE", "accounts/{}/coupons/{}", r -> {
            Account a = r.user();
            boolean removed = a.coupons.removeIf(code -> coupons.containsKey(code) && num(coupons.get(code), "id") == r.id(1)
                    && !a.used_coupons.contains(code));
            if (!removed) throw err(404, "This coupon is not on your account.");
            return accountJson(a);
        });

        // Reservations
        s.route("GET", "reservations", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, JsonObject> e : reservations.entrySet()) {
                if (reservationOwner.get(e.getKey()) == r.acct.id) list.add(e.getValue());
            }
            return list;
        });
        s.route("GET", "reservations/{}", r -> reservation(r.acct, r.id(0)));
        s.route("POST", "reservations", r -> saveReservation(r.acct, null, r.body, 1000, null));
        s.route("PUT", "reservations/{}", r -> {
            JsonObject old = reservation(r.acct, r.id(0));
            JsonObject b = r.body.deepCopy();
            if (!b.has("nb_passenger_sharing") && old.has("nb_passenger_sharing")) b.add("nb_passenger_sharing", old.get("nb_passenger_sharing"));
            return saveReservation(r.acct, r.id(0), b, 1000, str(old, "partner_application_name"));
        });
        s.route("DELETE", "reservations/{}", r -> {
            JsonObject res = reservation(r.acct, r.id(0));
            res.addProperty("state", 4000);
            reservations.remove(r.id(0));
            log("[dispatch] reservation " + r.id(0) + " cancelled");
            return res;
        });
        s.route("POST", "reservations/pending", r -> pendingReservation(r.acct, str(r.body, "reservation_url")));

        // Prompts and requirements
        s.route("GET", "prompts/user", r -> {
            JsonObject a = address(parseIntOr(r.q("address_id"), -1));
            JsonObject out = new JsonObject();
            if (a == null) return out;
            for (JsonElement e : arr(seed, "prompts")) {
                JsonObject p = e.getAsJsonObject();
                if (!inArea(obj(p, "area"), lat(a), lng(a))) continue;
                JsonObject prompt = p.deepCopy();
                prompt.remove("area");
                out.add("prompt", prompt);
                Integer answer = r.acct.prompt_answers.get(num(p, "id"));
                if (answer != null) {
                    JsonObject ans = new JsonObject();
                    ans.addProperty("id", answer);
                    for (JsonElement x : arr(p, "answers")) {
                        if (num(x.getAsJsonObject(), "id").equals(answer)) ans = x.getAsJsonObject().deepCopy();
                    }
                    out.add("answer", ans);
                }
                break;
            }
            return out;
        });
        s.route("POST", "prompts/{}/answer", r -> {
            int promptId = r.id(0);
            JsonObject prompt = null;
            for (JsonElement e : arr(seed, "prompts")) if (num(e.getAsJsonObject(), "id") == promptId) prompt = e.getAsJsonObject();
            if (prompt == null) throw err(404, "Unknown prompt.");
            Integer answer = num(r.body, "answer");
            boolean known = answer != null && answer == -1;
            for (JsonElement x : arr(prompt, "answers")) known |= num(x.getAsJsonObject(), "id").equals(answer);
            if (!known) throw err(400, "Unknown answer.");
            r.acct.prompt_answers.put(promptId, answer);
            log("[survey] account " + r.acct.id + " answered prompt " + promptId + " with " + answer);
            return new JsonObject();
        });
        s.route("GET", "requirements", r -> {
            JsonArray out = new JsonArray();
            JsonObject a = null;
            try {
                a = address(Integer.valueOf(r.q("address_id")));
            } catch (NumberFormatException ignored) {
                // no origin yet
            }
            for (JsonElement e : arr(seed, "requirement_groups")) {
                JsonObject g = e.getAsJsonObject();
                if (obj(g, "area") != null && (a == null || !inArea(obj(g, "area"), lat(a), lng(a)))) continue;
                JsonObject copy = g.deepCopy();
                copy.remove("area");
                out.add(copy);
            }
            return out;
        });

        driverRoutes();
    }

    private static boolean arrContains(JsonObject o, String key, String value) {
        for (JsonElement e : arr(o, key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    void remember(Account a, int addressId) {
        a.history_address_id.remove((Integer) addressId);
        a.history_address_id.add(0, addressId);
        while (a.history_address_id.size() > 10) a.history_address_id.remove(10);
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static void checkCard(Card c, String cvc) {
        if (c.number.length() < 13 || c.number.length() > 19) throw err(400, "The card number must have 13 to 19 digits.");
        if (!luhn(c.number)) throw err(400, "This card number is not valid.");
        if (c.company() == 0) throw err(400, "This type of card is not accepted.");
        int month;
        int year;
        try {
            month = Integer.parseInt(c.expiration_month.trim());
            year = Integer.parseInt(c.expiration_year.trim());
        } catch (RuntimeException e) {
            throw err(400, "The expiration date is missing.");
        }
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw err(400, "This card has expired.");
        }
        if (cvc != null && !digits(cvc).matches("\\d{3,4}")) throw err(400, "The security code is not valid.");
    }

    JsonObject coupon(String code) {
        JsonObject c = code == null ? null : coupons.get(code.trim().toUpperCase(Locale.ROOT));
        if (c == null) throw err(404, "This coupon code does not exist.");
        return c;
    }

    private JsonObject updateAccount(Account a, JsonObject b) {
        String email = str(b, "email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "Enter a valid e-mail address.");
        String first = str(b, "first_name");
        String last = str(b, "last_name");
        if ((first != null && first.isBlank()) || (last != null && last.isBlank())) throw err(400, "Your name is required.");
        String phone = str(b, "phone_number") == null ? a.phone_number : phone(str(b, "phone_number"));
        if (phone.length() != 10) throw err(400, "Enter a 10-digit phone number.");
        Account holder = byPhone(phone);
        if (holder != null && holder != a) throw err(400, "An account already exists for this phone number.");
        String password = str(b, "password");
        if (password != null) {
            if (str(b, "old_password") == null || !str(b, "old_password").equals(a.password)) {
                throw err(400, "The current password is not correct.");
            }
            if (password.length() < 6) throw err(400, "The password must have at least 6 characters.");
        }
        if (password != null) {
            a.password = password;
            log("[auth] account " + a.id + " changed its password");
        }
        if (email != null) a.email = email;
        if (first != null) a.first_name = first;
        if (last != null) a.last_name = last;
        a.phone_number = phone;
        if (b.has("accept_promotions")) a.accept_promotions = b.get("accept_promotions").getAsBoolean();
        if (str(b, "language") != null) a.language = str(b, "language");
        // The body is the whole account: a home or work address absent from it was cleared.
        a.home_address_id = addressId(b, "home_address_id", "home_address");
        a.work_address_id = addressId(b, "work_address_id", "work_address");
        List<Integer> favs = new ArrayList<>();
        JsonArray src = b.has("favorite_address") ? arr(b, "favorite_address") : arr(b, "favorite_address_id");
        for (JsonElement e : src) {
            Integer id = e.isJsonObject() ? num(e.getAsJsonObject(), "id") : Integer.valueOf(e.getAsInt());
            if (id != null && addresses.containsKey(id) && !favs.contains(id)) favs.add(id);
        }
        a.favorite_address_id = favs;
        a.updated = date(new Date());
        return accountJson(a);
    }

    private Integer addressId(JsonObject b, String idKey, String objKey) {
        Integer id = num(b, idKey);
        if (id == null) id = num(obj(b, objKey), "id");
        if (id != null && !addresses.containsKey(id)) throw err(400, "Unknown address " + id + ".");
        return id;
    }

    // ---------------------------------------------------------------- reservations

    JsonObject reservation(Account a, int id) {
        JsonObject r = reservations.get(id);
        if (r == null || reservationOwner.get(id) != a.id) throw err(404, "Unknown reservation.");
        return r;
    }

    private JsonObject saveReservation(Account a, Integer id, JsonObject b, int state, String partner) {
        Date when = parseDate(str(b, "planified_date"));
        if (when == null) throw err(400, "Choose a date for the reservation.");
        if (when.getTime() < System.currentTimeMillis() + 30 * 60_000L) throw err(400, "A reservation must be at least 30 minutes from now.");
        int serviceType = num(b, "service_type") == null ? 10000 : num(b, "service_type");
        Integer pay = num(b, "payment_method");
        Integer card = num(b, "credit_card");
        boolean luxury = serviceType >= 20000 && serviceType <= 50000;
        if ((luxury || serviceType == 60000) && (pay == null || pay == 1000 || a.card(card) == null)) {
            throw err(400, "This type of car must be paid with a card of your account.");
        }
        JsonObject r = new JsonObject();
        int rid = id != null ? id : nextReservationId++;
        r.addProperty("id", rid);
        r.add("origin", addressOrFail(num(b, "origin")));
        if (num(b, "destination") != null) r.add("destination", addressOrFail(num(b, "destination")));
        else if (luxury || serviceType == 60000) throw err(400, "This type of car needs a destination.");
        if (str(b, "notes") != null) r.addProperty("notes", str(b, "notes"));
        r.addProperty("created", id != null ? str(reservations.get(id), "created") : date(new Date()));
        r.addProperty("planified_date", date(when));
        r.addProperty("state", state);
        r.add("requirements", arr(b, "requirements"));
        r.addProperty("payment_method", pay == null ? 1000 : pay);
        if (pay != null && pay == 3000) r.addProperty("hpay_card", card);
        else if (card != null) r.addProperty("credit_card", card);
        r.addProperty("service_type", serviceType);
        JsonObject dest = obj(r, "destination");
        r.add("estimate", server.rides.estimate(obj(r, "origin"), dest, str(obj(b, "estimate"), "uuid")).get("estimate"));
        r.add("stops", new JsonArray());
        r.addProperty("nb_passenger_sharing", num(b, "nb_passenger_sharing") == null ? 1 : num(b, "nb_passenger_sharing"));
        if (partner != null) {
            r.addProperty("partner_application", partner.toLowerCase(Locale.ROOT).replaceAll("\\W+", "_"));
            r.addProperty("partner_application_name", partner);
        }
        reservations.put(rid, r);
        reservationOwner.put(rid, a.id);
        log("[dispatch] reservation " + rid + " " + (id == null ? "booked" : "updated") + " for " + date(when));
        return r;
    }

    /** A partner link: ...?partner=Name&origin=id&destination=id&date=yyyy-MM-ddTHH:mm&service_type=n */
    private JsonObject pendingReservation(Account a, String url) {
        if (url == null || !url.contains("?")) throw err(400, "This reservation link is not valid.");
        Map<String, String> q = new HashMap<>();
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        JsonObject b = new JsonObject();
        b.addProperty("origin", parseIntOr(q.get("origin"), -1));
        if (q.get("destination") != null) b.addProperty("destination", parseIntOr(q.get("destination"), -1));
        Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("America/Montreal"));
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        b.addProperty("planified_date", q.get("date") != null ? q.get("date") : date(c.getTime()));
        b.addProperty("service_type", parseIntOr(q.get("service_type"), 10000));
        b.addProperty("payment_method", 1000);
        return saveReservation(a, null, b, 100, q.getOrDefault("partner", "Partenaire"));
    }

    static int parseIntOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- places search (for the Places stand-in)

    JsonArray searchPlaces(String query) {
        JsonArray out = new JsonArray();
        String[] words = query == null ? new String[0] : normalize(query).split("\\s+");
        for (JsonObject a : addresses.values()) {
            if (a.has("owner") || str(a, "place_id") == null) continue;
            String text = normalize(str(a, "display_address") + " " + (str(a, "postal_code") == null ? "" : str(a, "postal_code")));
            boolean all = words.length > 0;
            for (String w : words) all &= !w.isEmpty() && text.contains(w);
            if (all) out.add(a.deepCopy());
        }
        return out;
    }

    private static String normalize(String s) {
        return java.text.Normalizer.normalize(s.toLowerCase(Locale.ROOT), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^a-z0-9 ]", " ").trim();
    }

    // ---------------------------------------------------------------- driver screens

    private void driverRoutes() {
        BackendServer s = server;
        s.route("GET", "drivers/periods", r -> {
            requireDriver(r.acct);
            JsonArray out = new JsonArray();
            // Periods are calendar months (the app scrolls a period's list to today's day of the month).
            Calendar first = Calendar.getInstance();
            first.set(Calendar.DAY_OF_MONTH, 1);
            first.set(Calendar.HOUR_OF_DAY, 0);
            first.set(Calendar.MINUTE, 0);
            first.set(Calendar.SECOND, 0);
            first.set(Calendar.MILLISECOND, 0);
            for (JsonElement e : arr(seed, "periods")) {
                JsonObject p = e.getAsJsonObject();
                Calendar start = (Calendar) first.clone();
                start.add(Calendar.MONTH, num(p, "month_offset"));
                Calendar end = (Calendar) start.clone();
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                JsonObject o = new JsonObject();
                o.addProperty("name", str(p, "name"));
                o.addProperty("start_date", date(start.getTime()));
                o.addProperty("end_date", date(end.getTime()));
                out.add(o);
            }
            return out;
        });
        s.route("GET", "drivers/schedules", r -> {
            requireDriver(r.acct);
            Date start = parseDate(r.q("start_date"));
            Date end = parseDate(r.q("end_date"));
            if (start == null || end == null || end.before(start)) throw err(400, "Give a start and an end date.");
            JsonArray out = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.setTime(start);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            String today = f.format(new Date());
            for (int i = 0; !c.getTime().after(end) && i < 400; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                String day = f.format(c.getTime());
                JsonObject d = r.acct.schedules.get(day);
                if (d == null) {
                    int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                    JsonObject def = r.acct.defaultDays.get(weekday);
                    d = def == null ? new JsonObject() : def.deepCopy();
                    d.remove("weekday");
                    d.addProperty("date", day);
                }
                d = d.deepCopy();
                d.addProperty("is_editable", day.compareTo(today) >= 0);
                out.add(d);
            }
            return out;
        });
        s.route("POST", "drivers/schedules", r -> {
            requireDriver(r.acct);
            String day = str(r.body, "date");
            if (day == null || !day.matches("\\d{4}-\\d{2}-\\d{2}")) throw err(400, "The day is missing.");
            if (day.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0) throw err(400, "A past day can no longer be changed.");
            JsonObject d = shiftDay(r.body);
            d.addProperty("date", day);
            r.acct.schedules.put(day, d);
            log("[dispatch] driver " + r.acct.id + " availabilities for " + day + ": " + shifts(d));
            return d;
        });
        s.route("GET", "drivers/default_days", r -> {
            requireDriver(r.acct);
            JsonArray out = new JsonArray();
            for (int w = 0; w < 7; w++) {
                JsonObject d = r.acct.defaultDays.get(w);
                if (d == null) {
                    d = new JsonObject();
                    d.addProperty("weekday", w);
                }
                d = d.deepCopy();
                d.addProperty("is_editable", true);
                out.add(d);
            }
            return out;
        });
        s.route("POST", "drivers/default_days", r -> {
            requireDriver(r.acct);
            Integer w = num(r.body, "weekday");
            if (w == null || w < 0 || w > 6) throw err(400, "The weekday must be 0 (Monday) to 6 (Sunday).");
            JsonObject d = shiftDay(r.body);
            d.addProperty("weekday", w);
            r.acct.defaultDays.put(w, d);
            log("[dispatch] driver " + r.acct.id + " default for weekday " + w + ": " + shifts(d));
            return d;
        });
        s.route("GET", "drivers/cars", r -> {
            requireDriver(r.acct);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(seed, "cars")) out.add(carJson(e.getAsJsonObject()));
            return out;
        });
        s.route("GET", "drivers/incident_reasons", r -> {
            requireDriver(r.acct);
            return arr(seed, "incident_reasons");
        });
        s.route("POST", "drivers/incidents", r -> {
            requireDriver(r.acct);
            JsonObject reason = null;
            for (JsonElement e : arr(seed, "incident_reasons")) {
                if (num(e.getAsJsonObject(), "id").equals(num(r.body, "reason"))) reason = e.getAsJsonObject();
            }
            if (reason == null) throw err(400, "Choose a reason.");
            for (String k : new String[] {"client_name", "client_number", "cab_number", "datetime"}) {
                if (str(r.body, k) == null || str(r.body, k).isBlank()) throw err(400, "The field " + k + " is required.");
            }
            if (reason.get("note_mandatory").getAsBoolean() && (str(r.body, "notes") == null || str(r.body, "notes").isBlank())) {
                throw err(400, "This reason needs a note.");
            }
            if (parseDate(str(r.body, "datetime")).getTime() > System.currentTimeMillis() + 60_000) {
                throw err(400, "The incident cannot be in the future.");
            }
            JsonObject incident = r.body.deepCopy();
            incident.addProperty("id", r.acct.incidents.size() + 1);
            r.acct.incidents.add(incident);
            log("[dispatch] driver " + r.acct.id + " reported incident \"" + str(reason, "name") + "\" with client " + str(r.body, "client_name"));
            r.status = 201;
            return incident;
        });
        s.route("GET", "news/{}", r -> {
            for (JsonElement e : arr(seed, "news")) {
                if (str(e.getAsJsonObject(), "id").equals(r.p.get(0))) return news(e.getAsJsonObject());
            }
            throw err(404, "This news item does not exist.");
        });
        s.route("GET", "news", r -> {
            int page = parseIntOr(r.q("page"), 1);
            JsonArray all = arr(seed, "news");
            int size = 5;
            int pages = Math.max(1, (all.size() + size - 1) / size);
            if (page < 1 || page > pages) throw err(404, "No such page.");
            JsonArray results = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) results.add(news(all.get(i).getAsJsonObject()));
            return page(all.size(), page, pages, results);
        });
    }

    static JsonObject page(int count, int page, int pages, JsonArray results) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        if (page < pages) o.addProperty("next", page + 1);
        if (page > 1) o.addProperty("previous", page - 1);
        o.add("results", results);
        return o;
    }

    private JsonObject news(JsonObject n) {
        JsonObject o = n.deepCopy();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -num(n, "days_ago"));
        o.remove("days_ago");
        o.remove("color");
        o.addProperty("publication_date", date(c.getTime()));
        o.addProperty("image", server.baseUrl() + "/stub/img/news/" + num(n, "id") + ".png");
        return o;
    }

    private JsonObject shiftDay(JsonObject b) {
        JsonObject d = new JsonObject();
        Integer carId = num(b, "car_id");
        if (carId != null && carId != 0) {
            JsonObject car = car(carId);
            if (car == null) throw err(400, "Unknown car.");
            d.addProperty("car_id", carId);
            d.add("car", car);
        }
        for (String k : new String[] {"day_shift", "evening_shift", "night_shift"}) d.addProperty(k, num(b, k) == null ? 0 : num(b, k));
        if (str(b, "notes") != null) d.addProperty("notes", str(b, "notes"));
        return d;
    }

    private static String shifts(JsonObject d) {
        return "day " + num(d, "day_shift") + ", evening " + num(d, "evening_shift") + ", night " + num(d, "night_shift")
                + (d.has("car") ? ", cab " + str(obj(d, "car"), "taxi_number") : "");
    }

    String uuid() {
        return UUID.randomUUID().toString();
    }
}
