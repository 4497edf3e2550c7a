package ca.jalvilia.taxicoop.model.account.historic;

import ca.jalvilia.taxicoop.model.address.AddressSerializer;

import com.google.gson.annotations.SerializedName;

/**
 * The company that provided a past ride, shown on its invoice.
 */
public class ProviderSerializer {

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private AddressSerializer address;

    public String getName() {
        return name;
    }

    public AddressSerializer getAddress() {
        return address;
    }
}
