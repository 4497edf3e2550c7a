package ca.jalvilia.taxicoop.model.account.token;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens of a login or refresh. Stored as this class's JSON, so the keys are those of the server.
 */
public class TokenOutputSerializer {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("account_id")
    private int accountId;

    public TokenOutputSerializer() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getAccountId() {
        return accountId;
    }
}
