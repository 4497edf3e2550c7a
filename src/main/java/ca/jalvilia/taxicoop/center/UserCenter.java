/*
 * Keeps the signed-in user's session, profile and assorted app flags in one private
 * SharedPreferences file, through static helpers that each lock on a lazily created singleton.
 * setConnected stores the user id and tokens, then posts a LoginMessage. isConnected needs both
 * non-empty tokens and an id other than -1. setDisconnected resets those and the profile fields,
 * then posts a LogoutMessage. Reads of missing values give "", false or -1. The same defaults come
 * back, and writes are dropped, when the application instance is unavailable.
 */
package ca.jalvilia.taxicoop.center;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import ca.jalvilia.taxicoop.TaxiApplication;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class UserCenter {
    private static final String TAG = "UserCenter";

    //Shared preference reference
    private static final String FCM_TOKEN_PREF_REFERENCE = "RLF4nHBN6p8PRNs";
    /**
     * Each constant is a key in the preferences file; changing one leaves any value already stored
     * under the old key unreadable.
     */
    private static final String USER_ID_PREF_REFERENCE = "4cB7ejzpsMFe89J";
    private static final String SEREALIZED_LOGIN_OBJECT_PREF_REFERENCE = "Z84hSbDrsaCaJFP";
    private static final String IS_IN_DEV_MODE = "y6LQbecp5P2h7Zu";
    private static final String USER_PHONE_NUMBER = "GqWv86kJva8vYUu";
    private static final String USER_EMAIL = "zhO1ZzK8vynk0M22";
    private static final String USER_IS_DRIVER = "PTsE6uUQRN5s5X5";
    /**
     * Read only from the separate "Taxi5191Prefs" file by getOldUsername, never from the main
     * preferences file.
     */
    private static final String USER_NAME = "username";
    private static final String USER_FIRSTNAME = "9fAY7hQxNgIorksM";
    private static final String USER_LASTNAME = "rNKGZZWctPvbGWZ2";
    private static final String IS_PLAY_SERVICES_UP_TO_DATE = "waeURdZ5AZ7c7df";
    private static final String IS_ADD_CREDIT_CARD_DISPLAYED = "nnqe3kjLKXJ2rLQ";
    private static final String FRESHCHAT_RESTORE_ID = "6604kJO5SDKWtTHs";
    private static final String DEEP_LINK_TO_CONSUME = "SpJjHwjaqs4h3Gx5";
    private static final String USER_OBJECT = "user_object";
    private static final String IS_APP_INTRO_SHOWN = "mg576JFzWXR9sXY";
    private static final String DEFAULT_DISPO_HOURS_ALREADY_SEEN = "5Z6CW93dsArMhEp";

    private static UserCenter mInstance;
    /**
     * The instance holds no data; it exists only as the shared lock object for every preference
     * helper.
     */
    private static UserCenter getInstance(){
        if (mInstance == null) {
            synchronized (UserCenter.class) {
                if (mInstance == null) {
                    mInstance = new UserCenter();
                }
            }
        }
        return mInstance;
    }
    private UserCenter() { }

    private static SharedPreferences getSharedPref(){
        // Returns null before the application instance exists, and each caller treats null as "no
        // storage".
        Context context = TaxiApplication.getInstance();
        if(context == null){
            return null;
        }
        SharedPreferences mPrefs = context.getSharedPreferences("APP_PREFS_INFO_TAXI_COOP", Context.MODE_PRIVATE);
        return mPrefs;
    }

    private static SharedPreferences.Editor getEditor(){
        // Java monitors are reentrant, so setPref and setUser can call this while already holding
        // the same lock.
        synchronized (getInstance()) {
            SharedPreferences mPrefs = getSharedPref();
            if (mPrefs == null) {
                return null;
            }
            return mPrefs.edit();
        }
    }

    private static void setPref(String key, String val) {
        synchronized (getInstance()) {
            SharedPreferences.Editor editor = getEditor();
            if(editor == null) {
                return;
            }
            editor.putString(key, val);
            // commit writes synchronously, so a read made right after this returns sees the new
            // value.
            editor.commit();
        }
    }

    private static String getPrefString(String key) {
        synchronized (getInstance()) {
            SharedPreferences mPrefs = getSharedPref();
            if(mPrefs == null){
                return "";
            }
            return mPrefs.getString(key, "");
        }
    }

    private static void setPref(String key, boolean val) {
        synchronized (getInstance()) {
            SharedPreferences.Editor editor = getEditor();
            if(editor == null) {
                return;
            }
            editor.putBoolean(key, val);
            editor.commit();
        }
    }

    private static boolean getPrefBoolean(String key) {
        synchronized (getInstance()) {
            SharedPreferences mPrefs = getSharedPref();
            if(mPrefs == null){
                return false;
            }
            return mPrefs.getBoolean(key, false);
        }
    }

    private static void setPref(String key, int val) {
        synchronized (getInstance()) {
            SharedPreferences.Editor editor = getEditor();
            if(editor == null) {
                return;
            }
            editor.putInt(key, val);
            editor.commit();
        }
    }

    private static int getPrefInt(String key) {
        synchronized (getInstance()) {
            SharedPreferences mPrefs = getSharedPref();
            if(mPrefs == null){
                return -1;
            }
            // The -1 default doubles as the "no user" id that setDisconnected writes and
            // isConnected rejects.
            return mPrefs.getInt(key, -1);
        }
    }

    /**
     * The id and tokens are committed before LoginMessage is posted, so subscribers that call
     * isConnected see true; the post is not sticky, so only current subscribers receive it.
     */
    public static void setConnected(int userId, String tokens) {
        setPref(USER_ID_PREF_REFERENCE, userId);
        setPref(SEREALIZED_LOGIN_OBJECT_PREF_REFERENCE, tokens);
        EventBus.getDefault().post(new EventCenter.LoginMessage());
    }
    /**
     * Same writes as setConnected but without posting LoginMessage, so a token refresh is not
     * treated as a new login.
     */
    public static void refreshToken(int userId, String tokens) {
        setPref(USER_ID_PREF_REFERENCE, userId);
        setPref(SEREALIZED_LOGIN_OBJECT_PREF_REFERENCE, tokens);
    }

    /**
     * Flags such as app intro, dev mode, deep link, restore id and the display flags are left
     * untouched, so they survive a logout.
     */
    public static void setDisconnected() {
        setPref(USER_ID_PREF_REFERENCE, -1);
        setPref(SEREALIZED_LOGIN_OBJECT_PREF_REFERENCE, "");
        setPref(USER_FIRSTNAME, "");
        setPref(USER_LASTNAME, "");
        setPref(USER_PHONE_NUMBER, "");
        setPref(USER_EMAIL, "");
        setPref(USER_IS_DRIVER, false);
        setPref(USER_OBJECT, "");
        // Posted after all resets are committed, so LogoutMessage subscribers already read
        // isConnected as false and get "" for every profile field.
        EventBus.getDefault().post(new EventCenter.LogoutMessage());
    }

    public static boolean getIsAppIntroShown() {
        return UserCenter.getPrefBoolean(IS_APP_INTRO_SHOWN);
    }

    public static void setIsAppIntroShown(boolean val) {
        setPref(IS_APP_INTRO_SHOWN, val);
    }
    public static void setIsPlayServicesUpToDate(boolean val) {
        setPref(IS_PLAY_SERVICES_UP_TO_DATE, val);
    }
    public static void setIsAddCreditCardDisplayed(boolean val) {
        setPref(IS_ADD_CREDIT_CARD_DISPLAYED, val);
    }
    public static int getUserId() {
        return getPrefInt(USER_ID_PREF_REFERENCE);
    }

    public static void setUserId(int id) {
        setPref(USER_ID_PREF_REFERENCE, id);
    }

    public static String getTokens() {
        return UserCenter.getPrefString(SEREALIZED_LOGIN_OBJECT_PREF_REFERENCE);
    }

    public static boolean isConnected() {
        // Both conditions must hold: tokens "abc" with id -1 gives false, and tokens "" with id 42
        // also gives false.
        return !getPrefString(SEREALIZED_LOGIN_OBJECT_PREF_REFERENCE).equals("") && getPrefInt(USER_ID_PREF_REFERENCE) != -1;
    }
    public static boolean getIsInDevMode() {
        return getPrefBoolean(IS_IN_DEV_MODE);
    }
    public static void setIsInDevMode(boolean val) { setPref(IS_IN_DEV_MODE, val); }
    /**
     * Uses a different preferences file from the rest of this class, returning "" when the context
     * is unavailable or the key is absent.
     */
    public static String getOldUsername() {
        Context context = TaxiApplication.getInstance();
        if(context == null){
            return "";
        }
        SharedPreferences mPrefs = context.getSharedPreferences("Taxi5191Prefs", Context.MODE_PRIVATE);
        if(mPrefs == null){
            return "";
        }
        return mPrefs.getString(USER_NAME, "");
    }

    public static boolean isPlayServicesUpToDate() {
        return UserCenter.getPrefBoolean(IS_PLAY_SERVICES_UP_TO_DATE);
    }

    public static boolean isAddCreditCardDisplayed() {
        return UserCenter.getPrefBoolean(IS_ADD_CREDIT_CARD_DISPLAYED);
    }
    public static String getUserPhoneNumber() {
        return UserCenter.getPrefString(USER_PHONE_NUMBER);
    }
    public static String getUserEmail() {
        return UserCenter.getPrefString(USER_EMAIL);
    }
    public static String getUserFirstname() {
        return UserCenter.getPrefString(USER_FIRSTNAME);
    }

    public static boolean isUserDriver() {
        return UserCenter.getPrefBoolean(USER_IS_DRIVER);
    }

    public static String getUserLastname() {
        return UserCenter.getPrefString(USER_LASTNAME);
    }
    /**
     * A null account blanks each profile field and sets the driver flag to false, then also stores
     * the serialized null through setUser.
     */
    public static void setAccountInformation(AccountGetSerializer account) {
        UserCenter.setPref(USER_FIRSTNAME, account == null ? "" : account.getFirstName());
        UserCenter.setPref(USER_LASTNAME, account == null ? "" : account.getLastName());
        UserCenter.setPref(USER_PHONE_NUMBER, account == null ? "" : account.getPhoneNumber());
        UserCenter.setPref(USER_EMAIL, account == null ? "" : account.getEmail());
        // The driver flag is written separately from the JSON user object, so isUserDriver does
        // not depend on getUser.
        UserCenter.setPref(USER_IS_DRIVER, account == null ? false : account.isDriver());
        UserCenter.setUser(account);
    }

    public static void setRestoreId(String restoreId){
        UserCenter.setPref(FRESHCHAT_RESTORE_ID, restoreId);
    }
    public static String getRestoreId(){
        return UserCenter.getPrefString(FRESHCHAT_RESTORE_ID);
    }
    public static void setDeepLinkToConsume(Uri link) {
        // A null Uri is passed on as null, which clears the stored link like
        // clearDeepLinkToConsume.
        UserCenter.setDeepLinkToConsume(link != null ? link.toString() : null);
    }
    public static void setDeepLinkToConsume(String link) {
        UserCenter.setPref(DEEP_LINK_TO_CONSUME, link);
    }
    public static void clearDeepLinkToConsume() {
        // SharedPreferences treats a null string as removing the key, so getDeepLinkToConsume then
        // returns "".
        UserCenter.setPref(DEEP_LINK_TO_CONSUME, null);
    }
    public static String getDeepLinkToConsume() {
        return UserCenter.getPrefString(DEEP_LINK_TO_CONSUME);
    }
    public static void setDefaultDispoHoursAlreadySeen(boolean val) {
        UserCenter.setPref(DEFAULT_DISPO_HOURS_ALREADY_SEEN, val);
    }
    public static boolean getDefaultDispoHoursAlreadySeen() {
        return UserCenter.getPrefBoolean(DEFAULT_DISPO_HOURS_ALREADY_SEEN);
    }
    /**
     * Stores the whole account as one JSON string; Gson turns a null account into the text "null".
     */
    public static void setUser(AccountGetSerializer user){
        synchronized (getInstance()) {
            SharedPreferences.Editor editor = getEditor();
            if(editor == null) {
                return;
            }
            Gson json = new Gson();
            editor.putString(USER_OBJECT, json.toJson(user));
            editor.commit();
        }
    }

    /**
     * Gson returns null for both "" (never set or cleared by setDisconnected) and "null" (set with
     * a null account), so callers must handle a null user.
     */
    public static AccountGetSerializer getUser(){
        Gson json = new Gson();
        SharedPreferences mPrefs = getSharedPref();
        String userData =  mPrefs.getString(USER_OBJECT,"");
        return json.fromJson(userData,AccountGetSerializer.class);
    }
}
