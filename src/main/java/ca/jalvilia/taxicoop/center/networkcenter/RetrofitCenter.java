/*
 * Holds one Retrofit TaxiApi over a shared OkHttpClient, built lazily by the first getTaxiService
 * call and discarded by restartRetrofit. An interceptor sets JSON content type, language and a
 * User-Agent from getUserAgent on every request, and adds the stored token when a user is
 * connected. When the server answers 401, OkHttp calls UserAuthenticator. It refreshes the tokens
 * synchronously through the same service, stores them in UserCenter and retries the request, or
 * else marks the user disconnected.
 */
package ca.jalvilia.taxicoop.center.networkcenter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import ca.jalvilia.taxicoop.TaxiApplication;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.model.account.token.RefreshTokenInputSerializer;
import ca.jalvilia.taxicoop.model.account.token.TokenOutputSerializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class RetrofitCenter {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * constructed object.
     */
    private static volatile RetrofitCenter instance = null;

    private static RetrofitCenter getInstance() {
        if (instance == null) {
            synchronized (RetrofitCenter.class) {
                if (instance == null) {
                    instance = new RetrofitCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Throws while an instance is set, which is why restartRetrofit clears the field before
     * constructing.
     */
    private RetrofitCenter() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of RetrofitCenter.");
        }
    }

    private static String getBaseURL() {
        return TaxiApi.BASE_URL + "/api/v2/";
    }

    private OkHttpClient httpClient;

    private TaxiApi taxiService;

    /**
     * Runs under the class lock, the same lock getInstance uses. Afterwards getClient returns null
     * until the next getTaxiService call builds a new client and service on the new instance.
     */
    public static synchronized void restartRetrofit() {
        if (instance != null) {
            instance.httpClient = null;
            instance.taxiService = null;
        }
        // The constructor refuses to run while an instance is still set
        instance = null;
        instance = new RetrofitCenter();
    }

    public static TaxiApi getTaxiService() {
        if (getInstance().taxiService == null) {
            // Locks on the instance itself, so building the service does not hold the class lock
            // taken by restartRetrofit.
            synchronized (getInstance()) {
                if (getInstance().taxiService == null) {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> Timber.tag("okhttp").i(s));
                    // At NONE nothing is logged; raising the level sends request and response logs
                    // to the "okhttp" Timber tag.
                    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder customBuilder = new OkHttpClient.Builder();
                    customBuilder.addInterceptor(interceptor);
                    customBuilder.addInterceptor(chain -> {
                        Request request = null;
                        // URLs containing refresh_token never get an Authorization header, even
                        // when connected. Both branches set the same three headers and keep the
                        // original method and body.
                        if (UserCenter.isConnected() && !chain.request().url().toString().contains("refresh_token")) {
                            // Stored tokens are JSON. When the stored value is null, Gson yields
                            // null and the request goes out without Authorization.
                            TokenOutputSerializer tokenSerializer = new Gson().fromJson(UserCenter.getTokens(), TokenOutputSerializer.class);
                            Request.Builder builder = chain.request().newBuilder().header("Content-Type", "application/json").header("Accept-Language", Locale.getDefault().getLanguage()).header("User-Agent", getUserAgent(TaxiApplication.getInstance())).method(chain.request().method(), chain.request().body());
                            if (tokenSerializer != null) {
                                // The header is the token type, a space, then the access token,
                                // for example "Bearer abc".
                                builder.addHeader("Authorization", tokenSerializer.getTokenType() + " " + tokenSerializer.getAccessToken());
                            }
                            request = builder.build();
                        } else {
                            request = chain.request().newBuilder().header("Content-Type", "application/json").header("Accept-Language", Locale.getDefault().getLanguage()).header("User-Agent", getUserAgent(TaxiApplication.getInstance())).method(chain.request().method(), chain.request().body()).build();
                        }
                        return chain.proceed(request);
                    });
                    customBuilder.authenticator(new UserAuthenticator());
                    customBuilder.connectTimeout(60, TimeUnit.SECONDS);
                    customBuilder.readTimeout(60, TimeUnit.SECONDS);
                    customBuilder.writeTimeout(60, TimeUnit.SECONDS);
                    getInstance().httpClient = customBuilder.build();
                    // Async calls run one at a time in enqueue order. Synchronous execute() calls,
                    // such as the token refresh in UserAuthenticator, are not held by this limit.
                    getInstance().httpClient.dispatcher().setMaxRequests(1);
                    // The server's six fraction digits are microseconds, which SSSSSS would read as
                    // milliseconds: dates are read from the first three digits.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
                            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> {
                                try {
                                    // The regex keeps three fraction digits, so ".123456+0000"
                                    // becomes ".123+0000". Locale.US fixes ASCII digit parsing.
                                    // Gson still writes dates with the setDateFormat pattern,
                                    // because this adapter only deserializes.
                                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                                            .parse(json.getAsString().replaceFirst("(\\.\\d{3})\\d+", "$1"));
                                } catch (ParseException e) {
                                    // One unparseable date fails conversion of the whole response
                                    // body.
                                    throw new JsonParseException(e);
                                }
                            }).create();
                    // Retrofit requires the base URL to end with "/", which the "/api/v2/" suffix
                    // from getBaseURL supplies.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(getBaseURL()).addConverterFactory(GsonConverterFactory.create(gson)).client(getInstance().httpClient).build();
                    getInstance().taxiService = retrofit.create(TaxiApi.class);
                }
            }
        }
        return getInstance().taxiService;
    }

    public static OkHttpClient getClient() {
        return getInstance().httpClient;
    }


    private static boolean verifyHostname(String hostname, SSLSession session) {
        return true;
    }

    /**
     * Missing application or package info yields "(unknown)" for name and version and -1 for the
     * version code. SKSD carries the display density scale factor, for example 2.0, not a dpi
     * count.
     */
    public static String getUserAgent(Context context) {
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.tag("RetrofitCenter").e(e);
        }

        String appName = (appInfo != null) ? packageManager.getApplicationLabel(appInfo).toString() : "(unknown)";
        String appVersion = (packageInfo != null) ? packageInfo.versionName : "(unknown)";
        int appVersionCode = (packageInfo != null) ? packageInfo.versionCode : -1;
        String deviceInfo = android.os.Build.MODEL;

        String deviceManufacturer = android.os.Build.MANUFACTURER;
        String deviceOs = android.os.Build.VERSION.RELEASE;
        String packageId = context.getApplicationContext().getPackageName();
        String deviceCarrier = Normalizer.normalize(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName(), Normalizer.Form.NFC);
        Locale currentLocale = Locale.getDefault();
        String preferredLanguage = currentLocale.getLanguage();
        float densityDpi = context.getResources().getDisplayMetrics().density;

        // NFKD splits accented letters into a base letter plus a combining mark, for example "é"
        // into "e" and U+0301, so the loop below can keep "e" and drop the mark.
        String userAgent = Normalizer.normalize(appName + "/" + appVersion + " (" + deviceInfo + "; Android " + deviceOs + ") [SKDV/" + deviceInfo + ";SKMF/" + deviceManufacturer + ";SKBI/" + packageId + ";SKSN/" + appName + ";SKOT/Android;SKOV/" + deviceOs + ";SKCR/" + deviceCarrier + ";" + "SKLC/" + preferredLanguage + ";SKBV/" + appVersionCode + ";SKSV/" + appVersion + ";SKSD/" + densityDpi + "]", Normalizer.Form.NFKD);

        // Remove accents & other non-ASCII characters
        StringBuilder filteredBuilder = new StringBuilder();
        int userAgentLength = userAgent.length();
        // Steps by code point, so characters outside the BMP are read whole instead of as two
        // surrogates.
        for (int offset = 0; offset < userAgentLength; ) {
            int codePoint = userAgent.codePointAt(offset);
            offset += Character.charCount(codePoint);

            // Drop the combining marks left by the NFKD decomposition
            int type = Character.getType(codePoint);
            if (type != Character.NON_SPACING_MARK && type != Character.COMBINING_SPACING_MARK) {
                filteredBuilder.appendCodePoint(codePoint);
            }
        }

        // Characters still outside ASCII are removed, because OkHttp refuses header values that
        // contain them.
        return filteredBuilder.toString().replaceAll("[^\\x00-\\x7F]", "");
    }

    private static class UserAuthenticator implements Authenticator {

        public UserAuthenticator() {
        }

        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            if (!response.request().url().toString().contains("create_profil") && !response.request().url().toString().contains("login") && !response.request().url().toString().contains("refresh_token") && UserCenter.isConnected()) {
                Gson gson = new Gson();
                TokenOutputSerializer tokenSerializer = gson.fromJson(UserCenter.getTokens(), TokenOutputSerializer.class);
                // Without stored tokens there is nothing to refresh, so the user is disconnected
                // without contacting the server.
                if (tokenSerializer == null) {
                    UserCenter.setDisconnected();
                    return null;
                }
                // Runs synchronously on the thread handling the failed call. Because the URL
                // contains refresh_token, the interceptor sends this call without an Authorization
                // header.
                retrofit2.Response<TaxiApi.TaxiResponse<TokenOutputSerializer>> loginInfo = RetrofitCenter.getTaxiService().postAccountRefreshToken(UserCenter.getUserId(), new RefreshTokenInputSerializer(tokenSerializer.getRefreshToken(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")).execute();
                if (loginInfo != null && loginInfo.body() != null && loginInfo.body().meta != null && loginInfo.body().meta.status == 200 && loginInfo.body().content != null) {
                    // A refresh answered for another account disconnects the user and does not
                    // retry.
                    if (loginInfo.body().content.getAccountId() != UserCenter.getUserId()) {
                        Timber.tag("http").e(new RuntimeException("User disconnected from refresh token - Bad user id : " + loginInfo.body().content.getAccountId() + " - " + UserCenter.getUserId() + " --- Status : " + loginInfo.body().meta.status + " --- url : " + route.address().url().toString()));
                        UserCenter.setDisconnected();
                    } else if (loginInfo.body().content.getAccessToken() != null && !loginInfo.body().content.getAccessToken().equals("")) {
                        // The new tokens are stored before the retry, so later requests pick them
                        // up through the interceptor.
                        UserCenter.refreshToken(loginInfo.body().content.getAccountId(), gson.toJson(loginInfo.body().content));
                        HttpUrl url = response.request().url().newBuilder().build();
                        // Retries the original request unchanged except for its Authorization
                        // header, which now carries the new token type and access token.
                        return response.request().newBuilder().url(url).removeHeader("Authorization").addHeader("Authorization", loginInfo.body().content.getTokenType() + " " + loginInfo.body().content.getAccessToken()).build();
                    } else {
                        Timber.tag("http").e(new RuntimeException("User disconnected from refresh token - access token null or empty. --- Status : " + loginInfo.body().meta.status + " --- url : " + route.address().url().toString()));
                        UserCenter.setDisconnected();
                    }
                } else {
                    // The nested checks only pick the log message. Exceptions while logging, such
                    // as failing to read the error body, are swallowed so the disconnect below
                    // always runs.
                    try {
                        if (loginInfo == null) {
                            Timber.tag("http").e(new RuntimeException("User disconnected from refresh token. loginInfo == null --- url : " + route.address().url().toString()));
                        } else {
                            if (loginInfo.body() == null) {
                                ResponseBody body = loginInfo.errorBody();
                                if (body != null) {
                                    Timber.tag("http").e(body.string());
                                }
                                Timber.tag("http").e(new RuntimeException("User disconnected from refresh token. loginInfo.body() == null --- url : " + route.address().url().toString()));
                            } else {
                                if (loginInfo.body().meta == null || loginInfo.body().content == null) {
                                    if (loginInfo.body().content == null) {
                                        Timber.tag("http").e(new RuntimeException("User disconnected from refresh token --- url : " + route.address().url().toString()));
                                    } else {
                                        Timber.tag("http").e(new RuntimeException("User disconnected from refresh token. loginInfo.body().meta == null --- url : " + route.address().url().toString()));
                                    }
                                } else if (loginInfo.body().meta.status != 200) {
                                    Timber.tag("http").e(new RuntimeException("User disconnected from refresh token. loginInfo.body().meta.status != 200 " + loginInfo.body().meta.status + " --- url : " + route.address().url().toString()));
                                }
                            }

                        }
                    } catch (Exception e) {
                        Timber.tag("http").e(e);
                    }
                    UserCenter.setDisconnected();
                }
            }
            // Reached after any disconnect and for skipped requests; the caller then receives the
            // 401 response.
            return null;
        }
    }


}
