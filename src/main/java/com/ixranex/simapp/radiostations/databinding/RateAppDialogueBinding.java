/*
 * Gives typed access to the rate_app_dialogue layout: a LinearLayout root with two text views,
 * three buttons and an image. inflate creates the tree and always delegates to bind. bind checks
 * six ids in order and stops with the first missing id's resource name. Otherwise it passes the
 * root and each view to the private constructor. contentRate is the root cast, not a separate
 * child, so it and getRoot are the same object.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class RateAppDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final Button b1;

  @NonNull
  public final Button b2;

  @NonNull
  public final Button b3;

  @NonNull
  public final LinearLayout contentRate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tv;

  private RateAppDialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView b,
      @NonNull Button b1, @NonNull Button b2, @NonNull Button b3,
      @NonNull LinearLayout contentRate, @NonNull ImageView imageView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.b = b;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.contentRate = contentRate;
    this.imageView = imageView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_* attributes have nothing to resolve against and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back to bind; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_app_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppDialogueBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.b;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.b1;
      Button b1 = rootView.findViewById(id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      Button b2 = rootView.findViewById(id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      Button b3 = rootView.findViewById(id);
      if (b3 == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; it passes only if the layout root is a
      // LinearLayout.
      LinearLayout contentRate = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new RateAppDialogueBinding((LinearLayout) rootView, b, b1,
          b2, b3, contentRate, imageView, tv);
    }
    // Only a break gets here, with id naming the first absent view, e.g. a missing b2 reports a
    // name ending in :id/b2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
