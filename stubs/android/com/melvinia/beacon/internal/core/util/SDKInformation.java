// Stand-in for the Beacon support SDK's SDKInformation (com.melvinia.beacon): the SDK's version.
package com.melvinia.beacon.internal.core.util;

public class SDKInformation {
    public String versionName() {
        return "stand-in-1.0";
    }
}
