/*
 * Gives typed access to the radio_info_dialog layout, a LinearLayout root holding seven TextViews
 * and one ImageView. inflate builds the hierarchy and hands its root to bind, which resolves every
 * child by id and throws a NullPointerException naming the first absent one. containerInfoDialogue
 * and getRoot both return that root.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class RadioInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView RadioBitrateTXview;

  @NonNull
  public final TextView RadioCountryTXview;

  @NonNull
  public final TextView RadioHomepageTXview;

  @NonNull
  public final ImageView RadioImage;

  @NonNull
  public final TextView RadioLanguageTXview;

  @NonNull
  public final TextView RadioNameTXview;

  @NonNull
  public final TextView RadioStreamURLTXview;

  @NonNull
  public final TextView RadioTagsTXview;

  @NonNull
  public final LinearLayout containerInfoDialogue;

  /**
   * Private; bind is its only caller and passes it views that have all passed the null checks.
   */
  private RadioInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView RadioBitrateTXview, @NonNull TextView RadioCountryTXview,
      @NonNull TextView RadioHomepageTXview, @NonNull ImageView RadioImage,
      @NonNull TextView RadioLanguageTXview, @NonNull TextView RadioNameTXview,
      @NonNull TextView RadioStreamURLTXview, @NonNull TextView RadioTagsTXview,
      @NonNull LinearLayout containerInfoDialogue) {
    this.rootView = rootView;
    this.RadioBitrateTXview = RadioBitrateTXview;
    this.RadioCountryTXview = RadioCountryTXview;
    this.RadioHomepageTXview = RadioHomepageTXview;
    this.RadioImage = RadioImage;
    this.RadioLanguageTXview = RadioLanguageTXview;
    this.RadioNameTXview = RadioNameTXview;
    this.RadioStreamURLTXview = RadioStreamURLTXview;
    this.RadioTagsTXview = RadioTagsTXview;
    this.containerInfoDialogue = containerInfoDialogue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself, so the binding wraps the layout root
   * instead of the parent; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static RadioInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Exception messages use resource id names, not field names: a missing RadioImage is reported as
   * Radio_image. With Radio_BitrateTXview and Radio_TagsTXview both absent, the bitrate id is
   * reported because it is checked first.
   */
  @NonNull
  public static RadioInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Radio_BitrateTXview;
      TextView RadioBitrateTXview = rootView.findViewById(id);
      if (RadioBitrateTXview == null) {
        break missingId;
      }

      id = R.id.Radio_CountryTXview;
      TextView RadioCountryTXview = rootView.findViewById(id);
      if (RadioCountryTXview == null) {
        break missingId;
      }

      id = R.id.Radio_HomepageTXview;
      TextView RadioHomepageTXview = rootView.findViewById(id);
      if (RadioHomepageTXview == null) {
        break missingId;
      }

      id = R.id.Radio_image;
      ImageView RadioImage = rootView.findViewById(id);
      if (RadioImage == null) {
        break missingId;
      }

      id = R.id.Radio_LanguageTXview;
      TextView RadioLanguageTXview = rootView.findViewById(id);
      if (RadioLanguageTXview == null) {
        break missingId;
      }

      id = R.id.Radio_nameTXview;
      TextView RadioNameTXview = rootView.findViewById(id);
      if (RadioNameTXview == null) {
        break missingId;
      }

      id = R.id.Radio_StreamURLTXview;
      TextView RadioStreamURLTXview = rootView.findViewById(id);
      if (RadioStreamURLTXview == null) {
        break missingId;
      }

      id = R.id.Radio_TagsTXview;
      TextView RadioTagsTXview = rootView.findViewById(id);
      if (RadioTagsTXview == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a missing child is reported before a
      // root of the wrong type, which fails here with ClassCastException.
      LinearLayout containerInfoDialogue = (LinearLayout) rootView;

      // containerInfoDialogue and the root argument are the same object, so the binding holds the
      // root twice.
      return new RadioInfoDialogBinding((LinearLayout) rootView, RadioBitrateTXview,
          RadioCountryTXview, RadioHomepageTXview, RadioImage, RadioLanguageTXview, RadioNameTXview,
          RadioStreamURLTXview, RadioTagsTXview, containerInfoDialogue);
    }
    // Only a break reaches this point; getResourceName resolves the id of the first missing child
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
