// Stand-in for the Freshchat SDK's FreshchatUser (com.freshchat.consumer.sdk).
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String phoneCountryCode;
    String phone;
    String email;
    String firstName;
    String lastName;

    FreshchatUser() {
    }

    FreshchatUser(FreshchatUser other) {
        phoneCountryCode = other.phoneCountryCode;
        phone = other.phone;
        email = other.email;
        firstName = other.firstName;
        lastName = other.lastName;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @Override
    public String toString() {
        // Used by Freshchat.describe; unset fields print as null.
        return firstName + " " + lastName + ", " + email + ", phone " + phoneCountryCode + " " + phone;
    }
}
