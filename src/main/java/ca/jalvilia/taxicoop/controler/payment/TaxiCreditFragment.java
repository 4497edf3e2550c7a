/*
 * Shows the taxi credit fetched with getAccount and turns the typed amount into the value handed
 * to the listener. The request starts in onCreateView, and Accept stays disabled until it
 * succeeds, so the cap mTaxiCredit is known before Accept can be pressed. Both buttons close the
 * keyboard before calling back.
 */
package ca.jalvilia.taxicoop.controler.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.databinding.FragmentTaxiCreditBinding;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;

import java.util.Locale;

import timber.log.Timber;

/**
 * Overlay of the payment screen: shows the account's taxi credit and takes the amount of it to
 * apply. Accept hands the amount (at most the credit) to the listener, Cancel hands null.
 */
public class TaxiCreditFragment extends Fragment {
    private static final String TAG = "TaxiCreditFragment";

    private FragmentTaxiCreditBinding binding;
    private OnButtonClick onButtonClick;
    /**
     * Credit returned by getAccount. It is 0 until the request succeeds and is the upper bound of
     * any accepted amount.
     */
    private float mTaxiCredit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaxiCreditBinding.inflate(inflater, container, false);

        // Accept waits for the credit to be known.
        binding.taxibuttonTaxiCreditFragmentAccept.setDisable();
        binding.taxibuttonTaxiCreditFragmentAccept.setCustomButtonOnClickListener(() -> {
            // The typed amount is capped at the credit: with 12.50 of credit, typing 20 gives
            // 12.5. Math.min leaves smaller amounts as they were typed, and String.valueOf hands
            // the listener text such as 12.5.
            float amount = Math.min(Utils.convertStringToFloat(binding.edittextTaxiCreditFragmentAmmount.getText().toString()), mTaxiCredit);
            Utils.closeKeyboard(requireActivity());
            if (onButtonClick != null) onButtonClick.onButtonClick(String.valueOf(amount));
        });
        binding.taxibuttonTaxiCreditFragmentCancel.setCustomButtonOnClickListener(() -> {
            Utils.closeKeyboard(requireActivity());
            // Cancel reports null, which the listener can tell apart from any amount.
            if (onButtonClick != null) onButtonClick.onButtonClick(null);
        });

        getTaxiCredit();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void getTaxiCredit() {
        RetrofitCenter.getTaxiService().getAccount(UserCenter.getUserId()).enqueue(new TaxiCallBack<AccountGetSerializer>() {
            @Override
            public void success(AccountGetSerializer account) {
                // The credit is stored even after the view is gone, but the labels are touched
                // only while binding exists, because onDestroyView nulls it.
                mTaxiCredit = account.getRewardAmount();
                if (binding == null) return;
                // Formatted with two decimals in the device locale, then a dollar sign: 12.5 shows
                // as 12.50$, or 12,50$ under a locale with a decimal comma.
                binding.taxicreditviewTaxiCreditFragmentAmount.setTextView(String.format(Locale.getDefault(), "%.2f", mTaxiCredit) + "$");
                binding.taxibuttonTaxiCreditFragmentAccept.setEnable();
            }

            @Override
            public void failure(String message, Integer code) {
                Timber.tag(TAG).e("getAccount: %s", message);
                // The alert needs an attached activity, and requireActivity would throw once the
                // fragment is detached.
                if (isAdded()) Utils.showAlertDialog(requireActivity(), message);
            }
        });
    }

    public interface OnButtonClick {
        void onButtonClick(String amount);
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }
}
