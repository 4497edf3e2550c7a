// Backend stand-in: estimates, calls moved through the ride states on a timer, twinning, payment, review and ride history.
package stubserver;

import static stubserver.BackendServer.arr;
import static stubserver.BackendServer.date;
import static stubserver.BackendServer.dbl;
import static stubserver.BackendServer.err;
import static stubserver.BackendServer.log;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.str;
import static stubserver.Store.km;
import static stubserver.Store.lat;
import static stubserver.Store.lng;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Calls and their life: dispatch, approach, ride, payment, review; finished calls form the history. */
final class Rides {
    static final class Call {
        int id;
        int account;
        String uuid;
        JsonObject origin;
        JsonObject destination;
        int serviceType = 10000;
        JsonArray requirements = new JsonArray();
        String notes;
        int paymentMethod = 1000;
        Integer card;
        int general = 10000;
        int callState = 10000;
        int paymentState;
        int reviewState;
        String display;
        JsonObject car;
        double carLat;
        double carLng;
        Double userLat;
        Double userLng;
        double km;
        double tip;
        String coupon;
        boolean sharing;
        int passengers = 1;
        Date created = new Date();
        Date updated = new Date();
        int step;
        boolean twinning;
        ScheduledFuture<?> timer;
    }

    private final BackendServer server;
    private final Store store;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-ride-clock");
        t.setDaemon(true);
        return t;
    });
    final List<Call> calls = new ArrayList<>();
    long stepMs = Long.getLong("stub.ride_step_ms", 4000L);
    private int nextCallId = 1;

    Rides(BackendServer server) {
        this.server = server;
        this.store = server.store;
        for (JsonElement e : arr(store.seed, "past_rides")) {
            JsonObject p = e.getAsJsonObject();
            Call c = new Call();
            c.id = nextCallId++;
            c.uuid = store.uuid();
            c.account = num(p, "account");
            c.origin = store.address(num(p, "origin"));
            c.destination = store.address(num(p, "destination"));
            c.km = roadKm(c.origin, c.destination);
            c.serviceType = num(p, "service_type");
            c.created = c.updated = new Date(System.currentTimeMillis() - num(p, "days_ago") * 86_400_000L);
            c.car = seedCar(num(p, "car_id"));
            c.paymentMethod = num(p, "payment_method");
            if (c.paymentMethod != 1000) c.card = store.accounts.get(c.account).cards.get(0).id;
            c.callState = num(p, "call_state");
            c.general = 90000;
            c.reviewState = c.callState == 18000 ? 30109 : 30209;
            c.paymentState = c.callState == 18000 ? 21110 : 0;
            c.tip = dbl(p, "tip") == null ? 0 : dbl(p, "tip");
            c.display = c.callState == 18000 ? "Ride completed" : "Cancelled";
            calls.add(c);
        }
    }

    void shutdown() {
        clock.shutdownNow();
    }

    void finishAll() {
        for (Call c : calls) {
            if (c.general == 90000) continue;
            stop(c);
            c.general = 90000;
            c.reviewState = c.reviewState == 30200 ? 30209 : 30109;
            log("[dispatch] call " + c.id + " closed");
        }
    }

    // ---------------------------------------------------------------- prices

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double roadKm(JsonObject from, JsonObject to) {
        if (from == null || to == null) return 2.5;
        return Math.max(0.5, km(lat(from), lng(from), lat(to), lng(to)) * 1.3);
    }

    private JsonObject tariff() {
        return obj(store.seed, "tariff");
    }

    private double factor(int serviceType) {
        for (JsonElement e : arr(store.seed, "service_types")) {
            if (num(e.getAsJsonObject(), "service_type") == serviceType) return dbl(e.getAsJsonObject(), "factor");
        }
        throw err(400, "Unknown service type " + serviceType + ".");
    }

    /** A type with an area (the luxury fleet) takes only pickups inside it. */
    private static boolean offered(JsonObject type, JsonObject origin) {
        return !type.has("area") || Store.inArea(obj(type, "area"), lat(origin), lng(origin));
    }

    double taximeter(double km, int serviceType) {
        JsonObject t = tariff();
        return round((dbl(t, "base") + dbl(t, "per_km") * km) * factor(serviceType));
    }

    double zoneFee(JsonObject a, JsonObject b) {
        for (JsonElement e : arr(store.seed, "zone_fees")) {
            JsonObject z = e.getAsJsonObject();
            for (JsonObject x : new JsonObject[] {a, b}) {
                if (x != null && Store.inArea(obj(z, "area"), lat(x), lng(x))) return dbl(z, "amount");
            }
        }
        return 0;
    }

    /** {estimate:{uuid, services:[...]}, price, min_price, max_price} for a trip. */
    JsonObject estimate(JsonObject origin, JsonObject destination, String uuid) {
        double km = roadKm(origin, destination);
        double extra = dbl(tariff(), "administration_fee") + zoneFee(origin, destination);
        JsonArray services = new JsonArray();
        JsonObject regular = null;
        for (JsonElement e : arr(store.seed, "service_types")) {
            JsonObject t = e.getAsJsonObject();
            int type = num(t, "service_type");
            if (!offered(t, origin)) continue;
            double price = round(taximeter(km, type) + (type == 70000 ? 0 : extra));
            JsonObject s = new JsonObject();
            s.addProperty("service_type", type);
            s.addProperty("price", price);
            s.addProperty("min_price", round(price * 0.9));
            s.addProperty("max_price", round(price * 1.15));
            if (type == 60000) {
                s.addProperty("cancellation_fee", dbl(tariff(), "sharing_cancellation_fee"));
                s.addProperty("ross_time_window", 15);
                s.addProperty("sharing_info", "Shared with up to 3 other passengers going the same way.");
            }
            if (type == 10000) regular = s;
            services.add(s);
        }
        JsonObject est = new JsonObject();
        est.addProperty("uuid", uuid != null ? uuid : store.uuid());
        est.add("services", services);
        JsonObject o = new JsonObject();
        o.add("estimate", est);
        o.add("price", regular.get("price"));
        o.add("min_price", regular.get("min_price"));
        o.add("max_price", regular.get("max_price"));
        o.addProperty("distance", round(km));
        return o;
    }

    /** The invoice of a finished call; null before the arrival. */
    JsonObject invoice(Call c) {
        if (c.callState < 18000 || c.callState == 19001 || c.callState == 19002 || c.callState == 19003) return null;
        JsonObject t = tariff();
        double meter = taximeter(c.km, c.serviceType);
        boolean escort = c.serviceType == 70000;
        double admin = escort ? 0 : dbl(t, "administration_fee");
        double zone = escort ? 0 : zoneFee(c.origin, c.destination);
        double rebate = 0;
        JsonObject coupon = null;
        if (c.coupon != null && store.coupons.containsKey(c.coupon)) {
            coupon = store.discount(store.coupons.get(c.coupon));
            double amount = dbl(coupon, "amount");
            rebate = num(coupon, "type") == 2000 ? meter * amount / 100 : amount;
            rebate = round(Math.min(rebate, meter + admin + zone));
        }
        double sub = round(meter + admin + zone - rebate);
        double gst = round(sub * dbl(t, "gst_rate"));
        double hst = round(sub * dbl(t, "qst_rate"));
        JsonObject o = new JsonObject();
        o.addProperty("price", meter);
        o.addProperty("taximeter", meter);
        o.addProperty("administration_fee", admin);
        o.addProperty("zone_fee", zone);
        if (coupon != null) o.addProperty("rebate", rebate);
        o.addProperty("subtotal", sub);
        o.addProperty("gst", gst);
        o.addProperty("hst", hst);
        o.addProperty("total", round(sub + gst + hst));
        o.addProperty("tip", round(c.tip));
        if (coupon != null) o.add("coupon", coupon);
        JsonObject driver = c.car == null ? null : obj(c.car, "driver");
        o.addProperty("gst_number", driver == null ? str(t, "gst_number") : str(driver, "tps"));
        o.addProperty("hst_number", driver == null ? str(t, "qst_number") : str(driver, "tvq"));
        return o;
    }

    // ---------------------------------------------------------------- JSON

    private JsonObject seedCar(Integer id) {
        for (JsonElement e : arr(store.seed, "cars")) {
            if (id != null && num(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject driverJson(Call c) {
        if (obj(c.car, "driver") == null) return null;
        JsonObject d = obj(c.car, "driver").deepCopy();
        d.addProperty("photo", server.baseUrl() + "/stub/img/driver/" + num(d, "driver_number") + ".png");
        return d;
    }

    private static JsonObject loc(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", String.valueOf(lat));
        o.addProperty("longitude", String.valueOf(lng));
        return o;
    }

    JsonObject callJson(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("uuid", c.uuid);
        o.add("origin", c.origin);
        if (c.destination != null) o.add("destination", c.destination);
        if (c.car != null) {
            o.add("car", Store.carJson(c.car));
            o.add("driver", driverJson(c));
            o.add("car_last_position", loc(c.carLat, c.carLng));
            double userLat = c.userLat != null ? c.userLat : lat(c.origin);
            double userLng = c.userLng != null ? c.userLng : lng(c.origin);
            o.addProperty("distance_to_user", round(km(c.carLat, c.carLng, userLat, userLng)));
        }
        if (c.userLat != null) o.add("user_last_position", loc(c.userLat, c.userLng));
        o.addProperty("display_status", c.display);
        if (c.notes != null) o.addProperty("notes", c.notes);
        o.addProperty("general_state", c.general);
        o.addProperty("call_state", c.callState);
        o.addProperty("payment_state", c.paymentState);
        o.addProperty("review_state", c.reviewState);
        o.add("requirements", c.requirements);
        o.addProperty("allow_cancellation", c.general == 10000 && c.callState < 12002);
        o.addProperty("created", date(c.created));
        o.addProperty("updated", date(c.updated));
        o.addProperty("payment_method", c.paymentMethod);
        Store.Card card = store.accounts.get(c.account).card(c.card);
        if (card != null) {
            o.addProperty("credit_card", card.id);
            o.add("card_info", card.json());
        }
        o.addProperty("service_type", c.serviceType);
        o.addProperty("is_sharing", c.sharing);
        o.addProperty("total_nb_passenger_sharing", c.passengers);
        JsonObject inv = invoice(c);
        if (inv != null) o.add("invoice", inv);
        o.add("stops", new JsonArray());
        return o;
    }

    private void push(Call c) {
        c.updated = new Date();
        server.push(c.account, callJson(c));
    }

    void onSocketOpen(int account) {
        synchronized (store) {
            Call c = current(account);
            if (c != null) server.push(account, callJson(c));
        }
    }

    Call current(int account) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call c = calls.get(i);
            if (c.account == account && c.general != 90000) return c;
        }
        return null;
    }

    Call find(int id) {
        for (Call c : calls) if (c.id == id) return c;
        return null;
    }

    private Call mine(BackendServer.Req r) {
        Call c = find(r.id(0));
        if (c == null || c.account != r.acct.id) throw err(404, "Unknown call.");
        return c;
    }

    private static String cab(JsonObject car) {
        String n = String.valueOf(num(car, "taxi_number"));
        return n.length() > 2 ? n.substring(0, 2) + "-" + n.substring(2) : n;
    }

    // ---------------------------------------------------------------- the ride timer

    private void schedule(Call c) {
        c.timer = clock.schedule(() -> {
            synchronized (store) {
                try {
                    advance(c);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, stepMs, TimeUnit.MILLISECONDS);
    }

    private void stop(Call c) {
        if (c.timer != null) c.timer.cancel(false);
        c.timer = null;
    }

    private JsonObject freeCar() {
        for (JsonElement e : arr(store.seed, "cars")) {
            JsonObject car = e.getAsJsonObject();
            if (obj(car, "driver") == null) continue;
            boolean busy = false;
            for (Call c : calls) busy |= c.car == car && c.general == 10000;
            if (!busy) return car;
        }
        return null;
    }

    private void moveCar(Call c, double toLat, double toLng, double fraction) {
        c.carLat += (toLat - c.carLat) * fraction;
        c.carLng += (toLng - c.carLng) * fraction;
    }

    /** One step of the ride; each change is pushed on the socket. */
    private void advance(Call c) {
        if (c.timer == null) return;
        c.timer = null;
        String name = c.car == null ? null : str(obj(c.car, "driver"), "name");
        switch (c.callState) {
            case 10000:
                c.callState = 11000;
                c.display = "Looking for a taxi near you";
                log("[dispatch] call " + c.id + ": looking for a taxi near " + str(c.origin, "display_address"));
                break;
            case 11000: {
                JsonObject car = freeCar();
                if (car == null) {
                    c.callState = 19003;
                    c.general = 90000;
                    c.display = "No taxi available";
                    log("[dispatch] call " + c.id + " expired: no taxi available");
                    push(c);
                    return;
                }
                c.car = car;
                c.callState = 11110;
                c.carLat = lat(c.origin) + 0.012;
                c.carLng = lng(c.origin) - 0.008;
                c.display = "Taxi " + cab(car) + " accepted your call";
                log("[driver] " + str(obj(car, "driver"), "name") + " (cab " + cab(car) + ") accepts call " + c.id);
                break;
            }
            case 11110:
                c.callState = 12000;
                moveCar(c, lat(c.origin), lng(c.origin), 0.4);
                c.display = "Your taxi is on its way";
                log("[driver] " + name + " drives to " + str(c.origin, "display_address"));
                break;
            case 12000:
                c.callState = 12001;
                moveCar(c, lat(c.origin), lng(c.origin), 0.85);
                c.display = "Your taxi is nearby";
                break;
            case 12001:
                c.callState = 12002;
                moveCar(c, lat(c.origin), lng(c.origin), 1);
                c.display = "Your taxi is at the door";
                log("[driver] " + name + " is waiting at " + str(c.origin, "display_address"));
                break;
            case 12002:
                c.callState = 13000;
                c.display = "On board";
                log("[driver] " + name + " picks up the client of call " + c.id);
                break;
            case 13000:
                c.callState = 14000;
                if (c.destination != null) moveCar(c, lat(c.destination), lng(c.destination), 0.5);
                c.display = "On the way to your destination";
                break;
            case 14000:
                c.callState = 18000;
                if (c.destination != null) moveCar(c, lat(c.destination), lng(c.destination), 1);
                c.display = "Arrived at destination";
                log("[driver] " + name + " ends call " + c.id + ": taximeter " + taximeter(c.km, c.serviceType) + " $");
                break;
            case 18000:
                c.general = 20000;
                c.paymentState = 20000;
                c.display = "Waiting for payment";
                push(c);
                return;
            default:
                return;
        }
        push(c);
        schedule(c);
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        BackendServer s = server;
        s.route("GET", "calls/estimate", r -> {
            JsonObject origin = store.addressOrFail(Store.parseIntOr(r.q("origin"), -1));
            if (r.q("destination") == null) throw err(400, "An estimate needs a destination.");
            JsonObject destination = store.addressOrFail(Store.parseIntOr(r.q("destination"), -1));
            if (r.q("date") != null) BackendServer.parseDate(r.q("date"));
            return estimate(origin, destination, null);
        });
        s.route("POST", "calls", r -> {
            if (current(r.acct.id) != null) throw err(409, "You already have a ride in progress.");
            Call c = new Call();
            c.account = r.acct.id;
            c.origin = store.addressOrFail(num(r.body, "origin"));
            if (num(r.body, "destination") != null) c.destination = store.addressOrFail(num(r.body, "destination"));
            c.serviceType = num(r.body, "service_type") == null ? 10000 : num(r.body, "service_type");
            factor(c.serviceType);
            for (JsonElement e : arr(store.seed, "service_types")) {
                JsonObject t = e.getAsJsonObject();
                if (num(t, "service_type") == c.serviceType && !offered(t, c.origin)) throw err(400, "This type of car is not offered from this address.");
            }
            boolean luxury = c.serviceType >= 20000 && c.serviceType <= 60000;
            if (luxury && c.destination == null) throw err(400, "This type of car needs a destination.");
            payment(r.acct, c, num(r.body, "payment_method"), num(r.body, "credit_card"));
            if (luxury && c.paymentMethod == 1000) throw err(400, "This type of car must be paid with a card of your account.");
            c.requirements = requirements(arr(r.body, "requirements"));
            c.notes = str(r.body, "notes");
            c.sharing = c.serviceType == 60000;
            c.passengers = num(r.body, "nb_passenger_sharing") == null ? 1 : num(r.body, "nb_passenger_sharing");
            c.uuid = str(obj(r.body, "estimate"), "uuid") != null ? str(obj(r.body, "estimate"), "uuid") : store.uuid();
            c.km = roadKm(c.origin, c.destination);
            c.id = nextCallId++;
            c.display = "Call received";
            calls.add(c);
            if (c.destination != null) store.remember(r.acct, num(c.destination, "id"));
            store.remember(r.acct, num(c.origin, "id"));
            log("[dispatch] call " + c.id + " placed from " + str(c.origin, "display_address")
                    + (c.destination == null ? "" : " to " + str(c.destination, "display_address")));
            push(c);
            schedule(c);
            return callJson(c);
        });
        s.route("POST", "calls/twinning/validate_match", r -> {
            JsonObject car = cabByCode(str(r.body, "code"));
            JsonObject o = new JsonObject();
            o.add("car", Store.carJson(car));
            JsonObject d = obj(car, "driver").deepCopy();
            d.addProperty("photo", server.baseUrl() + "/stub/img/driver/" + num(d, "driver_number") + ".png");
            o.add("driver", d);
            return o;
        });
        s.route("POST", "calls/twinning/match", r -> {
            if (current(r.acct.id) != null) throw err(409, "You already have a ride in progress.");
            JsonObject car = cabByCode(str(r.body, "code"));
            Call c = new Call();
            c.account = r.acct.id;
            c.twinning = true;
            c.car = car;
            JsonObject pos = obj(car, "position");
            c.carLat = dbl(pos, "latitude");
            c.carLng = dbl(pos, "longitude");
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject a : store.addresses.values()) {
                if (a.has("owner")) continue;
                double d = km(c.carLat, c.carLng, lat(a), lng(a));
                if (d < best) {
                    best = d;
                    nearest = a;
                }
            }
            c.origin = store.address(num(nearest, "id"));
            Store.Card def = r.acct.defaultCard();
            payment(r.acct, c, def == null ? 1000 : def.hpay ? 3000 : 2000, def == null ? null : def.id);
            c.km = 3.0;
            c.uuid = store.uuid();
            c.id = nextCallId++;
            c.callState = 13000;
            c.display = "On board";
            calls.add(c);
            log("[driver] " + str(obj(car, "driver"), "name") + " (cab " + cab(car) + ") starts call " + c.id + " with a client on board");
            push(c);
            schedule(c);
            return callJson(c);
        });
        s.route("GET", "calls/current", r -> {
            Call c = current(r.acct.id);
            if (c == null) throw err(404, "You have no ride in progress.");
            return callJson(c);
        });
        s.route("PATCH", "calls/{}", r -> {
            Call c = mine(r);
            JsonObject pos = obj(r.body, "user_last_position");
            if (pos != null) {
                c.userLat = Double.valueOf(str(pos, "latitude"));
                c.userLng = Double.valueOf(str(pos, "longitude"));
            }
            JsonObject coupon = obj(obj(r.body, "invoice"), "coupon");
            if (coupon != null && c.general == 20000) applyCoupon(r.acct, c, num(coupon, "id"));
            if (num(r.body, "payment_method") != null) {
                if (c.general == 20000 && c.paymentState != 20000 && c.paymentState != 22000) throw err(400, "The payment is already under way.");
                payment(r.acct, c, num(r.body, "payment_method"), num(r.body, "credit_card"));
            }
            if (pos == null) push(c);
            return callJson(c);
        });
        s.route("POST", "calls/{}/cancel", r -> {
            Call c = mine(r);
            if (c.general != 10000 || c.callState >= 12002) throw err(400, "This ride can no longer be cancelled.");
            stop(c);
            c.callState = 19001;
            c.general = 30000;
            c.reviewState = 30200;
            c.display = "Cancelled";
            if (c.car != null) log("[driver] " + str(obj(c.car, "driver"), "name") + " is told call " + c.id + " was cancelled");
            log("[dispatch] call " + c.id + " cancelled by the client");
            push(c);
            return callJson(c);
        });
        s.route("PUT", "calls/{}/payment", r -> pay(r, mine(r)));
        s.route("POST", "calls/{}/approve_invoice", r -> {
            Call c = mine(r);
            if (c.general != 20000 || (c.paymentState != 21000 && c.paymentState != 21100)) throw err(400, "This invoice is not paid yet.");
            c.paymentState = 21110;
            c.general = 30000;
            c.reviewState = 30100;
            c.display = "Paid";
            push(c);
            return callJson(c);
        });
        s.route("POST", "calls/{}/cancel_pay", r -> {
            Call c = mine(r);
            if (c.general != 20000 || (c.paymentState != 20000 && c.paymentState != 22000)) throw err(400, "The payment can no longer be cancelled.");
            c.paymentState = 23000;
            c.paymentMethod = 1000;
            c.display = "Pay the driver";
            push(c);
            c.timer = clock.schedule(() -> {
                synchronized (store) {
                    log("[driver] " + str(obj(c.car, "driver"), "name") + " collects " + String.format(Locale.ROOT, "%.2f", dbl(invoice(c), "total")) + " $ in the car for call " + c.id);
                    c.paymentState = 21110;
                    c.general = 30000;
                    c.reviewState = 30100;
                    c.display = "Paid in the car";
                    push(c);
                }
            }, stepMs, TimeUnit.MILLISECONDS);
            return callJson(c);
        });
        s.route("POST", "calls/{}/review", r -> {
            Call c = mine(r);
            if (c.general != 30000) throw err(400, "This ride is not waiting for a review.");
            if (c.reviewState == 30200) {
                Integer reason = num(r.body, "cancel_reason");
                if (reason == null) throw err(400, "Choose why the ride was cancelled.");
                log("[dispatch] call " + c.id + " cancel reason " + reason);
                c.reviewState = 30209;
            } else {
                Integer driver = num(r.body, "driver_rating");
                Integer car = num(r.body, "car_rating");
                if (driver == null || car == null || driver < 1 || driver > 5 || car < 1 || car > 5) throw err(400, "Rate the driver and the car from 1 to 5.");
                log("[driver] " + str(obj(c.car, "driver"), "name") + " receives " + driver + "/5 (car " + car + "/5) for call " + c.id
                        + (str(r.body, "comments") == null ? "" : ": " + str(r.body, "comments")));
                c.reviewState = 30109;
            }
            c.general = 90000;
            push(c);
            return callJson(c);
        });
        s.route("POST", "calls/{}/cancel_review", r -> {
            Call c = mine(r);
            if (c.general != 30000) throw err(400, "This ride is not waiting for a review.");
            c.reviewState = c.reviewState == 30200 ? 30209 : 30109;
            c.general = 90000;
            push(c);
            return callJson(c);
        });

        // History
        s.route("GET", "accounts/{}/historics", r -> {
            Store.Account a = r.user();
            List<Call> done = history(a.id);
            int page = Store.parseIntOr(r.q("page"), 1);
            int size = 5;
            int pages = Math.max(1, (done.size() + size - 1) / size);
            if (page < 1 || page > pages) throw err(404, "No such page.");
            JsonArray results = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(done.size(), page * size); i++) {
                JsonObject full = callJson(done.get(i));
                JsonObject o = new JsonObject();
                for (String k : new String[] {"id", "origin", "destination", "created", "updated", "general_state", "call_state", "payment_state", "review_state"}) {
                    if (full.has(k)) o.add(k, full.get(k));
                }
                o.add("service_request_type", full.get("service_type"));
                results.add(o);
            }
            return Store.page(done.size(), page, pages, results);
        });
        s.route("GET", "accounts/{}/historics/{}", r -> {
            Call c = past(r);
            JsonObject o = callJson(c);
            // A past ride's invoice totals what was charged, tip included (as the e-mail below).
            JsonObject inv = obj(o, "invoice");
            if (inv != null) inv.addProperty("total", round(dbl(inv, "total") + dbl(inv, "tip")));
            o.addProperty("id", String.valueOf(c.id));
            o.addProperty("call_state", String.valueOf(c.callState));
            o.addProperty("service_request_type", c.serviceType);
            o.addProperty("map_route_url", server.baseUrl() + "/stub/img/route/" + c.id + ".png");
            o.add("provider", obj(store.seed, "provider"));
            if (c.paymentMethod == 3000 && o.has("credit_card")) o.add("hpay_card", o.remove("credit_card"));
            o.remove("card_info");
            return o;
        });
        s.route("POST", "accounts/{}/historics/{}/resend_invoice", r -> {
            Call c = past(r);
            JsonObject inv = invoice(c);
            if (inv == null) throw err(400, "This ride has no invoice.");
            log("[e-mail to " + r.acct.email + "] invoice of ride " + c.id + " of " + date(c.created) + ": total "
                    + round(dbl(inv, "total") + dbl(inv, "tip")) + " $");
            return new JsonObject();
        });
    }

    List<Call> history(int account) {
        List<Call> done = new ArrayList<>();
        for (Call c : calls) if (c.account == account && c.general == 90000) done.add(0, c);
        done.sort((x, y) -> y.created.compareTo(x.created));
        return done;
    }

    private Call past(BackendServer.Req r) {
        Store.Account a = r.user();
        Call c = find(r.id(1));
        if (c == null || c.account != a.id || c.general != 90000) throw err(404, "Unknown ride.");
        return c;
    }

    private JsonObject cabByCode(String code) {
        if (code == null || !code.trim().matches("\\d{2}-?\\d{4}")) throw err(400, "A cab number looks like 12-3456.");
        int number = Integer.parseInt(code.trim().replace("-", ""));
        for (JsonElement e : arr(store.seed, "cars")) {
            JsonObject car = e.getAsJsonObject();
            if (num(car, "taxi_number") != number) continue;
            if (obj(car, "driver") == null) throw err(404, "Cab " + code + " is not on duty.");
            for (Call c : calls) if (c.car == car && c.general == 10000) throw err(409, "Cab " + code + " is already on a ride.");
            return car;
        }
        throw err(404, "No cab of the cooperative has the number " + code + ".");
    }

    private JsonArray requirements(JsonArray asked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : asked) {
            int id = e.getAsInt();
            boolean known = id == 150;
            for (JsonElement g : arr(store.seed, "requirement_groups")) {
                for (JsonElement x : arr(g.getAsJsonObject(), "requirements")) known |= num(x.getAsJsonObject(), "id") == id;
            }
            if (!known) throw err(400, "Unknown requirement " + id + ".");
            out.add(id);
        }
        return out;
    }

    private void payment(Store.Account a, Call c, Integer method, Integer cardId) {
        int m = method == null ? 1000 : method;
        if (m != 1000 && m != 2000 && m != 3000 && m != 2100) throw err(400, "Unknown payment method " + m + ".");
        if (m == 2000 || m == 3000) {
            Store.Card card = a.card(cardId);
            if (card == null) throw err(400, "Choose a card of your account.");
            if (card.hpay != (m == 3000)) throw err(400, "This card does not match the payment method.");
            c.card = card.id;
        } else {
            c.card = null;
        }
        c.paymentMethod = m;
    }

    private void applyCoupon(Store.Account a, Call c, Integer couponId) {
        if (couponId == null || couponId == 0) {
            c.coupon = null;
            return;
        }
        for (String code : a.coupons) {
            JsonObject coupon = store.coupons.get(code);
            if (coupon == null || !num(coupon, "id").equals(couponId) || a.used_coupons.contains(code)) continue;
            JsonObject d = store.discount(coupon);
            if (d.get("expired").getAsBoolean()) throw err(400, "This coupon has expired.");
            Double min = dbl(d, "minimum_amount");
            if (min != null && taximeter(c.km, c.serviceType) < min) throw err(400, "This coupon needs a ride of at least " + min + " $.");
            if (c.paymentMethod == 1000 && d.has("pay_in_car_allowed") && !d.get("pay_in_car_allowed").getAsBoolean()) {
                throw err(400, "This coupon needs a payment in the app.");
            }
            c.coupon = code;
            return;
        }
        throw err(400, "This coupon is not on your account.");
    }

    /** putCallPayment: taxi credit, then the card processor (or the driver for cash). */
    private JsonObject pay(BackendServer.Req r, Call c) {
        if (c.general != 20000 || (c.paymentState != 20000 && c.paymentState != 22000)) throw err(400, "This ride is not waiting for a payment.");
        double tip = dbl(r.body, "tip") == null ? 0 : dbl(r.body, "tip");
        if (tip < 0) throw err(400, "The tip cannot be negative.");
        c.tip = tip;
        double due = round(dbl(invoice(c), "total") + tip);
        double paid = 0;
        double credit = 0;
        JsonObject main = null;
        for (JsonElement e : arr(r.body, "payment")) {
            JsonObject p = e.getAsJsonObject();
            double amount = dbl(p, "amount") == null ? 0 : dbl(p, "amount");
            if (amount < 0) throw err(400, "A payment cannot be negative.");
            paid += amount;
            if (num(p, "method") != null && num(p, "method") == 2100) credit += amount;
            else main = p;
        }
        if (Math.abs(round(paid) - due) > 0.05) throw err(400, String.format(Locale.ROOT, "The payment (%.2f $) does not match the amount due (%.2f $).", paid, due));
        if (credit > r.acct.reward_amount + 0.005) throw err(400, "You do not have enough taxi credit.");
        int method = main == null ? 2100 : num(main, "method");
        double charge = main == null ? 0 : dbl(main, "amount");
        if (method != 2100) payment(r.acct, c, method, num(main, "credit_card"));
        c.paymentState = 20100;
        c.display = "Payment in progress";
        push(c);
        String driver = str(obj(c.car, "driver"), "name");
        if (method == 2000 || method == 3000) {
            Store.Card card = r.acct.card(c.card);
            String who = method == 3000 ? "[HPay] " : "[card processor] ";
            boolean declines = false;
            for (JsonElement e : arr(obj(store.seed, "processor"), "decline")) declines |= e.getAsString().equals(card.number);
            if (declines) {
                log(who + "declined " + String.format(Locale.ROOT, "%.2f", charge) + " $ on card ****" + card.last4() + " for call " + c.id);
                c.paymentState = 22000;
                c.display = "Payment declined";
                push(c);
                throw err(402, "The card was declined. Try another card or pay the driver.");
            }
            log(who + "charged " + String.format(Locale.ROOT, "%.2f", charge) + " $ on card ****" + card.last4() + " for call " + c.id);
        } else if (method == 1000) {
            log("[driver] " + driver + " collects " + String.format(Locale.ROOT, "%.2f", charge) + " $ in the car for call " + c.id);
        }
        if (credit > 0) {
            r.acct.reward_amount -= credit;
            log("[credit] " + String.format(Locale.ROOT, "%.2f", credit) + " $ of taxi credit used by account " + r.acct.id);
        }
        if (c.coupon != null) r.acct.used_coupons.add(c.coupon);
        c.paymentState = 21000;
        c.display = "Payment accepted";
        push(c);
        return callJson(c);
    }
}
