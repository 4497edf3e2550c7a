// Stand-in for the Freshchat SDK's Freshchat (com.freshchat.consumer.sdk): keeps the config, user,
// identity, properties and push token; showFAQs opens FreshchatFaqActivity.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private String externalId;
    private String restoreId;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private String pushToken;

    /**
     * The context is ignored and nothing leaves the process: this stub only keeps what init and
     * the setters give it for describe, where the SDK itself talks to the Freshchat service.
     */
    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public synchronized void init(FreshchatConfig config) {
        this.config = config;
    }

    /** A copy of the saved user; changes count once given back with setUser. */
    public synchronized FreshchatUser getUser() {
        return new FreshchatUser(user);
    }

    public synchronized void setUser(FreshchatUser user) {
        this.user = new FreshchatUser(user);
    }

    public synchronized void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }

    public synchronized void setUserProperties(Map<String, String> properties) {
        this.properties.putAll(properties);
    }

    public synchronized void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public static void showFAQs(Context context, FaqOptions options) {
        Intent intent = new Intent(context, FreshchatFaqActivity.class)
                .putStringArrayListExtra(FreshchatFaqActivity.EXTRA_TAGS, options.tags)
                .putExtra(FreshchatFaqActivity.EXTRA_TITLE, options.filteredViewTitle)
                .putExtra(FreshchatFaqActivity.EXTRA_FILTER, options.filterType == null ? null : options.filterType.name())
                .putStringArrayListExtra(FreshchatFaqActivity.EXTRA_CONTACT_TAGS, options.contactUsTags);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Not part of the SDK; FreshchatFaqActivity prints it.
     */
    synchronized String describe() {
        return "App id: " + (config == null ? "not initialised" : config.appId)
                + "\nUser: " + user
                + "\nExternal id: " + externalId + ", restore id: " + restoreId
                + "\nProperties: " + properties
                + "\nPush token: " + (pushToken == null ? "none" : "set");
    }
}
