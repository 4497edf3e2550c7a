// Stand-in for the Beacon support SDK's BeaconDatastore (com.melvinia.beacon): the install id store.
package com.melvinia.beacon;

public interface BeaconDatastore {
    String getInstallId();
}
