/*
 * Holds one saved credit card as received from JSON, with each Gson name matching a key, and
 * @Parcel marks it for Parceler so the wrapper above can carry it in a Parcel. getCompany and
 * getCompanyLogo turn the numeric company code into a label and a drawable resource for display.
 */
package ca.jalvilia.taxicoop.model.account.creditCard;

import ca.jalvilia.taxicoop.R;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CreditCardGetSerializer {
    @SerializedName("id")
    public Integer id;
    @SerializedName("sort_description")
    public String sortDescription;

    @SerializedName("last_four_digit")
    public String lastFourDigit;

    //[10-Visa, 20-Mastercard, 30-Amex]
    @SerializedName("company")
    public Integer company;

    @SerializedName("is_default_card")
    public Boolean isDefaultCard;

    /**
     * The Parcel wrapper calls this no-argument constructor and then sets the fields one by one.
     */
    public CreditCardGetSerializer() {
    }

    public CreditCardGetSerializer(Integer id, String sortDescription, String lastFourDigit, Integer company, Boolean isDefaultCard) {
        this.id = id;
        this.sortDescription = sortDescription;
        this.lastFourDigit = lastFourDigit;
        this.company = company;
        this.isDefaultCard = isDefaultCard;
    }

    /**
     * company must be non-null, because the switch unboxes it. A code with no case, such as 40 or
     * 3000, leaves the empty string.
     */
    public String getCompany() {
        String comp = "";
        switch (company) {
            case 10:
                comp = "Visa";
                break;

            case 20:
                comp = "Mastercard";
                break;

            case 30:
                comp = "Amex";
                break;
        }
        return comp;
    }

    public void setCompany(Integer company) {
        this.company = company;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSortDescription() {
        return sortDescription;
    }

    public void setSortDescription(String sortDescription) {
        this.sortDescription = sortDescription;
    }

    public String getLastFourDigit() {
        return lastFourDigit;
    }

    public void setLastFourDigit(String lastFourDigit) {
        this.lastFourDigit = lastFourDigit;
    }

    /**
     * Starts from the generic card icon and replaces it only when a code matches. For example, 20
     * gives logo_mastercard1, 3000 gives logo_hpay, and 40 keeps icone_carte_credit. As in
     * getCompany, a null company cannot be switched on.
     */
    public Integer getCompanyLogo() {
        Integer logo = R.drawable.icone_carte_credit;
        switch (company) {
            case 10:
                logo = R.drawable.logo_visa1;
                break;

            case 20:
                logo = R.drawable.logo_mastercard1;
                break;

            case 30:
                logo = R.drawable.logo_amex;
                break;
            case 3000:
                logo = R.drawable.logo_hpay;
        }
        return logo;
    }

    public Boolean getDefaultCard() {
        return isDefaultCard;
    }

    public void setDefaultCard(Boolean defaultCard) {
        isDefaultCard = defaultCard;
    }

}
