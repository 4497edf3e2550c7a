/*
 * Pairs this device's id with its push token for sending as JSON. Gson writes them as device_id
 * and token, and no getter reads them back.
 */
package ca.jalvilia.taxicoop.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Push registration of this device.
 */
public class NotificationClass {

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("token")
    private String token;

    public NotificationClass(String deviceId, String token) {
        this.deviceId = deviceId;
        this.token = token;
    }
}
