/*
 * Constants shared across the taxi app: request codes and Intent extra keys passed between
 * screens, and numeric codes for payment methods, car and discount types, card companies, cancel
 * reasons and the states of a ride's call, payment and review phases. Many groups reuse the same
 * numbers, so a bare value only means something next to the group it came from. Besides the
 * constants, the class builds one map marker icon from a drawable when it is first initialised.
 * Its CouponType enum maps a discount type code to the symbol shown with an amount.
 */
package ca.jalvilia.taxicoop.controler;

import ca.jalvilia.taxicoop.R;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class Defines {

    /**
     * Request codes tell which request a returned result belongs to, so any two codes that one
     * screen handles must differ.
     */
    public static final int REQUEST_LOCATION = 1;
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 2;

    // Result Constants
    public static final int SERVER_DISPLAY_ERROR = 0;
    public static final int SERVER_HIDE_ERROR = 1;

    // Connectivity Constants
    public static final int UNKNOWN = 0;
    /**
     * Connectivity codes: 0 (UNKNOWN) is kept apart from DISCONNECTED (2), so an undetermined
     * status is not mistaken for a lost connection.
     */
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;

    public static final int ACTIVITY_RESULT_COUNTRY_CODE = 1;
    public static final int COUPONS_LIST_ACTIVITY_REQUEST_CODE = 4;
    public static final int ACTIVITY_RESULT_ADD_CREDIT_CARD_ON_ACCOUNT_CREATED = 5;
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_FINISH = 7;
    public static final String EXTRA_RESULT_COUNTRY_CODE = "EXTRA_RESULT_COUNTRY_CODE";

    /**
     * Address completeness codes: 0 marks an incomplete address, and 1 to 3 record whether an
     * admin, a Google lookup or the user filled it in.
     */
    public static final int ADDRESS_INCOMPLETE = 0;
    public static final int ADDRESS_ADMIN_FILL = 1;
    public static final int ADDRESS_GOOGLE_FILL = 2;
    public static final int ADDRESS_USER_FILL = 3;

    public static final String EXTRA_COUPON_SELECTED = "EXTRA_COUPON_SELECTED";
    public static final String EXTRA_COUPON_MODE = "EXTRA_COUPON_MODE";
    /**
     * Values carried under EXTRA_COUPON_MODE: 1 opens the coupon screen to add a coupon, 2 to
     * select one.
     */
    public static final int COUPON_MODE_ADD = 1;
    public static final int COUPON_MODE_SELECTION = 2;

    public static final String EXTRA_LOCATION_START = "EXTRA_LOCATION_START";
    public static final String EXTRA_LOCATION_FINISH = "EXTRA_LOCATION_FINISH";
    public static final String EXTRA_LOCATION_RESULT = "EXTRA_LOCATION_RESULT";
    public static final String EXTRA_MY_ADDRESSES = "EXTRA_MY_ADDRESSES";


    public static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    public static final String EXTRA_CREATE_ACCOUNT_CREDIT_CARD = "EXTRA_CREATE_ACCOUNT_CREDIT_CARD";

    // Number of credit card
    public static final String EXTRA_NUMBER_OF_CREDIT_CARD = "EXTRA_NUMBER_OF_CREDIT_CARD";



    public static final String EXTRA_TAXI_CREDIT = "EXTRA_TAXI_CREDIT";

    // Intent related constants
    public static final String EXTRA_HISTORY = "EXTRA_HISTORY";

    // Activity Constants
    public static final int ADDRESS_HOME_ADDRESS_ITEM = 1;
    /**
     * Address list item codes: work is 0 and home is 1, so the numbers do not follow the order the
     * constants are declared in.
     */
    public static final int ADDRESS_WORK_ADDRESS_ITEM = 0;
    public static final int ADDRESS_FAVORITES_ADDRESS_ITEM = 2;
    public static final int ADDRESS_FAVORITES_ADD_ADDRESS_ITEM = 3;

    // Paiement Method
    public static final int PAYMENT_METHOD_IN_CAR = 1000;
    /**
     * Payment methods are grouped by thousands: 1000 is in the car, the 2000 band (2000, 2100,
     * 2200) holds in-app methods, and 3000 is HPAY.
     */
    public static final int PAYMENT_METHOD_IN_APP_CREDIT_CARD = 2000;
    public static final int PAYMENT_METHOD_IN_APP_MONTHLY_BILLING = 2200;
    public static final int PAYMENT_METHOD_IN_APP_REWARDS = 2100;
    public static final int PAYMENT_METHOD_IN_APP_HPAY = 3000;
    // Car Type
    public static final int CAR_TYPE_REGULAR = 1000;
    /**
     * Car types reuse the 1000/2000 values of the payment and discount groups, so a stored number
     * must be read together with its field.
     */
    public static final int CAR_TYPE_HYBRID = 2000;
    public static final int CAR_TYPE_ELECTRIC = 3000;
    // Discount Type
    public static final int DISCOUNT_TYPE_DOLLAR = 1000;
    /**
     * These two codes are what CouponType below maps to "$" and "%".
     */
    public static final int DISCOUNT_TYPE_PERCENTAGE = 2000;


    // Paiement state
    public static final int PAYMENT_STATE_UNKNOWN = 0;
    /**
     * Payment states sit in the 20000–29999 band that starts at GENERAL_STATE_PAYMENT (20000),
     * which WAIT_USER equals exactly; for example, SUCCESS 21000, FAIL 22000 and CANCELED_BY_USER
     * 23000 all fall in that band.
     */
    public static final int PAYMENT_STATE_WAIT_USER = 20000;
    public static final int PAYMENT_STATE_WAIT_USER_LEGACY = 20001;
    public static final int PAYMENT_STATE_PROCESSING = 20100;
    public static final int PAYMENT_STATE_IN_CAR = 20005;
    public static final int PAYMENT_STATE_SUCCESS = 21000;
    public static final int PAYMENT_STATE_INVOICE = 21100;
    public static final int PAYMENT_STATE_INVOICE_ACCEPTER = 21110;
    public static final int PAYMENT_STATE_INVOICE_DEND = 21120;
    public static final int PAYMENT_STATE_FAIL = 22000;
    public static final int PAYMENT_STATE_CANCELED_BY_USER = 23000;

    // Call state
    public static final int CALL_STATE_UNKNOWN = 0;
    /**
     * Call states sit in the 10000 band that starts at GENERAL_STATE_CALL, which CONFIRMED equals.
     * Numeric order differs from declaration order: DISPATCHING 11000 precedes
     * CAB_REQUEST_CONFIRMATION 11100 and CAB_ACCEPTED 11110, and every ending state is grouped in
     * 19001–19004.
     */
    public static final int CALL_STATE_CONFIRMED = 10000;
    public static final int CALL_STATE_ADDRESS_CONFIRMATION = 10002;
    public static final int CALL_STATE_CAB_REQUEST_CONFIRMATION = 11100;
    public static final int CALL_STATE_CAB_ACCEPTED = 11110;
    public static final int CALL_STATE_DISPATCHING = 11000; // Recherche d'un chauffeur
    public static final int CALL_STATE_IN_ROUTE_TO_ORIGIN = 12000; // Taxi s'en va chercher le client
    public static final int CALL_STATE_NEAR_ORIGIN = 12001; // Taxi s'en va chercher le client
    /**
     * CAB_AT_ORIGIN 12002 follows IN_ROUTE_TO_ORIGIN 12000 and NEAR_ORIGIN 12001 inside the 12000
     * pickup sub-band.
     */
    public static final int CALL_STATE_CAB_AT_ORIGIN = 12002;
    public static final int CALL_STATE_CLIENT_IN_CAB = 13000; // Le client est dans le taxi
    public static final int CALL_STATE_IN_ROUTE_TO_DESTINATION = 14000; // Le taxi bouge vers la destination
    public static final int CALL_STATE_COMPLETED = 18000; // Destination atteinte
    public static final int CALL_STATE_CANCELED_BY_USER = 19001;
    public static final int CALL_STATE_CANCELED_BY_SYSTEM = 19002;
    public static final int CALL_STATE_EXPIRED = 19003;
    public static final int CALL_STATE_CANCELED_WITH_FEE = 19004;

    // General state
    public static final int GENERAL_STATE_UNKNOWN = 0;
    /**
     * General states mark each phase band: call 10000, payment 20000 and review 30000, with FINAL
     * 90000 above all of them.
     */
    public static final int GENERAL_STATE_CALL = 10000;
    public static final int GENERAL_STATE_PAYMENT = 20000;
    public static final int GENERAL_STATE_REVIEW = 30000;
    public static final int GENERAL_STATE_FINAL = 90000;

    // Review state
    public static final int REVIEW_STATE_UNKNOWN = 0;
    /**
     * Review states use the 30000 band: the 301xx pair follows a completed call and the 302xx pair
     * a cancelled one, and each pair ends in 09 for its finished state.
     */
    public static final int REVIEW_STATE_AFTER_CALL_COMPLETION = 30100;
    public static final int REVIEW_STATE_AFTER_CALL_CANCELATION = 30200;
    public static final int REVIEW_STATE_COMPLETED = 30109;
    public static final int REVIEW_STATE_CANCELED_BY_USER = 30209;

    // Started activity
    public static final int STARTED_ACTIVITY_UNKNOWN = 0;
    /**
     * Which follow-up screen has been started; 0 means none is known.
     */
    public static final int STARTED_ACTIVITY_SUIVI = 1;
    public static final int STARTED_ACTIVITY_PAYMENT = 2;
    public static final int STARTED_ACTIVITY_REVIEW = 3;

    // Others
    public static final String EXTRA_RESERVATION_ID = "EXTRA_RESERVATION_ID";
    public static final String EXTRA_WEBVIEW_URL = "EXTRA_WEBVIEW_URL";
    public static final String EXTRA_WEBVIEW_TITLE = "EXTRA_WEBVIEW_TITLE";
    public static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

    // Serializer
    public static final String EXTRA_CALL_SERIALIZER = "EXTRA_CALL_SERIALIZER";

    // MyScan
    public static final int MY_SCAN_REQUEST_CODE = 2;

    // Credit card type
    public static final int COMPANY_TYPE_UNKNOWN = 0;
    /**
     * Card company codes step by 10, with 0 kept for a company that is not recognised.
     */
    public static final int COMPANY_TYPE_VISA = 10;
    public static final int COMPANY_TYPE_MASTERCARD = 20;
    public static final int COMPANY_TYPE_AMEX = 30;
    public static final int COMPANY_TYPE_DINNERS_CLUB = 40;

    // Credit cards list request codes
    public static final int CREDIT_CARDS_LIST_ACTIVITY_REQUEST_CODE = 3;
    /**
     * Request codes 3 and 6 do not overlap the coupon list (4) or account-creation card (5) codes
     * above.
     */
    public static final int CREDIT_CARDS_LIST_ACTIVITY_CASH_PAIEMENT_CONFIRM_REQUEST_CODE = 6;

    // Twinning
    public static final int TWINNING_MODE_CONFIRM_TAXI = 4;
    public static final int TWINNING_MODE_SET_CODE = 3;


    // Date formats
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    /**
     * In both date patterns, quoted letters are literals: the server pattern matches T and Z as
     * plain characters, and here 'h' makes 14:30 print as "14h30" after the day, the full month
     * name and the year. The month name follows the formatter's locale.
     */
    public static final String DISPLAYED_DATE_FORMAT = "d MMMM yyyy - HH'h'mm";

    // Payment constants
    public static final String PAYMENT_CARD_CHOICE = "PAYMENT_CARD_CHOICE";
    public static final String PAYMENT_TO_DRIVER = "PAYMENT_TO_DRIVER";

    // Cancel answer
    public static final int CANCEL_REQUESTED_BY_DRIVER = 10;
    /**
     * Cancel reason codes step by 10, from 10 to 70.
     */
    public static final int CANCEL_BY_THE_SYSTEM = 20;
    public static final int CANCEL_UNDESIRED_CAR = 30;
    public static final int CANCEL_TOOK_ANOTHER_CAB = 40;
    public static final int CANCEL_TOOK_TOO_LONG = 50;
    public static final int CANCEL_OTHER_REASON = 60;
    public static final int CANCEL_BY_SERVER_ADMIN = 70;

    // Close code of sockets
    public static final int SOCKETS_CLOSE_LOGOUT = 4000;
    /**
     * The WebSocket close codes 4000 and 4001 lie in the 4000–4999 range left to applications, and
     * each is paired with its reason text.
     */
    public static final String SOCKETS_CLOSE_LOGOUT_REASON = "Logout";
    public static final int SOCKETS_CLOSE_ERROR = 4001;
    public static final String SOCKETS_CLOSE_ERROR_REASON = "Error";

    // Markers
    public static BitmapDescriptor STOP_ICON = BitmapDescriptorFactory.fromResource(R.drawable.icone_destination_carte);

    // COUPON Type
    public enum CouponType {

        /**
         * Each coupon type pairs a discount type code with the symbol displayed for it.
         */
        AMOUNT(DISCOUNT_TYPE_DOLLAR, "$"),
        PERCENT(DISCOUNT_TYPE_PERCENTAGE, "%");

        CouponType(int type, String symbol) {
            this.type = type;
            this.symbol = symbol;
        }

        int type;
        String symbol;

        /**
         * Scans every constant and returns the symbol of the first one whose code equals id: 2000
         * gives "%", 1000 gives "$", and any other value, such as 0, gives null, which callers
         * have to handle.
         */
        public static String getSymbol(int id) {
            for (CouponType couponType : CouponType.values()) {
                if (couponType.type == id) {
                    return couponType.symbol;
                }
            }
            return null;
        }
    }
}
