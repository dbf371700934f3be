/*
 * Gives typed access to the views of the countdown_timer_popup layout, a LinearLayout root holding
 * a button, a number picker and three text views. inflate builds the hierarchy and passes its root
 * to bind, which finds each child by id and throws a NullPointerException naming the first one
 * that is absent. popupcountdown and getRoot both refer to the root itself.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class CountdownTimerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStartPause;

  @NonNull
  public final NumberPicker numberPickers;

  @NonNull
  public final LinearLayout popupcountdown;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewShutdown;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private CountdownTimerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStartPause, @NonNull NumberPicker numberPickers,
      @NonNull LinearLayout popupcountdown, @NonNull TextView textView6,
      @NonNull TextView textViewCountdown, @NonNull TextView textViewShutdown) {
    this.rootView = rootView;
    this.buttonStartPause = buttonStartPause;
    this.numberPickers = numberPickers;
    this.popupcountdown = popupcountdown;
    this.textView6 = textView6;
    this.textViewCountdown = textViewCountdown;
    this.textViewShutdown = textViewShutdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTimerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then calls addView itself, so bind gets the layout root,
   * not the parent; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static CountdownTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countdown_timer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so with textView6 and textView_shutdown both absent the message
   * names textView6; the button field is bound from button_start_pause.
   */
  @NonNull
  public static CountdownTimerPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_start_pause;
      Button buttonStartPause = rootView.findViewById(id);
      if (buttonStartPause == null) {
        break missingId;
      }

      id = R.id.numberPickers;
      NumberPicker numberPickers = rootView.findViewById(id);
      if (numberPickers == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, so a root of another type throws ClassCastException
      // here, after the button and picker lookups have succeeded.
      LinearLayout popupcountdown = (LinearLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view_countdown;
      TextView textViewCountdown = rootView.findViewById(id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.textView_shutdown;
      TextView textViewShutdown = rootView.findViewById(id);
      if (textViewShutdown == null) {
        break missingId;
      }

      return new CountdownTimerPopupBinding((LinearLayout) rootView, buttonStartPause, numberPickers,
          popupcountdown, textView6, textViewCountdown, textViewShutdown);
    }
    // Only a break reaches this point; id then holds the first id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
