package ca.jalvilia.taxicoop.model.call.estimate;

import com.google.gson.annotations.SerializedName;

/**
 * Price estimate of a ride: per service type in estimate, and the regular taxi's prices at the
 * top level for when estimate lists no service.
 */
public class EstimateResponseSerializer {

    @SerializedName("estimate")
    private ServiceTypeListSerializer estimate;

    @SerializedName("price")
    private Float price;

    @SerializedName("min_price")
    private Float minPrice;

    @SerializedName("max_price")
    private Float maxPrice;

    public ServiceTypeListSerializer getEstimate() {
        return estimate;
    }

    public Float getPrice() {
        return price;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }
}
