/*
 * Binds the view_search layout to typed fields; its FrameLayout root holds a title, alarm and
 * search buttons, a text input and two RelativeLayout panels. inflate builds the tree and always
 * ends in bind, which looks up all eleven child ids in declaration order and throws on the first
 * absent one. It then passes the root and the eleven views to the private constructor. linearL is
 * looked up by id as a FrameLayout, not taken from the root cast as in StatisticsDialogueBinding.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ActionBarTitle;

  @NonNull
  public final ImageButton addAlarmButton;

  @NonNull
  public final ImageView closeSearchButton;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final ImageView executeSearchButton;

  @NonNull
  public final FrameLayout linearL;

  @NonNull
  public final ImageView openSearchButton;

  @NonNull
  public final ImageButton removeAlarmButton;

  @NonNull
  public final RelativeLayout searchClosedViews;

  @NonNull
  public final EditText searchInputText;

  @NonNull
  public final RelativeLayout searchOpenView;

  /**
   * Private and called only from bind, so every instance has passed all eleven null checks.
   */
  private ViewSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView ActionBarTitle,
      @NonNull ImageButton addAlarmButton, @NonNull ImageView closeSearchButton,
      @NonNull ImageView deleteAllButton, @NonNull ImageView executeSearchButton,
      @NonNull FrameLayout linearL, @NonNull ImageView openSearchButton,
      @NonNull ImageButton removeAlarmButton, @NonNull RelativeLayout searchClosedViews,
      @NonNull EditText searchInputText, @NonNull RelativeLayout searchOpenView) {
    this.rootView = rootView;
    this.ActionBarTitle = ActionBarTitle;
    this.addAlarmButton = addAlarmButton;
    this.closeSearchButton = closeSearchButton;
    this.deleteAllButton = deleteAllButton;
    this.executeSearchButton = executeSearchButton;
    this.linearL = linearL;
    this.openSearchButton = openSearchButton;
    this.removeAlarmButton = removeAlarmButton;
    this.searchClosedViews = searchClosedViews;
    this.searchInputText = searchInputText;
    this.searchOpenView = searchOpenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved; the caller must add the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root and not the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.Action_bar_title;
      TextView ActionBarTitle = rootView.findViewById(id);
      if (ActionBarTitle == null) {
        break missingId;
      }

      id = R.id.add_alarm_button;
      // addAlarmButton and removeAlarmButton are declared as ImageButton while the other icon
      // views are ImageView; the declared type must match the layout or the generic findViewById
      // cast throws ClassCastException.
      ImageButton addAlarmButton = rootView.findViewById(id);
      if (addAlarmButton == null) {
        break missingId;
      }

      id = R.id.close_search_button;
      ImageView closeSearchButton = rootView.findViewById(id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.delete_all_button;
      ImageView deleteAllButton = rootView.findViewById(id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.execute_search_button;
      ImageView executeSearchButton = rootView.findViewById(id);
      if (executeSearchButton == null) {
        break missingId;
      }

      id = R.id.linearL;
      // Found by id rather than cast from the root, so linearL is whichever view carries that id,
      // not necessarily the root.
      FrameLayout linearL = rootView.findViewById(id);
      if (linearL == null) {
        break missingId;
      }

      id = R.id.open_search_button;
      ImageView openSearchButton = rootView.findViewById(id);
      if (openSearchButton == null) {
        break missingId;
      }

      id = R.id.remove_alarm_button;
      ImageButton removeAlarmButton = rootView.findViewById(id);
      if (removeAlarmButton == null) {
        break missingId;
      }

      id = R.id.search_closed_views;
      RelativeLayout searchClosedViews = rootView.findViewById(id);
      if (searchClosedViews == null) {
        break missingId;
      }

      id = R.id.search_input_text;
      // Must be an EditText in the layout; a plain TextView with this id would fail the cast here.
      EditText searchInputText = rootView.findViewById(id);
      if (searchInputText == null) {
        break missingId;
      }

      id = R.id.search_open_view;
      RelativeLayout searchOpenView = rootView.findViewById(id);
      if (searchOpenView == null) {
        break missingId;
      }

      // The only root cast happens after all eleven lookups succeed, so a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-id error.
      return new ViewSearchBinding((FrameLayout) rootView, ActionBarTitle, addAlarmButton,
          closeSearchButton, deleteAllButton, executeSearchButton, linearL, openSearchButton,
          removeAlarmButton, searchClosedViews, searchInputText, searchOpenView);
    }
    // id names the first absent view in lookup order, e.g. with only search_open_view missing the
    // message ends in :id/search_open_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
