/*
 * Gives typed access to the fragment_radio_player layout, a FrameLayout root with two image views,
 * two text views, a nested LinearLayout and two image buttons. inflate builds the hierarchy and
 * passes its root to bind, which looks each child up by id and throws a NullPointerException
 * naming the first one absent. miniPaleryy and getRoot refer to the same root object.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class FragmentRadioPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView RadioImVFrag;

  @NonNull
  public final TextView RadioNameImVFrag;

  @NonNull
  public final LinearLayout RadioNameImVFrags;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final FrameLayout miniPaleryy;

  @NonNull
  public final ImageButton pauseplayButton;

  @NonNull
  public final TextView radioInfotxV;

  @NonNull
  public final ImageButton stopButton;

  /**
   * Private; only bind calls it, once each lookup has returned a view.
   */
  private FragmentRadioPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView RadioImVFrag, @NonNull TextView RadioNameImVFrag,
      @NonNull LinearLayout RadioNameImVFrags, @NonNull ImageView likeImageView,
      @NonNull FrameLayout miniPaleryy, @NonNull ImageButton pauseplayButton,
      @NonNull TextView radioInfotxV, @NonNull ImageButton stopButton) {
    this.rootView = rootView;
    this.RadioImVFrag = RadioImVFrag;
    this.RadioNameImVFrag = RadioNameImVFrag;
    this.RadioNameImVFrags = RadioNameImVFrags;
    this.likeImageView = likeImageView;
    this.miniPaleryy = miniPaleryy;
    this.pauseplayButton = pauseplayButton;
    this.radioInfotxV = radioInfotxV;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off and then adds the root itself, so bind works on the layout root; with
   * attachToParent true the parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: if likeImageView and stop_button are both absent, the message
   * names likeImageView. Some field names differ from their ids, such as pauseplayButton, bound
   * from pauseplay_button.
   */
  @NonNull
  public static FragmentRadioPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.RadioImVFrag;
      ImageView RadioImVFrag = rootView.findViewById(id);
      if (RadioImVFrag == null) {
        break missingId;
      }

      id = R.id.RadioNameImVFrag;
      TextView RadioNameImVFrag = rootView.findViewById(id);
      if (RadioNameImVFrag == null) {
        break missingId;
      }

      id = R.id.RadioNameImVFrags;
      LinearLayout RadioNameImVFrags = rootView.findViewById(id);
      if (RadioNameImVFrags == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = rootView.findViewById(id);
      if (likeImageView == null) {
        break missingId;
      }

      // miniPaleryy is the root itself, so it is never looked up; a root that is not a FrameLayout
      // throws ClassCastException here, before pauseplay_button is checked.
      FrameLayout miniPaleryy = (FrameLayout) rootView;

      id = R.id.pauseplay_button;
      ImageButton pauseplayButton = rootView.findViewById(id);
      if (pauseplayButton == null) {
        break missingId;
      }

      id = R.id.radioInfotxV;
      TextView radioInfotxV = rootView.findViewById(id);
      if (radioInfotxV == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageButton stopButton = rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast repeats the one that set
      // miniPaleryy.
      return new FragmentRadioPlayerBinding((FrameLayout) rootView, RadioImVFrag, RadioNameImVFrag,
          RadioNameImVFrags, likeImageView, miniPaleryy, pauseplayButton, radioInfotxV, stopButton);
    }
    // Reached only via a break; getResourceName turns the unresolved id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
