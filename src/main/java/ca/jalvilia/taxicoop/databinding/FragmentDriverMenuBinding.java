/*
 * Binds the fragment_driver_menu layout to typed fields, following the same flow as the client
 * menu binding. inflate builds the tree without letting the inflater attach it. bind then looks up
 * thirteen required ids in turn, and the private constructor stores them once all are present. A
 * missing id ends bind with a NullPointerException that names it, and getRoot returns the
 * FrameLayout root that was passed to bind.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.menu.MenuItemButton;

/**
 * A view binding class for the fragment_driver_menu.xml layout file.
 *
 * <p>This is a basic implementation of View Binding which simply contains a reference to the
 * layout's root view and typed references for views with unique identifiers.
 *
 * <p>Instances of this class can be created by using one of the provided static factory methods:
 * {@link FragmentDriverMenuBinding#inflate(LayoutInflater)}, {@link
 * FragmentDriverMenuBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * FragmentDriverMenuBinding#bind(View)}.
 */
public final class FragmentDriverMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree. The cast in bind makes a FrameLayout root a precondition.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so only View and ViewGroup methods are reachable through it.
   */
  @NonNull
  public final ConstraintLayout changeMenuButtonDriverMenu;

  @NonNull
  public final ImageView clientModeButtonClientLogo;

  @NonNull
  public final TextView clientModeButtonClientSubtext;

  @NonNull
  public final TextView clientModeButtonClientText;

  @NonNull
  public final ImageView clientModeButtonLeftArrowImage;

  /**
   * The element with this id must be a MenuItemButton or a subclass, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final MenuItemButton driverMenuIncidentReportsButton;

  @NonNull
  public final MenuItemButton driverMenuMyDisposButton;

  @NonNull
  public final MenuItemButton driverMenuNewsButton;

  @NonNull
  public final TextView driverMenuUserInfosText;

  @NonNull
  public final TextView driverMenuUserNameText;

  /**
   * Uses the same R.id.linearLayout as FragmentClientMenuBinding. The lookup is confined to this
   * binding's own root, so the two do not interfere.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView roundImageBackgroundUserDriverMenu;

  @NonNull
  public final ImageView topHeaderImageDriverMenu;

  /**
   * Only copies its arguments. Each was checked for null in bind, and no other code path creates
   * an instance.
   */
  private FragmentDriverMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout changeMenuButtonDriverMenu,
      @NonNull ImageView clientModeButtonClientLogo,
      @NonNull TextView clientModeButtonClientSubtext, @NonNull TextView clientModeButtonClientText,
      @NonNull ImageView clientModeButtonLeftArrowImage,
      @NonNull MenuItemButton driverMenuIncidentReportsButton,
      @NonNull MenuItemButton driverMenuMyDisposButton,
      @NonNull MenuItemButton driverMenuNewsButton, @NonNull TextView driverMenuUserInfosText,
      @NonNull TextView driverMenuUserNameText, @NonNull LinearLayout linearLayout,
      @NonNull ImageView roundImageBackgroundUserDriverMenu,
      @NonNull ImageView topHeaderImageDriverMenu) {
    this.rootView = rootView;
    this.changeMenuButtonDriverMenu = changeMenuButtonDriverMenu;
    this.clientModeButtonClientLogo = clientModeButtonClientLogo;
    this.clientModeButtonClientSubtext = clientModeButtonClientSubtext;
    this.clientModeButtonClientText = clientModeButtonClientText;
    this.clientModeButtonLeftArrowImage = clientModeButtonLeftArrowImage;
    this.driverMenuIncidentReportsButton = driverMenuIncidentReportsButton;
    this.driverMenuMyDisposButton = driverMenuMyDisposButton;
    this.driverMenuNewsButton = driverMenuNewsButton;
    this.driverMenuUserInfosText = driverMenuUserInfosText;
    this.driverMenuUserNameText = driverMenuUserNameText;
    this.linearLayout = linearLayout;
    this.roundImageBackgroundUserDriverMenu = roundImageBackgroundUserDriverMenu;
    this.topHeaderImageDriverMenu = topHeaderImageDriverMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the view passed to bind, since the field is final.
    return rootView;
  }

  @NonNull
  public static FragmentDriverMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into layout parameters
    // at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs. The parent still shapes the generated layout parameters.
    View root = inflater.inflate(R.layout.fragment_driver_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Runs after attaching, so a missing view is reported after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDriverMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is alphabetical by id and fixes which id is named when several are missing. For
    // example, with both client_mode_button_client_logo and driver_menu_news_button absent, only
    // the logo id is reported.
    missingId: {
      id = R.id.change_menu_button_driver_menu;
      // The assignment casts the generic result to ConstraintLayout, so a wrong view class with
      // this id throws ClassCastException rather than counting as missing.
      ConstraintLayout changeMenuButtonDriverMenu = ViewBindings.findChildViewById(rootView, id);
      if (changeMenuButtonDriverMenu == null) {
        break missingId;
      }

      id = R.id.client_mode_button_client_logo;
      ImageView clientModeButtonClientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientModeButtonClientLogo == null) {
        break missingId;
      }

      id = R.id.client_mode_button_client_subtext;
      TextView clientModeButtonClientSubtext = ViewBindings.findChildViewById(rootView, id);
      if (clientModeButtonClientSubtext == null) {
        break missingId;
      }

      id = R.id.client_mode_button_client_text;
      TextView clientModeButtonClientText = ViewBindings.findChildViewById(rootView, id);
      if (clientModeButtonClientText == null) {
        break missingId;
      }

      id = R.id.client_mode_button_left_arrow_image;
      ImageView clientModeButtonLeftArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (clientModeButtonLeftArrowImage == null) {
        break missingId;
      }

      id = R.id.driver_menu_incident_reports_button;
      MenuItemButton driverMenuIncidentReportsButton = ViewBindings.findChildViewById(rootView, id);
      if (driverMenuIncidentReportsButton == null) {
        break missingId;
      }

      id = R.id.driver_menu_my_dispos_button;
      MenuItemButton driverMenuMyDisposButton = ViewBindings.findChildViewById(rootView, id);
      if (driverMenuMyDisposButton == null) {
        break missingId;
      }

      id = R.id.driver_menu_news_button;
      MenuItemButton driverMenuNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (driverMenuNewsButton == null) {
        break missingId;
      }

      id = R.id.driver_menu_user_infos_text;
      TextView driverMenuUserInfosText = ViewBindings.findChildViewById(rootView, id);
      if (driverMenuUserInfosText == null) {
        break missingId;
      }

      id = R.id.driver_menu_user_name_text;
      TextView driverMenuUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverMenuUserNameText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.round_image_background_user_driver_menu;
      ImageView roundImageBackgroundUserDriverMenu = ViewBindings.findChildViewById(rootView, id);
      if (roundImageBackgroundUserDriverMenu == null) {
        break missingId;
      }

      id = R.id.top_header_image_driver_menu;
      ImageView topHeaderImageDriverMenu = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderImageDriverMenu == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentDriverMenuBinding((FrameLayout) rootView, changeMenuButtonDriverMenu,
          clientModeButtonClientLogo, clientModeButtonClientSubtext, clientModeButtonClientText,
          clientModeButtonLeftArrowImage, driverMenuIncidentReportsButton,
          driverMenuMyDisposButton, driverMenuNewsButton, driverMenuUserInfosText,
          driverMenuUserNameText, linearLayout, roundImageBackgroundUserDriverMenu,
          topHeaderImageDriverMenu);
    }
    // Converts the numeric id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
