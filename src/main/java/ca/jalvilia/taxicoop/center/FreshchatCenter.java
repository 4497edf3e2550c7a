/*
 * Wraps the Freshchat support SDK in static helpers, each of which gets the SDK instance from the
 * application singleton. initFreshChat configures the SDK with an app id and key. openFreshchatFaq
 * copies the signed-in user's details from UserCenter into the Freshchat user, then opens the FAQ
 * list. updatePushNotificationsToken forwards a push token only while a user is connected.
 */
package ca.jalvilia.taxicoop.center;

import android.provider.Settings;

import ca.jalvilia.taxicoop.TaxiApplication;

import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FreshchatCenter {

    private static Freshchat getFreshchatInstance() {
        return Freshchat.getInstance(TaxiApplication.getInstance().getApplicationContext());
    }

    public static void initFreshChat() {
        FreshchatConfig config = new FreshchatConfig(
                "YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY"
        );
        Freshchat freshchat = getFreshchatInstance();
        freshchat.init(config);
    }

    public static void openFreshchatFaq() {
        TaxiApplication application = TaxiApplication.getInstance();

        // Firebase Test Lab sets this system setting to "true" on its devices, so automated test
        // runs never open the Freshchat screen.
        if (!"true".equals(Settings.System.getString(application.getContentResolver(), "firebase.test.lab"))) {
            Freshchat freshchat = getFreshchatInstance();

            Map<String, String> userProperties = new HashMap<>();
            userProperties.put("app_id", application.getPackageName());

            FreshchatUser freshchatUser = freshchat.getUser();

            // Contact fields are set only for a connected user; otherwise the Freshchat user is
            // saved back as it was, along with the app_id property.
            if (UserCenter.isConnected()) {
                freshchatUser.setPhone("", UserCenter.getUserPhoneNumber());
                freshchatUser.setEmail(UserCenter.getUserEmail());
                freshchatUser.setFirstName(UserCenter.getUserFirstname());
                freshchatUser.setLastName(UserCenter.getUserLastname());

                int userId = UserCenter.getUserId();

                // -1 is skipped, so identifyUser is called only with a real id, passed as its
                // decimal string (42 becomes "42").
                if (userId != -1) {
                    freshchat.identifyUser(Integer.toString(userId), null);
                }
            }

            freshchat.setUser(freshchatUser);
            freshchat.setUserProperties(userProperties);

            ArrayList<String> faqTags = new ArrayList<>();
            ArrayList<String> conversationTags = new ArrayList<>();

            // Both tag lists are passed empty here, and "FAQs" is given as the title of the
            // category view.
            FaqOptions faqOptions = new FaqOptions()
                    .filterByTags(faqTags, "FAQs", FaqOptions.FilterType.CATEGORY)
                    .filterContactUsByTags(conversationTags, null);

            Freshchat.showFAQs(application.getApplicationContext(), faqOptions);
        }
    }

    public static void updatePushNotificationsToken(String token) {
        // The token is sent only while a user is connected; a call made while signed out is
        // dropped, not queued.
        if (UserCenter.isConnected()) {
            Freshchat freshchat = Freshchat.getInstance(TaxiApplication.getInstance());
            freshchat.setPushRegistrationToken(token);
        }
    }
}
