/*
 * Holds the invoice amounts for a call as received in JSON. The amounts are nullable Float fields,
 * so a missing amount stays null rather than zero. Gson maps each field through its
 * @SerializedName. The @Parcel annotation pairs the class with InvoiceSerializer$$Parcelable,
 * which reads and writes these public fields directly in its own fixed order. The getters and
 * setters only mirror the fields.
 */
package ca.jalvilia.taxicoop.model.call;

import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class InvoiceSerializer {
    /**
     * InvoiceSerializer$$Parcelable.read calls this public no-argument constructor before filling
     * the fields, so it must stay.
     */
    public InvoiceSerializer() {}

    /**
     * Deprecated, but still mapped from JSON and still parceled, so removing it also means
     * changing both parcel methods.
     */
    @Deprecated
    @Expose
    @SerializedName("price")
    public Float price;

    @Expose
    @SerializedName("hst")
    public Float hst;

    @Expose
    @SerializedName("gst")
    public Float gst;

    @Deprecated
    @Expose
    @SerializedName("subtotal")
    public Float subtotal;

    @Expose
    @SerializedName("rebate")
    public Float rebate;

    @Expose
    @SerializedName("taximeter")
    public Float taximeter;

    @Expose
    @SerializedName("administration_fee")
    public Float administrationFee;

    @Expose
    @SerializedName("total")
    public Float total;

    /**
     * The nested discount is parceled through DiscountSerializer$$Parcelable, which uses the same
     * identity map as the invoice.
     */
    @Expose
    @SerializedName("coupon")
    public DiscountSerializer coupon;

    @Expose
    @SerializedName("tip")
    public Float tip;

    /**
     * Stored as strings and written with writeString, so a null value survives a parcel round
     * trip.
     */
    @Expose
    @SerializedName("hst_number")
    public String hst_number;

    @Expose
    @SerializedName("gst_number")
    public String gst_number;

    /**
     * The JSON key is zone_fee while the field is named fee. Renaming the field keeps the mapping;
     * changing the key breaks it.
     */
    @Expose
    @SerializedName("zone_fee")
    public Float fee;

    @Deprecated
    public Float getPrice() {
        return price;
    }

    @Deprecated
    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getHst() {
        return hst;
    }

    public void setHst(Float hst) {
        this.hst = hst;
    }

    public Float getGst() {
        return gst;
    }

    public void setGst(Float gst) {
        this.gst = gst;
    }

    @Deprecated
    public Float getSubtotal() {
        return subtotal;
    }

    @Deprecated
    public void setSubtotal(Float subtotal) {
        this.subtotal = subtotal;
    }

    public Float getRebate() {
        return rebate;
    }

    public void setRebate(Float rebate) {
        this.rebate = rebate;
    }

    public Float getTaximeter() {
        return taximeter;
    }

    /**
     * There is no matching setter, so callers that need to change this amount assign the public
     * field.
     */
    public Float getAdministrationFee() {
        return administrationFee;
    }

    public void setTaximeter(Float taximeter) {
        this.taximeter = taximeter;
    }

    public Float getTotal() {
        return total;
    }

    public void setTotal(Float total) {
        this.total = total;
    }

    public DiscountSerializer getCoupon() {
        return coupon;
    }

    public void setCoupon(DiscountSerializer coupon) {
        this.coupon = coupon;
    }

    public Float getTip() {
        return tip;
    }

    public void setTip(Float tip) {
        this.tip = tip;
    }

    public String getHst_number() {
        return hst_number;
    }

    public void setHst_number(String hst_number) {
        this.hst_number = hst_number;
    }

    public String getGst_number() {
        return gst_number;
    }

    public void setGst_number(String gst_number) {
        this.gst_number = gst_number;
    }

    public Float getFee() {
        return fee;
    }

    public void setFee(Float fee) {
        this.fee = fee;
    }
}
