/*
 * Binds the radio_tiket_main layout to typed fields; its RelativeLayout root holds two images, a
 * nested RecyclerView, a LinearLayout and two text views. Every inflate path ends in bind, which
 * resolves the views in declaration order and throws on the first absent id. Otherwise bind passes
 * the results to the private constructor. layoutABorrar is the root itself rather than a looked-up
 * child, while linearLayoutHolder here is a separate view found by id.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class RadioTiketMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ExpandImageView;

  @NonNull
  public final ImageView faviconImageView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final RelativeLayout layoutABorrar;

  @NonNull
  public final LinearLayout linearLayoutHolder;

  @NonNull
  public final TextView popTag;

  @NonNull
  public final TextView stationinfoTxV;

  private RadioTiketMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ExpandImageView, @NonNull ImageView faviconImageView,
      @NonNull RecyclerView innerRecyclerView, @NonNull RelativeLayout layoutABorrar,
      @NonNull LinearLayout linearLayoutHolder, @NonNull TextView popTag,
      @NonNull TextView stationinfoTxV) {
    this.rootView = rootView;
    this.ExpandImageView = ExpandImageView;
    this.faviconImageView = faviconImageView;
    this.innerRecyclerView = innerRecyclerView;
    this.layoutABorrar = layoutABorrar;
    this.linearLayoutHolder = linearLayoutHolder;
    this.popTag = popTag;
    this.stationinfoTxV = stationinfoTxV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioTiketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied against any container, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTiketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is the layout root and not
    // the parent; attaching happens only afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.radio_tiket_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTiketMainBinding bind(@NonNull View rootView) {
    // Each required view must exist; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.ExpandImageView;
      ImageView ExpandImageView = rootView.findViewById(id);
      if (ExpandImageView == null) {
        break missingId;
      }

      id = R.id.faviconImageView;
      ImageView faviconImageView = rootView.findViewById(id);
      if (faviconImageView == null) {
        break missingId;
      }

      id = R.id.innerRecyclerView;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than returning null.
      RecyclerView innerRecyclerView = rootView.findViewById(id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so only its type is checked; a different root type
      // throws ClassCastException.
      RelativeLayout layoutABorrar = (RelativeLayout) rootView;

      id = R.id.linearLayoutHolder;
      LinearLayout linearLayoutHolder = rootView.findViewById(id);
      if (linearLayoutHolder == null) {
        break missingId;
      }

      // The lookup uses the id pop_tag; the field name popTag is only its camel-cased form.
      id = R.id.pop_tag;
      TextView popTag = rootView.findViewById(id);
      if (popTag == null) {
        break missingId;
      }

      id = R.id.stationinfoTxV;
      TextView stationinfoTxV = rootView.findViewById(id);
      if (stationinfoTxV == null) {
        break missingId;
      }

      return new RadioTiketMainBinding((RelativeLayout) rootView, ExpandImageView, faviconImageView,
          innerRecyclerView, layoutABorrar, linearLayoutHolder, popTag, stationinfoTxV);
    }
    // id still holds the last lookup attempted, e.g. a missing stationinfoTxV gives a message
    // ending in :id/stationinfoTxV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
