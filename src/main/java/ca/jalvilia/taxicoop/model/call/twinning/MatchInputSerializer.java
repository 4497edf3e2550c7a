package ca.jalvilia.taxicoop.model.call.twinning;

import com.google.gson.annotations.SerializedName;

/**
 * The code of a hailed taxi as typed, e.g. "12-3456".
 */
public class MatchInputSerializer {

    @SerializedName("code")
    private String code;

    public MatchInputSerializer(String code) {
        this.code = code;
    }
}
