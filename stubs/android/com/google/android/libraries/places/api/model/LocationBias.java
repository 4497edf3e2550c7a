// Stand-in for Places SDK's LocationBias (places): an area whose results come first.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
