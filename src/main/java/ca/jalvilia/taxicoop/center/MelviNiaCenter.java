/*
 * Opens the Beacon help screens and passes along the signed-in user stored by UserCenter.
 * initMelviNia picks a beacon id from the device language and builds the Beacon once. Both
 * openSearch and openContactForm first check canOpen, then set the app_id attribute, then identify
 * the user, and only then open the activity. The contact form also gets a pre-filled name and a
 * localized subject. The push token is forwarded only while a user is connected.
 */
package ca.jalvilia.taxicoop.center;

import android.content.Context;
import android.provider.Settings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.TaxiApplication;

import com.melvinia.beacon.Beacon;
import com.melvinia.beacon.model.BeaconScreens;
import com.melvinia.beacon.model.PreFilledForm;
import com.melvinia.beacon.ui.BeaconActivity;

import java.util.ArrayList;
import java.util.Locale;

public class MelviNiaCenter {

    public static void initMelviNia() {
        String beaconId;
        // Only English gets the first id; every other language, French or not, falls to the
        // second.
        if (Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            beaconId = "YOUR_BEACON_ID_EN";
        } else {
            beaconId = "YOUR_BEACON_ID_FR";
        }
        new Beacon.Builder()
                .withBeaconId(beaconId)
                .build();
    }

    /**
     * Returns false only when the system setting "firebase.test.lab" reads exactly "false"; an
     * unset setting (null) or any other value returns true.
     */
    private static boolean canOpen(){
        String testLabSetting = Settings.System.getString(TaxiApplication.getInstance().getContentResolver(), "firebase.test.lab");
        if ("false".equals(testLabSetting)) {
            return false;
        }
        return true;
    }

    private static void ensureAppIdAttribute(){
        Beacon.addAttributeWithKey("app_id", TaxiApplication.getInstance().getPackageName());
    }

    /**
     * Identification is skipped when no session is stored or the stored email is empty;
     * getUserEmail returns "" rather than null, so isEmpty is safe to call.
     */
    private static void identifyUser(){
        if(!UserCenter.isConnected()){
            return;
        }
        String emailaddress=UserCenter.getUserEmail();
        if(!emailaddress.isEmpty()){
            String completeName = getUserCompleteName();
            Beacon.identify(emailaddress, completeName);
        }
    }

    private static String getUserCompleteName() {
        // With both names unset this yields a single space, not an empty string.
        return UserCenter.getUserFirstname()+" "+ UserCenter.getUserLastname();
    }

    public static void openSearch(){
        if(!canOpen()){
            return;
        }
        ensureAppIdAttribute();
        identifyUser();

        BeaconActivity.open(TaxiApplication.getInstance().getApplicationContext());
    }
    public static void openContactForm(){
        if(!canOpen()){
            return;
        }
        ensureAppIdAttribute();
        identifyUser();

        final Context context = TaxiApplication.getInstance().getApplicationContext();
        // The empty-string prefix only forces String concatenation.
        Beacon.addPreFilledForm(new PreFilledForm(getUserCompleteName(), ""+context.getResources().getString(R.string.contact_form_subject)));
        // Opens straight on the contact form screen instead of the default search screen.
        BeaconActivity.open(context, BeaconScreens.CONTACT_FORM_SCREEN, new ArrayList<>());
    }
    /**
     * When no user is connected the token is dropped, not kept for a later login.
     */
    public static void updatePushNotificationsToken(String fcmToken){
        if(UserCenter.isConnected()){
            Beacon.setFirebaseCloudMessagingToken(fcmToken);
        }
    }
}
