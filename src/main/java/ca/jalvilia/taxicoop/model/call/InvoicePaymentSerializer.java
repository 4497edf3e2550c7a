package ca.jalvilia.taxicoop.model.call;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment info for paying a call
 */
public class InvoicePaymentSerializer {

  @SerializedName("tip") public Float tip;
  /**
   * Starts as an empty list rather than null, so payments can be added right away. setPayment can
   * still replace it with null.
   */
  @SerializedName("payment") public List<PaymentSerializer> payment = new ArrayList<>();

  public Float getTip() {
    return tip;
  }

  /**
   * Optional Tip that can be added to the call
   *
   * @param tip The tip that should be added to the call amount to pay.
   */
  public void setTip(Float tip) {
    this.tip = tip;
  }

  public List<PaymentSerializer> getPayment() {
    return payment;
  }

  public void setPayment(List<PaymentSerializer> payment) {
    this.payment = payment;
  }
}
