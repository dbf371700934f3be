/*
 * Binds the licences screen layout, a RelativeLayout root holding a scroll view, a linear layout
 * and fourteen text views, to typed fields. inflate creates the root unattached, adds it to the
 * parent only when asked, and calls bind. bind looks up sixteen children by ID in a fixed order.
 * It stops at the first one that is absent and throws a NullPointerException carrying that view's
 * resource name. Otherwise it passes every view, plus the root, to the private constructor.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class ActivityLicencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AndroidSpinKitTxtV;

  @NonNull
  public final TextView CircleImageViewTxtV;

  @NonNull
  public final TextView ExoPlayerTxtV;

  @NonNull
  public final TextView FirebaseAndroidTxtV;

  @NonNull
  public final TextView GooglePlayServicesTxtV;

  @NonNull
  public final TextView KeyboardVisibilityEventTxtV;

  @NonNull
  public final TextView RecyVFastScrollTxtV;

  @NonNull
  public final ScrollView ScrollViews;

  @NonNull
  public final TextView androidxTxtV;

  @NonNull
  public final TextView downloadLiberaryTxV;

  @NonNull
  public final TextView flatIcontxview;

  @NonNull
  public final LinearLayout flaticonLayout;

  @NonNull
  public final TextView glideTxtV;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field is non-null
   * whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout licenceContainer;

  @NonNull
  public final TextView radioBrowserTxtV;

  @NonNull
  public final TextView retrofitTxtV;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind once all sixteen lookups have returned non-null
   * views.
   */
  private ActivityLicencesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AndroidSpinKitTxtV, @NonNull TextView CircleImageViewTxtV,
      @NonNull TextView ExoPlayerTxtV, @NonNull TextView FirebaseAndroidTxtV,
      @NonNull TextView GooglePlayServicesTxtV, @NonNull TextView KeyboardVisibilityEventTxtV,
      @NonNull TextView RecyVFastScrollTxtV, @NonNull ScrollView ScrollViews,
      @NonNull TextView androidxTxtV, @NonNull TextView downloadLiberaryTxV,
      @NonNull TextView flatIcontxview, @NonNull LinearLayout flaticonLayout,
      @NonNull TextView glideTxtV, @NonNull RelativeLayout licenceContainer,
      @NonNull TextView radioBrowserTxtV, @NonNull TextView retrofitTxtV,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.AndroidSpinKitTxtV = AndroidSpinKitTxtV;
    this.CircleImageViewTxtV = CircleImageViewTxtV;
    this.ExoPlayerTxtV = ExoPlayerTxtV;
    this.FirebaseAndroidTxtV = FirebaseAndroidTxtV;
    this.GooglePlayServicesTxtV = GooglePlayServicesTxtV;
    this.KeyboardVisibilityEventTxtV = KeyboardVisibilityEventTxtV;
    this.RecyVFastScrollTxtV = RecyVFastScrollTxtV;
    this.ScrollViews = ScrollViews;
    this.androidxTxtV = androidxTxtV;
    this.downloadLiberaryTxV = downloadLiberaryTxV;
    this.flatIcontxview = flatIcontxview;
    this.flaticonLayout = flaticonLayout;
    this.glideTxtV = glideTxtV;
    this.licenceContainer = licenceContainer;
    this.radioBrowserTxtV = radioBrowserTxtV;
    this.retrofitTxtV = retrofitTxtV;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // this method decides on attachment itself.
    View root = inflater.inflate(R.layout.activity_licences, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicencesBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, and
    // only a full pass reaches the return. For example, if glideTxtV and textView7 are both
    // absent, the lookups stop at the glideTxtV check. The message then names only R.id.glideTxtV,
    // because id still holds that value.
    missingId: {
      id = R.id.Android_SpinKitTxtV;
      TextView AndroidSpinKitTxtV = rootView.findViewById(id);
      if (AndroidSpinKitTxtV == null) {
        break missingId;
      }

      id = R.id.CircleImageViewTxtV;
      TextView CircleImageViewTxtV = rootView.findViewById(id);
      if (CircleImageViewTxtV == null) {
        break missingId;
      }

      id = R.id.ExoPlayerTxtV;
      TextView ExoPlayerTxtV = rootView.findViewById(id);
      if (ExoPlayerTxtV == null) {
        break missingId;
      }

      id = R.id.Firebase_AndroidTxtV;
      TextView FirebaseAndroidTxtV = rootView.findViewById(id);
      if (FirebaseAndroidTxtV == null) {
        break missingId;
      }

      id = R.id.Google_Play_ServicesTxtV;
      TextView GooglePlayServicesTxtV = rootView.findViewById(id);
      if (GooglePlayServicesTxtV == null) {
        break missingId;
      }

      id = R.id.KeyboardVisibilityEventTxtV;
      TextView KeyboardVisibilityEventTxtV = rootView.findViewById(id);
      if (KeyboardVisibilityEventTxtV == null) {
        break missingId;
      }

      id = R.id.RecyV_FastScrollTxtV;
      TextView RecyVFastScrollTxtV = rootView.findViewById(id);
      if (RecyVFastScrollTxtV == null) {
        break missingId;
      }

      id = R.id.ScrollViews;
      ScrollView ScrollViews = rootView.findViewById(id);
      if (ScrollViews == null) {
        break missingId;
      }

      id = R.id.androidxTxtV;
      TextView androidxTxtV = rootView.findViewById(id);
      if (androidxTxtV == null) {
        break missingId;
      }

      id = R.id.download_liberary_TxV;
      TextView downloadLiberaryTxV = rootView.findViewById(id);
      if (downloadLiberaryTxV == null) {
        break missingId;
      }

      id = R.id.flatIcontxview;
      TextView flatIcontxview = rootView.findViewById(id);
      if (flatIcontxview == null) {
        break missingId;
      }

      id = R.id.flaticonLayout;
      LinearLayout flaticonLayout = rootView.findViewById(id);
      if (flaticonLayout == null) {
        break missingId;
      }

      id = R.id.glideTxtV;
      TextView glideTxtV = rootView.findViewById(id);
      if (glideTxtV == null) {
        break missingId;
      }

      // Taking the root as the container sits between the glideTxtV and radio_browserTxtV lookups
      // and cannot trigger the missing-view path. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout licenceContainer = (RelativeLayout) rootView;

      id = R.id.radio_browserTxtV;
      TextView radioBrowserTxtV = rootView.findViewById(id);
      if (radioBrowserTxtV == null) {
        break missingId;
      }

      id = R.id.retrofitTxtV;
      TextView retrofitTxtV = rootView.findViewById(id);
      if (retrofitTxtV == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once through
      // licenceContainer, so both fields refer to one view.
      return new ActivityLicencesBinding((RelativeLayout) rootView, AndroidSpinKitTxtV,
          CircleImageViewTxtV, ExoPlayerTxtV, FirebaseAndroidTxtV, GooglePlayServicesTxtV,
          KeyboardVisibilityEventTxtV, RecyVFastScrollTxtV, ScrollViews, androidxTxtV,
          downloadLiberaryTxV, flatIcontxview, flaticonLayout, glideTxtV, licenceContainer,
          radioBrowserTxtV, retrofitTxtV, textView7);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
