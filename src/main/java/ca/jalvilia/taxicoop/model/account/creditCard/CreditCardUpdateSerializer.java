/*
 * Request body that changes an existing card's sort description and default flag. Both fields are
 * boxed, so under Gson's default settings a null one is left out of the JSON and only the values
 * given are sent.
 */
package ca.jalvilia.taxicoop.model.account.creditCard;

import com.google.gson.annotations.SerializedName;

public class CreditCardUpdateSerializer {
    @SerializedName("sort_description")
    private String sortDescription;

    @SerializedName("is_default_card")
    private Boolean isDefaultCard;

    public CreditCardUpdateSerializer(String sortDescription, Boolean isDefaultCard) {
        this.sortDescription = sortDescription;
        this.isDefaultCard = isDefaultCard;
    }

    public String getSortDescription() {
        return sortDescription;
    }

    public void setSortDescription(String sortDescription) {
        this.sortDescription = sortDescription;
    }

    public Boolean getDefaultCard() {
        return isDefaultCard;
    }

    public void setDefaultCard(Boolean defaultCard) {
        isDefaultCard = defaultCard;
    }
}
