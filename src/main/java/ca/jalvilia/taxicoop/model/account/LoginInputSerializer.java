/*
 * Holds the four credentials of a login request, set once by the constructor. Gson writes each
 * field under its snake_case key, and this class offers no way to read any of them back.
 */
package ca.jalvilia.taxicoop.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call. The username is the phone number.
 */
public class LoginInputSerializer {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public LoginInputSerializer(String username, String password, String clientId, String clientSecret) {
        this.username = username;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
