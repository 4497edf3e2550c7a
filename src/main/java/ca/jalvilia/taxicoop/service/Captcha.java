/*
 * Obtains a reCAPTCHA tasks client asynchronously, then runs actions with it and keeps the last
 * token received for getCaptchaToken. initializeRecaptchaClient must have succeeded before
 * executeAction is called, since executeAction uses the stored client directly.
 */
package ca.jalvilia.taxicoop.service;

import android.app.Application;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import java.util.concurrent.Executor;

public class Captcha {

  private RecaptchaTasksClient recaptchaTasksClient = null;
  private String captchaToken;

  public String getCaptchaToken() {
    return captchaToken;
  }

  public void initializeRecaptchaClient(Application application, Executor ex) {
    Recaptcha
      .getTasksClient(application, "YOUR_RECAPTCHA_SITE_KEY")
      .addOnSuccessListener(ex, recaptchaTasksClient -> {
        this.recaptchaTasksClient = recaptchaTasksClient;
      });
  }

  public void executeAction(Executor ex, RecaptchaAction action) {
    recaptchaTasksClient
      .executeTask(action)
      .addOnSuccessListener(ex, token -> {
        this.captchaToken = token;
      });
  }
}
