/*
 * Pairs a refresh token with the client id and secret for the token refresh request. The
 * constructor sets all three, Gson writes them under snake_case keys, and none can be read back.
 */
package ca.jalvilia.taxicoop.model.account.token;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the token refresh call.
 */
public class RefreshTokenInputSerializer {

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public RefreshTokenInputSerializer(String refreshToken, String clientId, String clientSecret) {
        this.refreshToken = refreshToken;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
