/*
 * Gives typed access to the views of the dialog_sharing_options layout. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by id and builds an
 * instance only once all of them are found. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a built instance never has a null field.
 * getRoot returns the FrameLayout root, and the container field holds that same root.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.general.TaxiButton;

/**
 * Holds one final reference per required view. The constructor is private, so bind is the only way
 * to create an instance.
 */
public final class DialogSharingOptionsBinding implements ViewBinding {
  /**
   * The top of the bound tree, the same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TaxiButton buttonCancel;

  @NonNull
  public final LinearLayout buttonGroupLayout;

  @NonNull
  public final TaxiButton buttonSave;

  @NonNull
  public final TextView cancellationFee;

  @NonNull
  public final CheckBox conditionsChk;

  /**
   * Not looked up by id: bind casts the root itself into this field, so container and getRoot
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final TextView nbPassenger;

  @NonNull
  public final Button removeBtn;

  @NonNull
  public final TextView rossTimeWindow;

  @NonNull
  public final TextView sharingLink;

  @NonNull
  public final TextView zoneInfo;

  /**
   * Only stores its arguments. bind has already checked each one for null, so the NonNull marks
   * hold for every field.
   */
  private DialogSharingOptionsBinding(@NonNull FrameLayout rootView, @NonNull Button addBtn,
      @NonNull TaxiButton buttonCancel, @NonNull LinearLayout buttonGroupLayout,
      @NonNull TaxiButton buttonSave, @NonNull TextView cancellationFee,
      @NonNull CheckBox conditionsChk, @NonNull FrameLayout container,
      @NonNull LinearLayout dialogLayoutRoot, @NonNull TextView nbPassenger,
      @NonNull Button removeBtn, @NonNull TextView rossTimeWindow, @NonNull TextView sharingLink,
      @NonNull TextView zoneInfo) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.buttonCancel = buttonCancel;
    this.buttonGroupLayout = buttonGroupLayout;
    this.buttonSave = buttonSave;
    this.cancellationFee = cancellationFee;
    this.conditionsChk = conditionsChk;
    this.container = container;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.nbPassenger = nbPassenger;
    this.removeBtn = removeBtn;
    this.rossTimeWindow = rossTimeWindow;
    this.sharingLink = sharingLink;
    this.zoneInfo = zoneInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes are not turned into layout
    // parameters at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still lets matching layout parameters be built,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_sharing_options, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails at once. Because
    // attaching happens first, the root is already in the parent when that failure is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogSharingOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so the order of steps decides which id is reported when
    // several are missing. For example, with both addBtn and zoneInfo absent, the break runs at
    // addBtn and only that id is named.
    missingId: {
      id = R.id.addBtn;
      // findChildViewById is generic, so its result is cast to Button at this assignment. A view
      // with this id but of another class throws ClassCastException instead of being treated as
      // missing.
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TaxiButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_group_layout;
      LinearLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      TaxiButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cancellation_fee;
      TextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFee == null) {
        break missingId;
      }

      id = R.id.conditionsChk;
      CheckBox conditionsChk = ViewBindings.findChildViewById(rootView, id);
      if (conditionsChk == null) {
        break missingId;
      }

      // No lookup and no change to id here. Casting the root to FrameLayout throws
      // ClassCastException if the inflated root is of another type.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dialog_layout_root;
      LinearLayout dialogLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutRoot == null) {
        break missingId;
      }

      id = R.id.nbPassenger;
      TextView nbPassenger = ViewBindings.findChildViewById(rootView, id);
      if (nbPassenger == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      Button removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.rossTimeWindow;
      TextView rossTimeWindow = ViewBindings.findChildViewById(rootView, id);
      if (rossTimeWindow == null) {
        break missingId;
      }

      id = R.id.sharing_link;
      TextView sharingLink = ViewBindings.findChildViewById(rootView, id);
      if (sharingLink == null) {
        break missingId;
      }

      id = R.id.zoneInfo;
      TextView zoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (zoneInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new DialogSharingOptionsBinding((FrameLayout) rootView, addBtn, buttonCancel,
          buttonGroupLayout, buttonSave, cancellationFee, conditionsChk, container,
          dialogLayoutRoot, nbPassenger, removeBtn, rossTimeWindow, sharingLink, zoneInfo);
    }
    // Turns the numeric id into its resource name for the message. Reusing the name missingId is
    // legal because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
