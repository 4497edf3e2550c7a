/*
 * Adapts a caller-supplied list of periods for a spinner, showing each period's name. The list is
 * kept by reference instead of being handed to the parent ArrayAdapter, so count, item and id are
 * all answered from it. The closed spinner shows a large bold black label, while the drop-down
 * rows use a smaller semibold font with padding.
 */
package ca.jalvilia.taxicoop.controler.driver;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.driver.schedule.Period;

import java.util.ArrayList;
import java.util.List;

public class PeriodSpinnerAdapter extends ArrayAdapter<Period> {

    private Context context;
    private List<Period> listOfPeriods = new ArrayList<>();

    public PeriodSpinnerAdapter(@NonNull Context context, int resource, List<Period> listOfPeriods) {
        // The parent gets no items, so its own list stays empty and the overrides below supply all
        // data.
        super(context, resource);
        this.context = context;
        // Plain reference assignment, so the adapter reads the caller's list directly.
        this.listOfPeriods = listOfPeriods;
    }

    @Override
    public int getCount() {
        return listOfPeriods.size();
    }

    @Nullable
    @Override
    public Period getItem(int position) {
        return listOfPeriods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The parent inflates the layout resource passed to the constructor, which must be a
        // TextView for this cast to hold; its text is then replaced with the period name.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setTextSize(22);
        label.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_bold));
        Period entry = getItem(position);
        label.setText(entry.name);

        return label;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setTextSize(16);
        label.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_semibold));
        // Converts 5 dp to pixels with rounding and then adds 10 pixels; at density 2.0 this gives
        // 10.5, which truncates to 10, plus 10, so 20 pixels on each side.
        int padding = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        padding = padding + 10;
        label.setPadding(padding, padding, padding, padding);

        Period entry = getItem(position);
        label.setText(entry.name);
        return label;

    }
}
