// Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker): three flat
// NumberPicker wheels (day, hour, minute); curve and row count are not shown.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    private final NumberPicker day, hour, minute;
    private Date minDate, maxDate;
    private boolean amPm, mustBeOnFuture;
    private int stepMinutes = 5;
    private long firstDay;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        day = wheel(2);
        hour = wheel(1);
        minute = wheel(1);
        rebuild(new Date());
    }

    private NumberPicker wheel(int weight) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    /** Lists the days from the minimum date (or today) to the maximum (or a year on), then selects. */
    private void rebuild(Date selected) {
        Calendar c = Calendar.getInstance();
        c.setTime(minDate != null ? minDate : new Date());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        firstDay = c.getTimeInMillis();
        long last = maxDate != null ? maxDate.getTime() : firstDay + 365L * 24 * 3600 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        List<String> days = new ArrayList<>();
        while (c.getTimeInMillis() <= last) {
            days.add(format.format(c.getTime()));
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        if (days.isEmpty()) days.add(format.format(new Date(firstDay)));
        values(day, days.toArray(new String[0]));
        String[] hours = new String[24];
        for (int h = 0; h < 24; h++) {
            hours[h] = amPm ? ((h + 11) % 12 + 1) + (h < 12 ? " AM" : " PM") : String.format(Locale.ROOT, "%02d", h);
        }
        values(hour, hours);
        String[] minutes = new String[(59 / stepMinutes) + 1];
        for (int i = 0; i < minutes.length; i++) minutes[i] = String.format(Locale.ROOT, "%02d", i * stepMinutes);
        values(minute, minutes);
        select(selected);
    }

    private static void values(NumberPicker wheel, String[] labels) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    private void select(Date date) {
        Calendar next = Calendar.getInstance(), c = Calendar.getInstance();
        next.setTimeInMillis(firstDay);
        next.add(Calendar.DAY_OF_YEAR, 1);
        c.setTime(date);
        int index = 0;
        while (index < day.getMaxValue() && !next.after(c)) {
            index++;
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        day.setValue(index);
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(Math.min(minute.getMaxValue(), (c.get(Calendar.MINUTE) + stepMinutes - 1) / stepMinutes));
    }

    /** The chosen date, kept within the minimum, the maximum and (if asked) the future. */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(firstDay);
        c.add(Calendar.DAY_OF_YEAR, day.getValue());
        c.set(Calendar.HOUR_OF_DAY, hour.getValue());
        c.set(Calendar.MINUTE, minute.getValue() * stepMinutes);
        Date date = c.getTime();
        if (minDate != null && date.before(minDate)) date = minDate;
        if (mustBeOnFuture && date.before(new Date())) date = new Date();
        if (maxDate != null && date.after(maxDate)) date = maxDate;
        return date;
    }

    public void setIsAmPm(boolean amPm) {
        Date selected = getDate();
        this.amPm = amPm;
        rebuild(selected);
    }

    public void setMinDate(Date minDate) {
        Date selected = getDate();
        this.minDate = minDate;
        rebuild(selected);
    }

    public void setMaxDate(Date maxDate) {
        Date selected = getDate();
        this.maxDate = maxDate;
        rebuild(selected);
    }

    public void setStepMinutes(int stepMinutes) {
        Date selected = getDate();
        this.stepMinutes = Math.max(1, stepMinutes);
        rebuild(selected);
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
    }

    public void setSelectedTextColor(int color) {
        // NumberPicker.setTextColor exists only from API 29, so on older devices the color is
        // dropped here, while the library's own wheels take it on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            day.setTextColor(color);
            hour.setTextColor(color);
            minute.setTextColor(color);
        }
    }

    public void setCurved(boolean curved) {
    }

    public void setVisibleItemCount(int count) {
    }
}
