// Stand-in for the Beacon support SDK's BeaconScreens (com.melvinia.beacon): screens Beacon can open on.
package com.melvinia.beacon.model;

public enum BeaconScreens {
    CONTACT_FORM_SCREEN
}
