package ca.jalvilia.taxicoop.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign-up call: the new account.
 */
public class ProfileObject {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
