/*
 * Bundles four strings that Gson's SerializedName maps to project_id, recaptcha_site_key, token
 * and recaptcha_action. Each field has a plain getter and setter. The class has no no-argument
 * constructor and no Parceler annotation, so in Java code it is built only with the four-argument
 * constructor.
 */
package ca.jalvilia.taxicoop.model.account.phone;

import com.google.gson.annotations.SerializedName;

public class RecaptchaSerializer {

    @SerializedName("project_id")
    private String projectId;

    @SerializedName("recaptcha_site_key")
    private String recaptchaSiteKey;

    @SerializedName("token")
    private String token;

    @SerializedName("recaptcha_action")
    private String recaptchaAction;

    /**
     * Each argument is stored exactly as given, with no checks, so any field may be null.
     */
    public RecaptchaSerializer(String projectId, String recaptchaSiteKey,
                               String token,  String recaptchaAction) {
        this.projectId = projectId;
        this.recaptchaSiteKey = recaptchaSiteKey;
        this.token = token;
        this.recaptchaAction = recaptchaAction;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRecaptchaSiteKey() {
        return recaptchaSiteKey;
    }

    public void setRecaptchaSiteKey(String recaptchaSiteKey) {
        this.recaptchaSiteKey = recaptchaSiteKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRecaptchaAction() {
        return recaptchaAction;
    }

    public void setRecaptchaAction(String recaptchaAction) {
        this.recaptchaAction = recaptchaAction;
    }
}
