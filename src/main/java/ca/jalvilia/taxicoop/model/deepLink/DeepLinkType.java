/*
 * Classifies a link string by looking for a known action path after the scheme, host and optional
 * port. Anything that does not match gives UNKNOWN.
 */
package ca.jalvilia.taxicoop.model.deepLink;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum DeepLinkType {
  UNKNOWN(null),
  PARTNER_RESERVATION("/napp/action/prtnrrsvr");

  private String path;

  DeepLinkType(String path) {
    this.path = path;
  }

  /**
   * uri must not be null, because its toString is called directly.
   */
  public static DeepLinkType fromUri(Uri uri) {
    return fromString(uri.toString());
  }

  public static DeepLinkType fromString(String urlString) {
    if (urlString == null || urlString.isEmpty()) {
      return UNKNOWN;
    }
    // The groups are the scheme, the host up to a colon or slash, an optional port, and the rest.
    // find lets the match start anywhere in the string.
    Pattern pattern = Pattern.compile("(https?://)([^:^/]*)(:\\d*)?(.*)?");
    Matcher matcher = pattern.matcher(urlString);
    if (!matcher.find()) {
      return UNKNOWN;
    }
    String path = matcher.group(4);
    if (path == null || path.isEmpty()) {
      return UNKNOWN;
    }
    // contains rather than equals, so query strings or extra segments around the partner path
    // still match.
    if (path.contains(PARTNER_RESERVATION.path)) {
      return PARTNER_RESERVATION;
    }
    return UNKNOWN;
  }
}
