/*
 * Country dial-code picker built from a fixed table of ISO country and dial codes. Each country
 * name comes from the device locale, the list is sorted with the locale's Collator and shown in a
 * RecyclerView. Tapping a row wraps that entry with Parceler as the activity result and closes the
 * screen.
 */
package ca.jalvilia.taxicoop.controler.account.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.Defines;
import ca.jalvilia.taxicoop.controler.base.TaxiBaseActivity;
import ca.jalvilia.taxicoop.databinding.ActivityIndicativeNumberBinding;
import ca.jalvilia.taxicoop.databinding.ViewIndicativeNumberItemBinding;
import ca.jalvilia.taxicoop.model.countryCode.PhoneCountryCodeSerializer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * Country dial-code picker. A tap returns the country as EXTRA_RESULT_COUNTRY_CODE.
 */
public class IndicativeActivity extends TaxiBaseActivity {

    /**
     * ISO country code and dial code (without "+"); names come from the device locale.
     */
    private static final String[][] DIAL_CODES = {
            {"CA", "1"}, {"US", "1"}, {"FR", "33"}, {"BE", "32"}, {"CH", "41"}, {"LU", "352"},
            {"HT", "509"}, {"MA", "212"}, {"DZ", "213"}, {"TN", "216"}, {"SN", "221"}, {"CI", "225"},
            {"CM", "237"}, {"CD", "243"}, {"LB", "961"}, {"MX", "52"}, {"BR", "55"}, {"CO", "57"},
            {"GB", "44"}, {"DE", "49"}, {"IT", "39"}, {"ES", "34"}, {"PT", "351"}, {"CN", "86"},
            {"IN", "91"}, {"VN", "84"}, {"PH", "63"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into the base activity's container with attach set to true, so the base layout
        // and its toolbar are kept.
        ActivityIndicativeNumberBinding binding = ActivityIndicativeNumberBinding.inflate(getLayoutInflater(),
                findViewById(R.id.framelayout_taxi_base_activity_container), true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);

        List<PhoneCountryCodeSerializer> countries = new ArrayList<>();
        for (String[] dialCode : DIAL_CODES) {
            // An empty language with a region code gives the country's name in the default locale,
            // e.g. "FR" shows as France on an English device.
            countries.add(new PhoneCountryCodeSerializer(new Locale("", dialCode[0]).getDisplayCountry(), dialCode[1]));
        }
        // The Collator follows locale rules, so accented names sort among their letters instead of
        // after Z as a plain String compare would put them.
        Collator collator = Collator.getInstance();
        // Canada and the United States both map to "1"; each keeps its own row, so the result
        // tells them apart by name only.
        countries.sort((a, b) -> collator.compare(a.getName(), b.getName()));

        binding.recyclerviewIndicativeNumberActivity.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewIndicativeNumberActivity.setAdapter(new CountryAdapter(countries));
    }

    private void onCountryClick(PhoneCountryCodeSerializer country) {
        Intent result = new Intent();
        // Parceler wraps the entry as a Parcelable under EXTRA_RESULT_COUNTRY_CODE; the caller
        // unwraps it with Parcels.unwrap.
        result.putExtra(Defines.EXTRA_RESULT_COUNTRY_CODE, Parcels.wrap(PhoneCountryCodeSerializer.class, country));
        setResult(RESULT_OK, result);
        finish();
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
        private final List<PhoneCountryCodeSerializer> countries;

        CountryAdapter(List<PhoneCountryCodeSerializer> countries) {
            this.countries = countries;
        }

        @NonNull
        @Override
        public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attach is false because RecyclerView adds the row view itself.
            return new CountryViewHolder(ViewIndicativeNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
            PhoneCountryCodeSerializer country = countries.get(position);
            holder.binding.textviewIndicativeNumberItemViewTitle.setText(country.getName());
            // The table holds codes without a plus sign, so "33" is shown as "+33".
            holder.binding.textviewIndicativeNumberItemViewNumber.setText("+" + country.getDialCode());
            // The listener is set again on every bind, so a recycled row reports the country it
            // now shows.
            holder.itemView.setOnClickListener(v -> onCountryClick(country));
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }
    }

    private static class CountryViewHolder extends RecyclerView.ViewHolder {
        final ViewIndicativeNumberItemBinding binding;

        CountryViewHolder(ViewIndicativeNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
