/*
 * Binds the views of the R.layout.activity_taxi_base layout, whose root is a DrawerLayout, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by ID, takes the drawer field from the root itself, and constructs the binding
 * only when every lookup succeeded. A missing child makes bind throw a NullPointerException that
 * names the first absent ID in lookup order.
 */
package ca.jalvilia.taxicoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.controler.TaxiMessageDisplayView;

import com.google.android.material.navigation.NavigationView;

public final class ActivityTaxiBaseBinding implements ViewBinding {
  /**
   * This is the root of the tree; getRoot returns it, and drawerLayoutActivityDestination refers
   * to this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavigationView destinationActivityNavigationView;

  /**
   * It is not looked up: bind sets it by casting rootView, so it always equals the root.
   */
  @NonNull
  public final DrawerLayout drawerLayoutActivityDestination;

  @NonNull
  public final FrameLayout framelayoutTaxiBaseActivityContainer;

  @NonNull
  public final ImageView imageviewToolbarTitleAccountImage;

  @NonNull
  public final ImageView imageviewToolbarTitleHelpImage;

  @NonNull
  public final ImageView imageviewToolbarTitleMyDisposImage;

  @NonNull
  public final ImageView imageviewToolbarTitleShareImage;

  @NonNull
  public final ImageView imageviewToolbarTitleTaxiBase;

  @NonNull
  public final FrameLayout mainMenuFrameLayoutActivityDestination;

  @NonNull
  public final TaxiMessageDisplayView taximessagedisplayviewBaseActivity;

  @NonNull
  public final TextView textviewToolbarTitleTaxiBase;

  @NonNull
  public final Toolbar toolbarTaxiBaseActivity;

  /**
   * Only bind calls this constructor, after every looked-up child reference has been checked for
   * null.
   */
  private ActivityTaxiBaseBinding(@NonNull DrawerLayout rootView,
      @NonNull NavigationView destinationActivityNavigationView,
      @NonNull DrawerLayout drawerLayoutActivityDestination,
      @NonNull FrameLayout framelayoutTaxiBaseActivityContainer,
      @NonNull ImageView imageviewToolbarTitleAccountImage,
      @NonNull ImageView imageviewToolbarTitleHelpImage,
      @NonNull ImageView imageviewToolbarTitleMyDisposImage,
      @NonNull ImageView imageviewToolbarTitleShareImage,
      @NonNull ImageView imageviewToolbarTitleTaxiBase,
      @NonNull FrameLayout mainMenuFrameLayoutActivityDestination,
      @NonNull TaxiMessageDisplayView taximessagedisplayviewBaseActivity,
      @NonNull TextView textviewToolbarTitleTaxiBase, @NonNull Toolbar toolbarTaxiBaseActivity) {
    this.rootView = rootView;
    this.destinationActivityNavigationView = destinationActivityNavigationView;
    this.drawerLayoutActivityDestination = drawerLayoutActivityDestination;
    this.framelayoutTaxiBaseActivityContainer = framelayoutTaxiBaseActivityContainer;
    this.imageviewToolbarTitleAccountImage = imageviewToolbarTitleAccountImage;
    this.imageviewToolbarTitleHelpImage = imageviewToolbarTitleHelpImage;
    this.imageviewToolbarTitleMyDisposImage = imageviewToolbarTitleMyDisposImage;
    this.imageviewToolbarTitleShareImage = imageviewToolbarTitleShareImage;
    this.imageviewToolbarTitleTaxiBase = imageviewToolbarTitleTaxiBase;
    this.mainMenuFrameLayoutActivityDestination = mainMenuFrameLayoutActivityDestination;
    this.taximessagedisplayviewBaseActivity = taximessagedisplayviewBaseActivity;
    this.textviewToolbarTitleTaxiBase = textviewToolbarTitleTaxiBase;
    this.toolbarTaxiBaseActivity = toolbarTaxiBaseActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent and no attaching, so the root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so the returned view is the DrawerLayout root
    // itself; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_taxi_base, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.destination_activity_navigation_view;
      NavigationView destinationActivityNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (destinationActivityNavigationView == null) {
        break missingId;
      }

      // The root itself fills this field, so no null check is needed and id keeps the navigation
      // view's ID, which was already found. If the root is not a DrawerLayout, this cast throws
      // ClassCastException before any further lookups run.
      DrawerLayout drawerLayoutActivityDestination = (DrawerLayout) rootView;

      id = R.id.framelayout_taxi_base_activity_container;
      FrameLayout framelayoutTaxiBaseActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutTaxiBaseActivityContainer == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_title_account_image;
      ImageView imageviewToolbarTitleAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewToolbarTitleAccountImage == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_title_help_image;
      ImageView imageviewToolbarTitleHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewToolbarTitleHelpImage == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_title_my_dispos_image;
      ImageView imageviewToolbarTitleMyDisposImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewToolbarTitleMyDisposImage == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_title_share_image;
      ImageView imageviewToolbarTitleShareImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewToolbarTitleShareImage == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_title_taxi_base;
      ImageView imageviewToolbarTitleTaxiBase = ViewBindings.findChildViewById(rootView, id);
      if (imageviewToolbarTitleTaxiBase == null) {
        break missingId;
      }

      id = R.id.main_menu_frame_layout_activity_destination;
      FrameLayout mainMenuFrameLayoutActivityDestination = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuFrameLayoutActivityDestination == null) {
        break missingId;
      }

      id = R.id.taximessagedisplayview_base_activity;
      TaxiMessageDisplayView taximessagedisplayviewBaseActivity = ViewBindings.findChildViewById(rootView, id);
      if (taximessagedisplayviewBaseActivity == null) {
        break missingId;
      }

      id = R.id.textview_toolbar_title_taxi_base;
      TextView textviewToolbarTitleTaxiBase = ViewBindings.findChildViewById(rootView, id);
      if (textviewToolbarTitleTaxiBase == null) {
        break missingId;
      }

      // This is the last lookup: if only the toolbar is missing, the exception names this ID after
      // all earlier lookups succeeded.
      id = R.id.toolbar_taxi_base_activity;
      Toolbar toolbarTaxiBaseActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTaxiBaseActivity == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // drawerLayoutActivityDestination.
      return new ActivityTaxiBaseBinding((DrawerLayout) rootView, destinationActivityNavigationView,
          drawerLayoutActivityDestination, framelayoutTaxiBaseActivityContainer,
          imageviewToolbarTitleAccountImage, imageviewToolbarTitleHelpImage,
          imageviewToolbarTitleMyDisposImage, imageviewToolbarTitleShareImage,
          imageviewToolbarTitleTaxiBase, mainMenuFrameLayoutActivityDestination,
          taximessagedisplayviewBaseActivity, textviewToolbarTitleTaxiBase, toolbarTaxiBaseActivity);
    }
    // The failing integer ID is resolved to its resource name, so the message shows the layout's
    // ID name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
