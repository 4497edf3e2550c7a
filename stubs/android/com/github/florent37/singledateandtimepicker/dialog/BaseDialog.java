// Stand-in for SingleDateAndTimePicker's BaseDialog (com.github.florent37.singledateandtimepicker):
// the settings a picker dialog keeps for its subclass, which builds and shows the views.
package com.github.florent37.singledateandtimepicker.dialog;

import java.util.Date;

public abstract class BaseDialog {
    protected boolean okClicked;
    protected boolean curved;
    protected boolean mustBeOnFuture;
    protected int minutesStep = 5;
    protected Date minDate;
    protected Date maxDate;
    protected Integer mainColor;
    protected Integer backgroundColor;
    protected Integer titleTextColor;

    public void display() {
        okClicked = false;
    }

    public void close() {
    }

    protected void onClose() {
    }

    public void setMainColor(int mainColor) {
        this.mainColor = mainColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }
}
