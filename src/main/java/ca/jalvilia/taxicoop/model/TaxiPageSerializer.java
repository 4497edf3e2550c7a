package ca.jalvilia.taxicoop.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A base webservice json serializer model/bean
 *
 * @param <T> Any model class
 */
public class TaxiPageSerializer<T> {
    /**
     * Boxed Integer fields stay null when the JSON value is null or missing.
     */
    @SerializedName("count")
    public Integer countItems;

    @SerializedName("next")
    public Integer nextPage;

    @SerializedName("previous")
    public Integer previousPage;

    @SerializedName("results")
    public ArrayList<T> results;

}
