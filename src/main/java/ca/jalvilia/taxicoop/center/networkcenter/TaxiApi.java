/*
 * Declares the Retrofit service of the backend. Each method pairs one HTTP verb and relative path
 * with a Call whose answer is the TaxiResponse envelope, so a caller enqueues it with a
 * TaxiCallBack<T> and gets either the content or a message and code. Path parameters fill the
 * braces in the path, Query parameters form the query string, and Body objects are sent as JSON
 * named by their @SerializedName keys. For example, getAccountCards(42) requests
 * accounts/42/cards. Most account, card, coupon and history routes carry the user id in the path;
 * accounts/me, calls/current and reservations do not.
 */
package ca.jalvilia.taxicoop.center.networkcenter;

import ca.jalvilia.taxicoop.model.TaxiPageSerializer;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.AccountSerializer;
import ca.jalvilia.taxicoop.model.account.LoginInputSerializer;
import ca.jalvilia.taxicoop.model.account.PasswordChangeSerializer;
import ca.jalvilia.taxicoop.model.account.ProfileObject;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardGetSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardUpdateSerializer;
import ca.jalvilia.taxicoop.model.account.creditCard.CreditCardValidationSerializer;
import ca.jalvilia.taxicoop.model.account.discount.DiscountSerializer;
import ca.jalvilia.taxicoop.model.account.historic.HistoricDetailOutputSerializer;
import ca.jalvilia.taxicoop.model.account.historic.HistoricOutputSerializer;
import ca.jalvilia.taxicoop.model.account.hpay.HPayCardSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneRegisterSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorPinSerializer;
import ca.jalvilia.taxicoop.model.account.phone.PhoneValidatorSerializer;
import ca.jalvilia.taxicoop.model.account.token.RefreshTokenInputSerializer;
import ca.jalvilia.taxicoop.model.account.token.TokenOutputSerializer;
import ca.jalvilia.taxicoop.model.address.AddressSerializer;
import ca.jalvilia.taxicoop.model.call.CallPlaceCallSerializer;
import ca.jalvilia.taxicoop.model.call.CallSerializer;
import ca.jalvilia.taxicoop.model.call.InvoicePaymentSerializer;
import ca.jalvilia.taxicoop.model.call.ReviewSerializer;
import ca.jalvilia.taxicoop.model.call.estimate.EstimateResponseSerializer;
import ca.jalvilia.taxicoop.model.call.twinning.Car;
import ca.jalvilia.taxicoop.model.call.twinning.MatchInputSerializer;
import ca.jalvilia.taxicoop.model.call.twinning.ValidateMatchOutputSerializer;
import ca.jalvilia.taxicoop.model.driver.News;
import ca.jalvilia.taxicoop.model.driver.incident.Incident;
import ca.jalvilia.taxicoop.model.driver.incident.IncidentReason;
import ca.jalvilia.taxicoop.model.driver.schedule.DefaultDay;
import ca.jalvilia.taxicoop.model.driver.schedule.Period;
import ca.jalvilia.taxicoop.model.driver.schedule.ScheduleDay;
import ca.jalvilia.taxicoop.model.notification.NotificationClass;
import ca.jalvilia.taxicoop.model.prompt.PromptSendAnswer;
import ca.jalvilia.taxicoop.model.prompt.PromptUser;
import ca.jalvilia.taxicoop.model.requirement.RequirementGroupSerializer;
import ca.jalvilia.taxicoop.model.reservation.PlacePendingReservationSerializer;
import ca.jalvilia.taxicoop.model.reservation.PlaceReservationSerializer;
import ca.jalvilia.taxicoop.model.reservation.ReservationSerializer;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST endpoints of the backend, relative to BASE_URL + "/api/v2/". Every response is wrapped in
 * a {@link TaxiResponse} envelope.
 */
public interface TaxiApi {

    /**
     * Read once from the JVM system property taxicoop.base_url, falling back to the literal when
     * the property is unset, so a run can point the client at another host without rebuilding.
     */
    String BASE_URL = System.getProperty("taxicoop.base_url", "https://rides.example");

    /** {"meta":{"status":200}, "content": T, "error": "message or null"} */
    class TaxiResponse<T> {
        /**
         * TaxiCallBack treats only meta.status == 200 on a successful HTTP response as success;
         * any other status is passed to failure() as the code in place of the HTTP code.
         */
        @SerializedName("meta")
        public Meta meta;
        /**
         * Handed to success() as is; when the JSON has no content key, Gson leaves it null and
         * success() receives null.
         */
        @SerializedName("content")
        public T content;
        /**
         * TaxiCallBack shows this text when it is non-null and non-empty, and otherwise falls back
         * to the generic error string.
         */
        @SerializedName("error")
        public String error;

        /**
         * Kept as a separate object so the status sits under the meta key, as in
         * {"meta":{"status":200}}.
         */
        public static class Meta {
            @SerializedName("status")
            public int status;
        }
    }

    /**
     * Body of postCoupon, sent as {"code":"..."}.
     */
    class CouponCode {
        @SerializedName("code")
        public String code;
    }

    /** Answer of the PIN check: the card the user must confirm, or null. */
    class ValidateCreditCard {
        /**
         * Null when the server has no card for the user to confirm, so callers must check it
         * before use.
         */
        @SerializedName("validate_credit_card")
        public CreditCardGetSerializer validateCreditCard;
    }

    // Auth / account

    @POST("auth/login")
    Call<TaxiResponse<TokenOutputSerializer>> postLogin(@Body LoginInputSerializer body);

    /**
     * Exchanges the refresh token for a new token pair in the same TokenOutputSerializer shape
     * that postLogin returns.
     */
    @POST("accounts/{user_id}/refresh_token")
    Call<TaxiResponse<TokenOutputSerializer>> postAccountRefreshToken(@Path("user_id") int userId, @Body RefreshTokenInputSerializer body);

    /**
     * Creates the account from the sign-up form and returns the new profile.
     */
    @POST("accounts/create_profil")
    Call<TaxiResponse<ProfileObject>> postCreateProfil(@Body AccountSerializer body);

    // Sends a PIN by SMS
    @POST("phone/validate")
    Call<TaxiResponse<PhoneRegisterSerializer>> postValidatePhone(@Body PhoneValidatorSerializer body);

    // Checks the PIN
    @POST("phone/validate_code")
    Call<TaxiResponse<ValidateCreditCard>> postValidateCode(@Body PhoneValidatorPinSerializer body);

    // Forgot-password step: proves ownership of the account's card
    @POST("accounts/validate_credit_card")
    Call<TaxiResponse<JsonObject>> postValidateCreditCard(@Body CreditCardValidationSerializer body);

    /**
     * Sets the new password once the phone PIN and card checks above have passed, and returns the
     * account.
     */
    @POST("accounts/forgot_password")
    Call<TaxiResponse<AccountGetSerializer>> postForgotPassword(@Body PasswordChangeSerializer body);

    /**
     * Fetches the full account of the given user id.
     */
    @GET("accounts/{user_id}")
    Call<TaxiResponse<AccountGetSerializer>> getAccount(@Path("user_id") int userId);

    /**
     * PUT sends the whole AccountGetSerializer, so every field in the body replaces the stored
     * one.
     */
    @PUT("accounts/{user_id}")
    Call<TaxiResponse<AccountGetSerializer>> putAccount(@Path("user_id") int userId, @Body AccountGetSerializer body);

    // The account of the Authorization token
    @DELETE("accounts/me")
    Call<TaxiResponse<JsonObject>> deleteAccount();

    /**
     * Logout is a GET with no body and an empty JSON object as content.
     */
    @GET("accounts/{user_id}/logout")
    Call<TaxiResponse<JsonObject>> getAccountLogout(@Path("user_id") int userId);

    // Registers the push token
    @POST("accounts/{user_id}/notification")
    Call<TaxiResponse<JsonObject>> postAccountNotification(@Path("user_id") int userId, @Body NotificationClass body);

    // Addresses

    // Address at a map position; the app always sends 2.0 for both accuracies
    @GET("addresses/position")
    Call<TaxiResponse<AddressSerializer>> getAddress(@Query("lat") double latitude, @Query("lng") double longitude, @Query("h_accuracy") double horizontalAccuracy, @Query("v_accuracy") double verticalAccuracy);

    // Address of a place picked in the search
    @GET("addresses/place")
    Call<TaxiResponse<AddressSerializer>> getReverseAddress(@Query("place_id") String placeId, @Query("session_token") String sessionToken);

    /**
     * Retrofit rejects a null Path value with IllegalArgumentException before any request is made,
     * so addressId must be set.
     */
    @PUT("addresses/{address_id}")
    Call<TaxiResponse<AddressSerializer>> putAddress(@Path("address_id") Integer addressId, @Body AddressSerializer body);

    // Cards / payment

    @GET("accounts/{user_id}/cards")
    Call<TaxiResponse<ArrayList<CreditCardGetSerializer>>> getAccountCards(@Path("user_id") int userId);

    /**
     * Adds a card to the account; the answer carries only a loose JSON object.
     */
    @POST("accounts/{user_id}/cards")
    Call<TaxiResponse<JsonObject>> postAccountCard(@Path("user_id") int userId, @Body CreditCardSerializer body);

    /**
     * Updates one card of the user with the fields of CreditCardUpdateSerializer and returns the
     * card.
     */
    @PUT("accounts/{user_id}/cards/{card_id}")
    Call<TaxiResponse<CreditCardSerializer>> putAccountCard(@Path("user_id") int userId, @Path("card_id") Integer cardId, @Body CreditCardUpdateSerializer body);

    // Body {"pay_method":3000} for an HPay card, else {}
    @HTTP(method = "DELETE", path = "accounts/{user_id}/cards/{card_id}", hasBody = true)
    Call<TaxiResponse<JsonObject>> deleteAccountCard(@Path("user_id") int userId, @Path("card_id") Integer cardId, @Body RequestBody body);

    /**
     * Registers an HPay card, which has its own route apart from the regular card list.
     */
    @POST("accounts/{user_id}/hpay_cards")
    Call<TaxiResponse<JsonObject>> postHPayCard(@Path("user_id") int userId, @Body HPayCardSerializer body);

    // Calls

    @POST("calls")
    Call<TaxiResponse<CallSerializer>> postCall(@Body CallPlaceCallSerializer body);

    // Joins the taxi whose code ("12-3456") the user typed
    @POST("calls/twinning/match")
    Call<TaxiResponse<CallSerializer>> postTwinningMatch(@Body MatchInputSerializer body);

    // Looks up the taxi of the code before joining it
    @POST("calls/twinning/validate_match")
    Call<TaxiResponse<ValidateMatchOutputSerializer>> postTwinningValidateMatch(@Body MatchInputSerializer body);

    // The user's current call
    @GET("calls/current")
    Call<TaxiResponse<CallSerializer>> getCall();

    /**
     * Cancels the call and returns its updated state.
     */
    @POST("calls/{call_id}/cancel")
    Call<TaxiResponse<CallSerializer>> cancelCall(@Path("call_id") Integer callId);

    /**
     * Sends the user's review and returns the call as updated.
     */
    @POST("calls/{call_id}/review")
    Call<TaxiResponse<CallSerializer>> reviewCall(@Path("call_id") Integer callId, @Body ReviewSerializer body);

    /**
     * Sets how the invoice of the call is paid.
     */
    @PUT("calls/{call_id}/payment")
    Call<TaxiResponse<CallSerializer>> putCallPayment(@Path("call_id") Integer callId, @Body InvoicePaymentSerializer body);

    /**
     * Cancels the payment step of the call.
     */
    @POST("calls/{call_id}/cancel_pay")
    Call<TaxiResponse<CallSerializer>> postCallCancelPay(@Path("call_id") Integer callId);

    /**
     * Skips or withdraws the review step of the call.
     */
    @POST("calls/{call_id}/cancel_review")
    Call<TaxiResponse<CallSerializer>> postCallCancelReview(@Path("call_id") Integer callId);

    // Partial update: only the fields set in the body change
    @PATCH("calls/{call_id}")
    Call<TaxiResponse<CallSerializer>> updateCall(@Path("call_id") Integer callId, @Body CallSerializer body);

    /**
     * Accepts the invoice of the call so it can be paid.
     */
    @POST("calls/{call_id}/approve_invoice")
    Call<TaxiResponse<CallSerializer>> approveInvoice(@Path("call_id") Integer callId);

    /**
     * Retrofit leaves out a Query whose value is null, so a null date sends only origin and
     * destination, e.g. calls/estimate?origin=5&destination=9.
     */
    @GET("calls/estimate")
    Call<TaxiResponse<EstimateResponseSerializer>> getCallEstimate(@Query("origin") Integer originAddressId, @Query("destination") Integer destinationAddressId, @Query("date") String date);

    // Reservations

    @GET("reservations")
    Call<TaxiResponse<ArrayList<ReservationSerializer>>> getReservations();

    /**
     * Fetches one reservation by id.
     */
    @GET("reservations/{reservation_id}")
    Call<TaxiResponse<ReservationSerializer>> getReservation(@Path("reservation_id") int reservationId);

    /**
     * Creates a reservation from the place and time in PlaceReservationSerializer.
     */
    @POST("reservations")
    Call<TaxiResponse<ReservationSerializer>> postReservation(@Body PlaceReservationSerializer body);

    /**
     * Replaces the details of an existing reservation with the same body type used to create it.
     */
    @PUT("reservations/{reservation_id}")
    Call<TaxiResponse<ReservationSerializer>> putReservation(@Path("reservation_id") Integer reservationId, @Body PlaceReservationSerializer body);

    /**
     * Deletes the reservation and answers with it.
     */
    @DELETE("reservations/{reservation_id}")
    Call<TaxiResponse<ReservationSerializer>> deleteReservation(@Path("reservation_id") Integer reservationId);

    // Reservation made from a partner's deep link
    @POST("reservations/pending")
    Call<TaxiResponse<ReservationSerializer>> postPendingReservation(@Body PlacePendingReservationSerializer body);

    // Coupons

    @GET("discounts/{code}")
    Call<TaxiResponse<DiscountSerializer>> getDiscountWithCode(@Path("code") String code);

    /**
     * Applies a coupon code; like deleteCoupon it answers with the updated account rather than the
     * coupon alone.
     */
    @POST("accounts/{user_id}/coupons")
    Call<TaxiResponse<AccountGetSerializer>> postCoupon(@Path("user_id") int userId, @Body CouponCode body);

    /**
     * Removes a coupon from the account by its id.
     */
    @DELETE("accounts/{user_id}/coupons/{coupon_id}")
    Call<TaxiResponse<AccountGetSerializer>> deleteCoupon(@Path("user_id") int userId, @Path("coupon_id") int couponId);

    // History

    @GET("accounts/{user_id}/historics")
    Call<TaxiResponse<TaxiPageSerializer<HistoricOutputSerializer>>> getHistorics(@Path("user_id") int userId, @Query("page") Integer page);

    /**
     * Fetches the full record of one past ride.
     */
    @GET("accounts/{user_id}/historics/{historic_id}")
    Call<TaxiResponse<HistoricDetailOutputSerializer>> getHistoricDetail(@Path("user_id") int userId, @Path("historic_id") int historicId);

    /**
     * Asks the server to send the invoice again; the content type is left as Object because only
     * the outcome is read.
     */
    @POST("accounts/{user_id}/historics/{historic_id}/resend_invoice")
    Call<TaxiResponse<Object>> postResendInvoice(@Path("user_id") int userId, @Path("historic_id") int historicId);

    // Driver

    @GET("drivers/periods")
    Call<TaxiResponse<ArrayList<Period>>> getPeriods();

    // Dates "yyyy-MM-dd"
    @GET("drivers/schedules")
    Call<TaxiResponse<ArrayList<ScheduleDay>>> getSchedules(@Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * Lists the driver's default days.
     */
    @GET("drivers/default_days")
    Call<TaxiResponse<ArrayList<DefaultDay>>> getDefaultDay();

    /**
     * Raw envelope type: content has no declared type, so only meta and error are meaningful to a
     * caller.
     */
    @POST("drivers/default_days")
    Call<TaxiResponse> postDefaultDay(@Body DefaultDay body);

    /**
     * Raw envelope type as well, used only to learn whether the schedule day was stored.
     */
    @POST("drivers/schedules")
    Call<TaxiResponse> postSchedule(@Body ScheduleDay body);

    /**
     * Lists the driver's cars.
     */
    @GET("drivers/cars")
    Call<TaxiResponse<ArrayList<Car>>> getCars();

    /**
     * Reasons that can be picked when reporting an incident.
     */
    @GET("drivers/incident_reasons")
    Call<TaxiResponse<ArrayList<IncidentReason>>> getIncidentReasons();

    // Answers HTTP 201 when stored
    @POST("drivers/incidents")
    Call<TaxiResponse> postIncident(@Body Incident body);

    /**
     * Overloads getNews below; Java chooses this one for a String id and the paged one for an int
     * page.
     */
    @GET("news/{news_id}")
    Call<TaxiResponse<News>> getNews(@Path("news_id") String newsId);

    /**
     * One page of news in TaxiPageSerializer; page is a primitive, so it is always sent.
     */
    @GET("news")
    Call<TaxiResponse<TaxiPageSerializer<News>>> getNews(@Query("page") int page);

    // Prompts

    // Question to show to the user for a start address, if any
    @GET("prompts/user")
    Call<TaxiResponse<PromptUser>> getPromptUser(@Query("address_id") Integer addressId);

    /**
     * Returns Call<Void>, so no envelope is parsed and this call is used with a plain Retrofit
     * Callback rather than a TaxiCallBack.
     */
    @POST("prompts/{prompt_id}/answer")
    Call<Void> postPromptUserAnswer(@Path("prompt_id") int promptId, @Body PromptSendAnswer body);

    // Requirements

    // Ride options available from an origin address
    @GET("requirements")
    Call<TaxiResponse<ArrayList<RequirementGroupSerializer>>> getRequirement(@Query("address_id") Integer addressId);
}
