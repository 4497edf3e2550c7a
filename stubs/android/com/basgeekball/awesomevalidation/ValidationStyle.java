// Stand-in for AwesomeValidation's ValidationStyle (com.basgeekball.awesomevalidation).
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /** The error text is set on each failing field. */
    BASIC
}
