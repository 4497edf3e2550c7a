/*
 * Binds the fragment_client_menu layout to typed fields. Both inflate methods build the view tree
 * and hand its root to bind. bind searches that tree for twenty-two required ids in a fixed order
 * and calls the private constructor only after every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final, so an instance stays
 * tied to the one tree it was bound from, and getRoot returns that tree's FrameLayout root.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.subviews.menu.MenuItemButton;

/**
 * A view binding class for the fragment_client_menu.xml layout file.
 *
 * <p>This is a basic implementation of View Binding which simply contains a reference to the
 * layout's root view and typed references for views with unique identifiers.
 *
 * <p>Instances of this class can be created by using one of the provided static factory methods:
 * {@link FragmentClientMenuBinding#inflate(LayoutInflater)}, {@link
 * FragmentClientMenuBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * FragmentClientMenuBinding#bind(View)}.
 */
public final class FragmentClientMenuBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts it to FrameLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout rather than a button class, so callers reach it only through the
   * View and ViewGroup API.
   */
  @NonNull
  public final ConstraintLayout changeMenuButtonClientMenu;

  /**
   * This entry, like the comments and need-help entries, is a plain LinearLayout, while most other
   * menu entries are MenuItemButton views.
   */
  @NonNull
  public final LinearLayout clientMenuAboutButton;

  @NonNull
  public final LinearLayout clientMenuCommentsButton;

  /**
   * The layout element with this id must be a MenuItemButton or a subclass; any other class makes
   * bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final MenuItemButton clientMenuMyAdressesButton;

  @NonNull
  public final MenuItemButton clientMenuMyCardsButton;

  @NonNull
  public final MenuItemButton clientMenuMyInfosButton;

  @NonNull
  public final MenuItemButton clientMenuMyPromosButton;

  @NonNull
  public final MenuItemButton clientMenuMyReservationsButton;

  @NonNull
  public final LinearLayout clientMenuNeedHelpButton;

  @NonNull
  public final MenuItemButton clientMenuUserHistoricButton;

  @NonNull
  public final TextView clientMenuUserNameText;

  @NonNull
  public final TextView clientMenuUserPhoneText;

  @NonNull
  public final ImageView driverModeButtonDriverLogo;

  @NonNull
  public final TextView driverModeButtonDriverModeSubtext;

  @NonNull
  public final TextView driverModeButtonDriverModeText;

  @NonNull
  public final ImageView driverModeButtonRightArrowImage;

  @NonNull
  public final LinearLayout itemLayoutClientMenu;

  /**
   * Looked up by the generic id linearLayout, which FragmentDriverMenuBinding also uses. Each
   * class searches only the tree under its own root, so the two bindings do not interfere. If
   * several views under this root carry the id, only one of them is bound.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView roundImageBackgroundUserClientMenu;

  @NonNull
  public final ScrollView scrollViewClientMenu;

  /**
   * A Space view shows no content, yet bind still requires it, so deleting it from the layout
   * makes binding fail like a missing button would.
   */
  @NonNull
  public final Space spaceBottomClientMenu;

  @NonNull
  public final ImageView topHeaderImageClientMenu;

  /**
   * Private, so bind is the only way to create an instance. It receives views that were each
   * checked for null and only copies them into fields.
   */
  private FragmentClientMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout changeMenuButtonClientMenu,
      @NonNull LinearLayout clientMenuAboutButton,
      @NonNull LinearLayout clientMenuCommentsButton,
      @NonNull MenuItemButton clientMenuMyAdressesButton,
      @NonNull MenuItemButton clientMenuMyCardsButton,
      @NonNull MenuItemButton clientMenuMyInfosButton,
      @NonNull MenuItemButton clientMenuMyPromosButton,
      @NonNull MenuItemButton clientMenuMyReservationsButton,
      @NonNull LinearLayout clientMenuNeedHelpButton,
      @NonNull MenuItemButton clientMenuUserHistoricButton,
      @NonNull TextView clientMenuUserNameText, @NonNull TextView clientMenuUserPhoneText,
      @NonNull ImageView driverModeButtonDriverLogo,
      @NonNull TextView driverModeButtonDriverModeSubtext,
      @NonNull TextView driverModeButtonDriverModeText,
      @NonNull ImageView driverModeButtonRightArrowImage,
      @NonNull LinearLayout itemLayoutClientMenu, @NonNull LinearLayout linearLayout,
      @NonNull ImageView roundImageBackgroundUserClientMenu,
      @NonNull ScrollView scrollViewClientMenu, @NonNull Space spaceBottomClientMenu,
      @NonNull ImageView topHeaderImageClientMenu) {
    // Parameters after the root are ordered alphabetically by id, the same order in which bind
    // looks them up and reports the first one missing.
    this.rootView = rootView;
    this.changeMenuButtonClientMenu = changeMenuButtonClientMenu;
    this.clientMenuAboutButton = clientMenuAboutButton;
    this.clientMenuCommentsButton = clientMenuCommentsButton;
    this.clientMenuMyAdressesButton = clientMenuMyAdressesButton;
    this.clientMenuMyCardsButton = clientMenuMyCardsButton;
    this.clientMenuMyInfosButton = clientMenuMyInfosButton;
    this.clientMenuMyPromosButton = clientMenuMyPromosButton;
    this.clientMenuMyReservationsButton = clientMenuMyReservationsButton;
    this.clientMenuNeedHelpButton = clientMenuNeedHelpButton;
    this.clientMenuUserHistoricButton = clientMenuUserHistoricButton;
    this.clientMenuUserNameText = clientMenuUserNameText;
    this.clientMenuUserPhoneText = clientMenuUserPhoneText;
    this.driverModeButtonDriverLogo = driverModeButtonDriverLogo;
    this.driverModeButtonDriverModeSubtext = driverModeButtonDriverModeSubtext;
    this.driverModeButtonDriverModeText = driverModeButtonDriverModeText;
    this.driverModeButtonRightArrowImage = driverModeButtonRightArrowImage;
    this.itemLayoutClientMenu = itemLayoutClientMenu;
    this.linearLayout = linearLayout;
    this.roundImageBackgroundUserClientMenu = roundImageBackgroundUserClientMenu;
    this.scrollViewClientMenu = scrollViewClientMenu;
    this.spaceBottomClientMenu = spaceBottomClientMenu;
    this.topHeaderImageClientMenu = topHeaderImageClientMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received. The field is final and is never replaced.
    return rootView;
  }

  @NonNull
  public static FragmentClientMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not turned into layout parameters
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which bind needs. Passing the parent still lets the inflater build matching layout
    // parameters, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_client_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentClientMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twenty-two lookups, the first null one decides the message. For example, if both
    // client_menu_about_button and top_header_image_client_menu are absent, id still holds
    // client_menu_about_button when the break runs, so only that name is reported.
    missingId: {
      id = R.id.change_menu_button_client_menu;
      // The generic lookup's result is cast to ConstraintLayout at this assignment. A view with
      // the right id but another class throws ClassCastException instead of being reported as
      // missing.
      ConstraintLayout changeMenuButtonClientMenu = ViewBindings.findChildViewById(rootView, id);
      if (changeMenuButtonClientMenu == null) {
        break missingId;
      }

      id = R.id.client_menu_about_button;
      LinearLayout clientMenuAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuAboutButton == null) {
        break missingId;
      }

      id = R.id.client_menu_comments_button;
      LinearLayout clientMenuCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuCommentsButton == null) {
        break missingId;
      }

      id = R.id.client_menu_my_adresses_button;
      MenuItemButton clientMenuMyAdressesButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuMyAdressesButton == null) {
        break missingId;
      }

      id = R.id.client_menu_my_cards_button;
      MenuItemButton clientMenuMyCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuMyCardsButton == null) {
        break missingId;
      }

      id = R.id.client_menu_my_infos_button;
      MenuItemButton clientMenuMyInfosButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuMyInfosButton == null) {
        break missingId;
      }

      id = R.id.client_menu_my_promos_button;
      MenuItemButton clientMenuMyPromosButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuMyPromosButton == null) {
        break missingId;
      }

      id = R.id.client_menu_my_reservations_button;
      MenuItemButton clientMenuMyReservationsButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuMyReservationsButton == null) {
        break missingId;
      }

      id = R.id.client_menu_need_help_button;
      LinearLayout clientMenuNeedHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuNeedHelpButton == null) {
        break missingId;
      }

      id = R.id.client_menu_user_historic_button;
      MenuItemButton clientMenuUserHistoricButton = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuUserHistoricButton == null) {
        break missingId;
      }

      id = R.id.client_menu_user_name_text;
      TextView clientMenuUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuUserNameText == null) {
        break missingId;
      }

      id = R.id.client_menu_user_phone_text;
      TextView clientMenuUserPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (clientMenuUserPhoneText == null) {
        break missingId;
      }

      id = R.id.driver_mode_button_driver_logo;
      ImageView driverModeButtonDriverLogo = ViewBindings.findChildViewById(rootView, id);
      if (driverModeButtonDriverLogo == null) {
        break missingId;
      }

      id = R.id.driver_mode_button_driver_mode_subtext;
      TextView driverModeButtonDriverModeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (driverModeButtonDriverModeSubtext == null) {
        break missingId;
      }

      id = R.id.driver_mode_button_driver_mode_text;
      TextView driverModeButtonDriverModeText = ViewBindings.findChildViewById(rootView, id);
      if (driverModeButtonDriverModeText == null) {
        break missingId;
      }

      id = R.id.driver_mode_button_right_arrow_image;
      ImageView driverModeButtonRightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (driverModeButtonRightArrowImage == null) {
        break missingId;
      }

      id = R.id.item_layout_client_menu;
      LinearLayout itemLayoutClientMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutClientMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.round_image_background_user_client_menu;
      ImageView roundImageBackgroundUserClientMenu = ViewBindings.findChildViewById(rootView, id);
      if (roundImageBackgroundUserClientMenu == null) {
        break missingId;
      }

      id = R.id.scroll_view_client_menu;
      ScrollView scrollViewClientMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewClientMenu == null) {
        break missingId;
      }

      id = R.id.space_bottom_client_menu;
      Space spaceBottomClientMenu = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomClientMenu == null) {
        break missingId;
      }

      id = R.id.top_header_image_client_menu;
      ImageView topHeaderImageClientMenu = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderImageClientMenu == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out of the block.
      return new FragmentClientMenuBinding((FrameLayout) rootView, changeMenuButtonClientMenu,
          clientMenuAboutButton, clientMenuCommentsButton, clientMenuMyAdressesButton,
          clientMenuMyCardsButton, clientMenuMyInfosButton, clientMenuMyPromosButton,
          clientMenuMyReservationsButton, clientMenuNeedHelpButton, clientMenuUserHistoricButton,
          clientMenuUserNameText, clientMenuUserPhoneText, driverModeButtonDriverLogo,
          driverModeButtonDriverModeSubtext, driverModeButtonDriverModeText,
          driverModeButtonRightArrowImage, itemLayoutClientMenu, linearLayout,
          roundImageBackgroundUserClientMenu, scrollViewClientMenu, spaceBottomClientMenu,
          topHeaderImageClientMenu);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
