/*
 * Supplies IncidentReason items to the reason spinner, showing each reason's name in black,
 * 18-size semibold text, with added padding in the drop-down list. The count, items and ids come
 * from the list passed to the constructor, not from ArrayAdapter's own storage, which the super
 * call leaves empty.
 */
package ca.jalvilia.taxicoop.controler.driver.incident;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.driver.incident.IncidentReason;

import java.util.ArrayList;
import java.util.List;

public class IncidentReasonSpinnerAdapter extends ArrayAdapter<IncidentReason> {

    private Context context;
    /**
     * Holds the caller's list reference, the same list the activity stores as incidentReasonList.
     */
    private List<IncidentReason> incidentReasonList = new ArrayList<>();

    public IncidentReasonSpinnerAdapter(Context context, int textViewResourceId, List<IncidentReason> incidentReasonList) {
        super(context, textViewResourceId);
        this.context = context;
        this.incidentReasonList = incidentReasonList;
    }

    @Override
    public int getCount() {
        // Overridden because the list is kept here; ArrayAdapter's own item store is never filled.
        return incidentReasonList.size();
    }

    @Override
    public IncidentReason getItem(int index) {
        return incidentReasonList.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The superclass creates or reuses a TextView from the layout given to the constructor,
        // and the text it sets is then replaced with the reason's name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(Color.BLACK);
        view.setTextSize(18);
        view.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_semibold));
        IncidentReason incidentReason = getItem(position);
        view.setText(incidentReason.getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(Color.BLACK);
        view.setTextSize(18);
        view.setTypeface(ResourcesCompat.getFont(getContext(), R.font.montserrat_semibold));
        // Converts 5 dp to pixels, rounding to the nearest whole pixel. For example, a density of
        // 2.0 gives 10.5, which truncates to 10, and a density of 1.5 gives 8.
        int padding = (int) ((5 * context.getResources().getDisplayMetrics().density) + 0.5f);
        view.setPadding(padding, padding, padding, padding);
        IncidentReason incidentReason = getItem(position);
        view.setText(incidentReason.getName());
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position in the list, not the reason's own id.
        return position;
    }
}
