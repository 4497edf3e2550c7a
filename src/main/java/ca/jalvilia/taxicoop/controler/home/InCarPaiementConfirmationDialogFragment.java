package ca.jalvilia.taxicoop.controler.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import ca.jalvilia.taxicoop.center.UserCenter;
import ca.jalvilia.taxicoop.center.networkcenter.RetrofitCenter;
import ca.jalvilia.taxicoop.center.networkcenter.TaxiCallBack;
import ca.jalvilia.taxicoop.controler.Utils;
import ca.jalvilia.taxicoop.databinding.DialogFragmentInCarPaiementConfirmBinding;
import ca.jalvilia.taxicoop.model.account.AccountGetSerializer;

/**
 * Asks, over the confirmation screen, whether the ride is really paid to the driver. Confirm
 * orders it that way; Cancel goes to the choice of a card. The promotion box shows and saves the
 * account's acceptPromotion (the newsletter), read back through getAccount.
 */
public class InCarPaiementConfirmationDialogFragment extends DialogFragment {

    private DialogFragmentInCarPaiementConfirmBinding binding;
    private AccountGetSerializer account;
    private OnButtonClick onButtonClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentInCarPaiementConfirmBinding.inflate(inflater, container, false);

        // The account is null while its request has not answered; the box then starts unchecked.
        binding.checkboxPromotionInCarPaiementConfirmDialogFragment.setChecked(account != null && account.isAcceptPromotion());
        // As on the account screens, a change of the newsletter box is saved at once.
        binding.checkboxPromotionInCarPaiementConfirmDialogFragment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (account == null || account.isAcceptPromotion() == isChecked) return;
            account.setAcceptPromotion(isChecked);
            RetrofitCenter.getTaxiService().putAccount(UserCenter.getUserId(), account).enqueue(new TaxiCallBack<AccountGetSerializer>() {
                @Override
                public void success(AccountGetSerializer saved) {
                }

                @Override
                public void failure(String message, Integer code) {
                    account.setAcceptPromotion(!isChecked);
                    if (binding != null) binding.checkboxPromotionInCarPaiementConfirmDialogFragment.setChecked(!isChecked);
                    Utils.showAlertDialog(getActivity(), message);
                }
            });
        });
        binding.taxibuttonCancelInCarPaiementConfirm.setCustomButtonOnClickListener(() -> {
            if (onButtonClick != null) onButtonClick.onCancelClick();
        });
        binding.taxibuttonConfirmInCarPaiementConfirm.setCustomButtonOnClickListener(() -> {
            if (onButtonClick != null) onButtonClick.onConfirmClick();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setAccount(AccountGetSerializer account) {
        this.account = account;
    }

    public AccountGetSerializer getAccount() {
        return account;
    }

    public interface OnButtonClick {
        void onCancelClick();

        void onConfirmClick();
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }
}
