/*
 * Keeps one authenticated websocket per user on top of OkHttp and hands each parsed message to a
 * listener. connect opens a socket only when UserCenter reports the user connected and a network
 * is available; without a network it retries every 10 seconds through the main-thread handler. The
 * stored socket lives in webSocketReference, and its non-null value is what isConnected reports.
 * The listener callbacks clear that reference only for the socket still stored, post socket
 * messages on the EventBus and schedule reconnects after a failure or an ordinary close. A 407
 * status leads to an account request before connecting again.
 */
package ca.jalvilia.taxicoop.center.networkcenter.socketscenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import ca.jalvilia.taxicoop.TaxiApplication;
import ca.jalvilia.taxicoop.center.EventCenter;
import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiApi;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;
import ca.jalvilia.taxicoop.model.account.token.TokenOutputSerializer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SocketsCenter {

    private static final String TAG = "SocketsCenter";
    /**
     * The REST base URL with its leading http scheme turned into ws (so https becomes wss), then
     * the /ws path and a cID query parameter; getRequest appends the user id as its value.
     */
    private static final String PROD_URL = TaxiApi.BASE_URL.replaceFirst("^http", "ws") + "/ws?cID=";
    private static final String DEV_URL = PROD_URL; // Dev environment is using pro socket

    /**
     * Held weakly so this long-lived object does not keep the context alive; with no context,
     * hasNetwork reports a network.
     */
    private WeakReference<Context> context = new WeakReference<>(null);
    private final String webSocketURL;
    /**
     * The socket treated as current. connect and onOpen set it; failure, close and an in-band 407
     * clear it. Callbacks compare against it to ignore sockets that have been replaced.
     */
    private final AtomicReference<WebSocket> webSocketReference = new AtomicReference<>();
    /**
     * Main-looper handler that runs delayed reconnects and the close requested by disconnect.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient okHttpClient;
    private final OnSocketResponseReceiveListener onSocketResponseReceiveListener;

    public SocketsCenter(final OnSocketResponseReceiveListener onSocketResponseReceiveListener) {
        super();
        final boolean isDevMode = UserCenter.getIsInDevMode();
        webSocketURL = isDevMode ? PROD_URL : DEV_URL;
        this.onSocketResponseReceiveListener = onSocketResponseReceiveListener;
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message ->
                Timber.tag(TAG).v(message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // With a 30-second ping interval, OkHttp fails the socket through onFailure when a pong is
        // late. The logging interceptor is at level NONE, so it logs nothing until the level is
        // raised.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * Envelope of every socket message; a statusCode of 407 is intercepted in handleSocketResponse
     * and never reaches the listener.
     */
    public static class SocketsResponse {
        @SerializedName("action")
        public String action;

        @SerializedName("method")
        public String method;

        @SerializedName("status_code")
        public Integer statusCode;

        @SerializedName("body")
        public Body body;
    }

    public interface OnSocketResponseReceiveListener {

        /**
         * @param response : SocketsCenter.SocketsResponse
         */
        void onSocketResponseReceived(SocketsResponse response);

    }

    /**
     * Kept as raw JsonObject trees so the listener can bind content to its own type, as CallCenter
     * does with CallSerializer.
     */
    public static class Body {

        @SerializedName("meta")
        public JsonObject meta;

        @SerializedName("content")
        public JsonObject content;

        @SerializedName("error")
        public JsonObject error;
    }

    private static boolean acceptAnyHostname(final String s, final SSLSession sslSession) {
        return true;
    }

    /**
     * OkHttp invokes these callbacks on its background threads, so shared state here goes through
     * the atomic reference or is posted to the main-looper handler.
     */
    private final WebSocketListener webSocketListener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            Timber.tag(TAG).v("onOpen");
            // Normally this is the same object connect already stored; SocketsMessage(1) is posted
            // before it is stored.
            handleConnected(webSocket);

            // get possible messages received at connection
            try {
                // Any handshake body is read fully and parsed like a binary frame; a read error is
                // only logged.
                final ResponseBody body = response.body();
                if (body != null) {
                    final byte[] bytes = body.bytes();
                    handleResponseBody(bytes);
                }
            } catch (final IOException e) {
                Timber.tag(TAG).e(e);
            }
        }

        // finally guarantees the reference is cleared when this socket is the stored one and a retry
        // is scheduled even if logging or closing the response throws.
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            try {
                super.onFailure(webSocket, t, response);
                Timber.tag(TAG).e(t, "onFailure");
                if (response != null) {
                    response.close();
                }
            } finally {
                releaseIfCurrent(webSocket);
                // A reconnect is scheduled even when this socket had already been replaced, but
                // openWebSocketRunnable connects only if nothing is stored by then.
                requestDelayedConnect();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            super.onMessage(webSocket, bytes);
            Timber.tag(TAG).v("onMessage(ByteString)");
            handleResponseBody(bytes.toByteArray());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            Timber.tag(TAG).v("onMessage(String)");
            handleTextBody(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            Timber.tag(TAG).v("onClosing: %d - %s", code, reason);
            // Answers the peer's close with a normal 1000 close so the shutdown completes and
            // onClosed follows.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Timber.tag(TAG).v("onClosed: %d - %s", code, reason);
            // A socket that is no longer the stored one has been replaced and is ignored.
            if (!releaseIfCurrent(webSocket)) {
                return;
            }
            // Code 4000, which connect and the in-band 407 path use when closing, ends without
            // reconnecting. 407 and 4407 go through the account request, and 1000 or any other
            // code retries after 10 s.
            switch (code) {
                case 4000: {
                    break;
                }
                case 4407:
                case 407: {
                    handle407or4407();
                    break;
                }
                case 1000:
                default: {
                    Timber.tag(TAG).v("onClosed: invoking delayStartSocket");
                    requestDelayedConnect();
                    break;
                }
            }
        }

        private void handleResponseBody(final byte[] bytes) {
            Timber.tag(TAG).v("handleResponseBody(byte[])");
            // Decoded with the platform default charset. Gson yields null for empty input, which
            // handleSocketResponse treats like a parse error: it logs a passthrough and forwards
            // nothing.
            try (final InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(bytes))) {
                final SocketsResponse socketsResponse = new Gson().fromJson(reader, SocketsResponse.class);
                handleSocketResponse(socketsResponse);
            } catch (final Exception e) {
                Timber.tag(TAG).e(e);
                handleSocketResponse(null);
            }
        }

        private void handleTextBody(final String text) {
            Timber.tag(TAG).v("handleTextBody(String)");
            try {
                final SocketsResponse socketsResponse = new Gson().fromJson(text, SocketsResponse.class);
                handleSocketResponse(socketsResponse);
            } catch (final Exception e) {
                Timber.tag(TAG).e(e);
                handleSocketResponse(null);
            }
        }

        private void handleSocketResponse(SocketsResponse socketsResponse) {
            if (socketsResponse != null) {
                Timber.tag(TAG).v("handleSocketResponse");

                // A 407 carried inside a message is handled like a 407 close: the socket is closed,
                // its reference is dropped and a refresh is attempted. The message is not forwarded.
                if (socketsResponse.statusCode != null && socketsResponse.statusCode == 407) {
                    // Example: a message with status_code 407 clears the reference before closing
                    // the socket with 4000, so onClosed for that socket finds it already released
                    // and returns early. Reconnection then depends only on the account request.
                    final WebSocket staleSocket = webSocketReference.get();
                    handleDisconnected();
                    if (staleSocket != null) {
                        staleSocket.close(4000, "Logout");
                    }
                    handle407or4407();
                } else if (onSocketResponseReceiveListener != null) {
                    Timber.tag(TAG).v("handleSocketResponse: invoking onSocketResponseReceiveListener");
                    onSocketResponseReceiveListener.onSocketResponseReceived(socketsResponse);
                } else {
                    Timber.tag(TAG).v("handleSocketResponse: passthrough onSocketResponseReceiveListener is null");
                }
            } else {
                Timber.tag(TAG).v("handleSocketResponse: passthrough, response is null");
            }
        }

        // If the stored tokens parse to null, as when none are stored, the user is marked
        // disconnected with no retry. Otherwise the account is requested: success reconnects, and
        // failure marks the user disconnected.
        private void handle407or4407() {
            Timber.tag(TAG).v("handle407or4407");
            final TokenOutputSerializer token = new Gson().fromJson(
                    UserCenter.getTokens(), TokenOutputSerializer.class);
            if (null == token) {
                Timber.tag(TAG).v("handle407or4407: token null");
                //forcefully accepting disconnect
                UserCenter.setDisconnected();
            } else {
                RetrofitCenter.getTaxiService()
                        .getAccount(UserCenter.getUserId())
                        .enqueue(new TaxiCallBack<AccountGetSerializer>() {
                            @Override
                            public void success(AccountGetSerializer payload) {
                                Timber.tag(TAG).v("handle407or4407: refresh token : %s", new Gson().toJson(payload));
                                connect();
                            }

                            @Override
                            public void failure(String message, Integer status) {
                                UserCenter.setDisconnected();
                                Timber.tag(TAG).e("handle407or4407: refresh token error: %d - %s", status, message);
                            }
                        });
            }
        }

        // Posts the event before storing the socket, so a subscriber reacting to it may still see
        // isConnected return false.
        private void handleConnected(final WebSocket webSocket) {
            Timber.tag(TAG).v("handleConnected");
            EventBus.getDefault().post(new EventCenter.SocketsMessage(1));
            webSocketReference.set(webSocket);
        }

        private void handleDisconnected() {
            Timber.tag(TAG).v("handleDisconnected");
            webSocketReference.set(null);
            EventBus.getDefault().post(new EventCenter.SocketsMessage(2));
        }

        // Atomic test-and-clear by identity. Only the callback for the socket still stored clears
        // it and posts the disconnect event, so a replaced socket closing late neither drops its
        // successor nor posts an extra event.
        private boolean releaseIfCurrent(final WebSocket webSocket) {
            if (!webSocketReference.compareAndSet(webSocket, null)) {
                return false;
            }
            handleDisconnected();
            return true;
        }
    };

    /**
     * Each postDelayed queues another copy, so several can be pending; the isConnected check turns
     * the later ones into no-ops once a socket is stored.
     */
    private final Runnable openWebSocketRunnable = () -> {
        if (!isConnected()) {
            connect();
        }
    };

    private void requestDelayedConnect() {
        Timber.tag(TAG).v("requestDelayedConnect");
        handler.postDelayed(openWebSocketRunnable, 10000);
    }

    /**
     * Without a network it retries in 10 s. If a socket is stored, it is closed with 4000 and the
     * new socket is opened in the disconnect callback on the main thread. Otherwise the new socket
     * is stored only while the reference is still empty. Nothing happens when UserCenter does not
     * report the user connected.
     */
    public void connect() {
        if (!hasNetwork()) {
            requestDelayedConnect();
        } else if (UserCenter.isConnected()) {
            Timber.tag(TAG).v("connect");
            if (isConnected()) {
                disconnect(4000, "Logout", () -> {
                    Timber.tag(TAG).v("connect: after delayed close socket");
                    // Replaces the stored socket that is being closed; its later callbacks leave the
                    // reference alone, and onOpen stores the socket again when the handshake
                    // completes.
                    webSocketReference.set(okHttpClient.newWebSocket(getRequest(), webSocketListener));
                });
            } else {
                webSocketReference.compareAndSet(null, okHttpClient.newWebSocket(getRequest(), webSocketListener));
            }
        } else {
            Timber.tag(TAG).v("connect: passthrough, user not connected");
        }
    }

    /**
     * Does nothing unless a socket is stored. The close and then the callback run later on the
     * main thread, and any exception from them is logged, not thrown. The callback runs as soon as
     * the close is requested, without waiting for the peer's reply.
     */
    public void disconnect(int code, String reason, Runnable callback) {
        if (isConnected()) {
            Timber.tag(TAG).v("disconnect %d %s", code, reason);
            handler.post(() -> {
                try {
                    webSocketReference.get().close(code, reason != null ? reason : "");
                    if (callback != null) {
                        Timber.tag(TAG).v("disconnect %d %s: invoking callback", code, reason);
                        callback.run();
                    }
                } catch (final Exception e) {
                    Timber.tag("CallCenter").e(e);
                }
            });
        } else {
            Timber.tag(TAG).v("disconnect: passthrough, socket not connected");
        }
    }

    /**
     * True from the moment connect stores a socket, even while it is still handshaking, until a
     * failure, close or 407 clears it.
     */
    public boolean isConnected() {
        return webSocketReference.get() != null;
    }

    public void setContext(final Context newContext) {
        context = new WeakReference<>(newContext);
    }

    public void clearContext() {
        context.clear();
    }

    /**
     * An unknown context counts as having a network, so connect proceeds when no context has been
     * set or the weak reference was cleared.
     */
    public boolean hasNetwork() {
        final Context ctx = context.get();
        if (ctx == null) {
            return true;
        }
        final ConnectivityManager connectivityManager = ContextCompat.getSystemService(
                ctx, ConnectivityManager.class);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The user id completes the cID query of the URL, and the Authorization header is the stored
     * token type and access token joined by one space.
     */
    private Request getRequest() {
        final TokenOutputSerializer token = new Gson().fromJson(
                UserCenter.getTokens(), TokenOutputSerializer.class);
        return new Request.Builder()
                .url(this.webSocketURL + UserCenter.getUserId())
                .header("Accept-Language", Locale.getDefault().getLanguage())
                .header("User-Agent", RetrofitCenter.getUserAgent(TaxiApplication.getInstance()))
                .addHeader("Authorization", token.getTokenType() + " " + token.getAccessToken())
                .build();
    }
}
