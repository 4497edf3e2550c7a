// Stand-in for reCAPTCHA Enterprise's Recaptcha (recaptcha). No Google server is reached: a token
// reads "rc1.<siteKey>.<action>.<issued at, epoch ms>.<random hex>" so the backend stand-in can check
// the site key, the action and the age.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class Recaptcha {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        RecaptchaTasksClient client = action -> {
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            StringBuilder hex = new StringBuilder();
            for (byte b : nonce) hex.append(String.format("%02x", b));
            return Tasks.forResult("rc1." + siteKey + "." + action.getAction() + "." + System.currentTimeMillis() + "." + hex);
        };
        return Tasks.forResult(client);
    }
}
