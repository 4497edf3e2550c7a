// Stand-in for AwesomeValidation (com.basgeekball.awesomevalidation): each rule's regex must match a
// field's whole text; a failing field gets the rule's error text, a passing one has its error cleared.
package com.basgeekball.awesomevalidation;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(EditText editText, String regex, String errMsg) {
        rules.add(new Rule(editText, Pattern.compile(regex), errMsg));
    }

    /** True only when every rule passes; a field failing several rules shows its first one's text. */
    public boolean validate() {
        Set<EditText> failed = new HashSet<>();
        for (Rule rule : rules) {
            if (!rule.pattern.matcher(rule.field.getText()).matches() && failed.add(rule.field)) {
                rule.field.setError(rule.message);
            }
        }
        for (Rule rule : rules) {
            if (!failed.contains(rule.field)) rule.field.setError(null);
        }
        return failed.isEmpty();
    }

    private static final class Rule {
        final EditText field;
        final Pattern pattern;
        final String message;

        Rule(EditText field, Pattern pattern, String message) {
            this.field = field;
            this.pattern = pattern;
            this.message = message;
        }
    }
}
