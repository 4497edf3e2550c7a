// Stand-in for AwesomeValidation's RegexTemplate (com.basgeekball.awesomevalidation).
package com.basgeekball.awesomevalidation.utility;

public final class RegexTemplate {
    /** At least one character. */
    public static final String NOT_EMPTY = "(?s).+";

    private RegexTemplate() {
    }
}
