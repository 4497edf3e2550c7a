/*
 * Binds the activity_my_addresses layout to typed fields. inflate creates the view tree, and bind
 * looks up two TaxiButton views, their LinearLayout group and the addresses RecyclerView under the
 * root. The private constructor stores them with the root RelativeLayout. Every lookup must
 * succeed, or bind throws a NullPointerException naming the first missing id, so a built instance
 * never holds null views.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views.
 */
public final class ActivityMyAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TaxiButton buttonMyAddressesActivityAboard;

  @NonNull
  public final TaxiButton buttonMyAddressesActivitySave;

  @NonNull
  public final LinearLayout linearlayoutMyAddressesActivityButtonsGroup;

  @NonNull
  public final RecyclerView recyclerviewMyAddressesActivityAddressesList;

  private ActivityMyAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull TaxiButton buttonMyAddressesActivityAboard,
      @NonNull TaxiButton buttonMyAddressesActivitySave,
      @NonNull LinearLayout linearlayoutMyAddressesActivityButtonsGroup,
      @NonNull RecyclerView recyclerviewMyAddressesActivityAddressesList) {
    this.rootView = rootView;
    this.buttonMyAddressesActivityAboard = buttonMyAddressesActivityAboard;
    this.buttonMyAddressesActivitySave = buttonMyAddressesActivitySave;
    this.linearlayoutMyAddressesActivityButtonsGroup = linearlayoutMyAddressesActivityButtonsGroup;
    this.recyclerviewMyAddressesActivityAddressesList = recyclerviewMyAddressesActivityAddressesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root
    // while deciding attachment here; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressesBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id set
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming exactly the view
    // that failed. For example, with the two buttons present and the group missing, the message
    // names linearlayout_my_addresses_activity_buttons_group.
    missingId: {
      id = R.id.button_my_addresses_activity_aboard;
      // The generic result is cast to TaxiButton on assignment, so a view of another class at this
      // id throws ClassCastException instead of being reported as missing.
      TaxiButton buttonMyAddressesActivityAboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyAddressesActivityAboard == null) {
        break missingId;
      }

      id = R.id.button_my_addresses_activity_save;
      TaxiButton buttonMyAddressesActivitySave = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyAddressesActivitySave == null) {
        break missingId;
      }

      id = R.id.linearlayout_my_addresses_activity_buttons_group;
      LinearLayout linearlayoutMyAddressesActivityButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutMyAddressesActivityButtonsGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview_my_addresses_activity_addresses_list;
      RecyclerView recyclerviewMyAddressesActivityAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMyAddressesActivityAddressesList == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ActivityMyAddressesBinding((RelativeLayout) rootView,
          buttonMyAddressesActivityAboard, buttonMyAddressesActivitySave,
          linearlayoutMyAddressesActivityButtonsGroup, recyclerviewMyAddressesActivityAddressesList);
    }
    // Only a break reaches here; getResourceName converts the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
