// Stand-in for the Beacon support SDK's PreFilledForm (com.melvinia.beacon): contact form values.
package com.melvinia.beacon.model;

public class PreFilledForm {
    private final String name;
    private final String subject;

    public PreFilledForm(String name, String subject) {
        this.name = name;
        this.subject = subject;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
