// Stand-in for the Beacon support SDK's Beacon (com.melvinia.beacon): keeps the beacon id, identity,
// attributes, pre-filled form and push token that BeaconActivity shows.
package com.melvinia.beacon;

import com.melvinia.beacon.model.PreFilledForm;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Beacon {
    private static String beaconId;
    private static final Map<String, String> ATTRIBUTES = new LinkedHashMap<>();
    private static String email;
    private static String name;
    private static PreFilledForm preFilledForm;
    private static String pushToken;

    private Beacon() {
    }

    public static class Builder {
        private String id;

        public Builder withBeaconId(String id) {
            this.id = id;
            return this;
        }

        public Beacon build() {
            synchronized (Beacon.class) {
                beaconId = id;
            }
            return new Beacon();
        }
    }

    public static synchronized void addAttributeWithKey(String key, String value) {
        ATTRIBUTES.put(key, value);
    }

    public static synchronized void identify(String email, String name) {
        Beacon.email = email;
        Beacon.name = name;
    }

    public static synchronized void addPreFilledForm(PreFilledForm form) {
        preFilledForm = form;
    }

    public static synchronized void setFirebaseCloudMessagingToken(String token) {
        pushToken = token;
    }

    /** Messaging works once a beacon has been built. */
    public static synchronized boolean messagingEnabled() {
        return beaconId != null;
    }

    /** Stand-in only: what Beacon was given, as shown by BeaconActivity. */
    public static synchronized String describe() {
        return "Beacon id: " + beaconId
                + "\nIdentity: " + (email == null ? "anonymous" : name + " <" + email + ">")
                + "\nAttributes: " + ATTRIBUTES
                + "\nPre-filled form: " + (preFilledForm == null ? "none"
                : "name \"" + preFilledForm.getName() + "\", subject \"" + preFilledForm.getSubject() + "\"")
                + "\nPush token: " + (pushToken == null ? "none" : "set");
    }
}
