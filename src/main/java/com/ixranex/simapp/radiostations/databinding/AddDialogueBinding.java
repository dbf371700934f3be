package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

/**
 * The type Add dialogue binding.
 */
public final class AddDialogueBinding implements ViewBinding {
  /**
   * Root of the add_dialogue layout. bind() only builds this object after finding all eight text
   * fields below, and the root must itself be a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The Radio bitrate t xviewadd.
   */
  public final EditText RadioBitrateTXviewadd;

  /**
   * The Radio country t xviewadd.
   */
  public final EditText RadioCountryTXviewadd;

  /**
   * The Radio homepage t xviewadd.
   */
  public final EditText RadioHomepageTXviewadd;

  /**
   * The Radio imagelink t xviewadd.
   */
  public final EditText RadioImagelinkTXviewadd;

  /**
   * The Radio language t xviewadd.
   */
  public final EditText RadioLanguageTXviewadd;

  /**
   * The Radio name t xviewadd.
   */
  public final EditText RadioNameTXviewadd;

  /**
   * The Radio streamlink t xviewadd.
   */
  public final EditText RadioStreamlinkTXviewadd;

  /**
   * The Radio tags t xviewadd.
   */
  public final EditText RadioTagsTXviewadd;

  /**
   * The Containeradd o dialogue.
   */
  public final LinearLayout containeraddoDialogue;

  private AddDialogueBinding(
          LinearLayout rootView,
          EditText RadioBitrateTXviewadd,
          EditText RadioCountryTXviewadd,
          EditText RadioHomepageTXviewadd,
          EditText RadioImagelinkTXviewadd,
          EditText RadioLanguageTXviewadd,
          EditText RadioNameTXviewadd,
          EditText RadioStreamlinkTXviewadd,
          EditText RadioTagsTXviewadd,
          LinearLayout containeraddoDialogue
  ) {
    this.rootView = rootView;
    this.RadioBitrateTXviewadd = RadioBitrateTXviewadd;
    this.RadioCountryTXviewadd = RadioCountryTXviewadd;
    this.RadioHomepageTXviewadd = RadioHomepageTXviewadd;
    this.RadioImagelinkTXviewadd = RadioImagelinkTXviewadd;
    this.RadioLanguageTXviewadd = RadioLanguageTXviewadd;
    this.RadioNameTXviewadd = RadioNameTXviewadd;
    this.RadioStreamlinkTXviewadd = RadioStreamlinkTXviewadd;
    this.RadioTagsTXviewadd = RadioTagsTXviewadd;
    // containeraddoDialogue holds the same object as rootView, so both fields point at the layout
    // root.
    this.containeraddoDialogue = containeraddoDialogue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate add dialogue binding.
   *
   * @param inflater the inflater
   * @return the add dialogue binding
   */
  public static AddDialogueBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes have no parent to resolve against, so
    // they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate add dialogue binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the add dialogue binding
   */
  public static AddDialogueBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate() return the layout root rather than parent, and bind() depends
    // on that. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.add_dialogue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind add dialogue binding.
   *
   * @param rootView the root view
   * @return the add dialogue binding
   */
  public static AddDialogueBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and lands on the throw below, with id still holding the lookup that
    // failed. The checks run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.Radio_BitrateTXviewadd;
      // findViewById searches rootView and its descendants. A view with this id that is not an
      // EditText throws ClassCastException at this assignment.
      EditText RadioBitrateTXviewadd = rootView.findViewById(id);
      if (RadioBitrateTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_CountryTXviewadd;
      EditText RadioCountryTXviewadd = rootView.findViewById(id);
      if (RadioCountryTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_HomepageTXviewadd;
      EditText RadioHomepageTXviewadd = rootView.findViewById(id);
      if (RadioHomepageTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_imagelinkTXviewadd;
      EditText RadioImagelinkTXviewadd = rootView.findViewById(id);
      if (RadioImagelinkTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_LanguageTXviewadd;
      EditText RadioLanguageTXviewadd = rootView.findViewById(id);
      if (RadioLanguageTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_nameTXviewadd;
      EditText RadioNameTXviewadd = rootView.findViewById(id);
      if (RadioNameTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_StreamlinkTXviewadd;
      EditText RadioStreamlinkTXviewadd = rootView.findViewById(id);
      if (RadioStreamlinkTXviewadd == null) {
        break missingId;
      }

      id = R.id.Radio_TagsTXviewadd;
      EditText RadioTagsTXviewadd = rootView.findViewById(id);
      if (RadioTagsTXviewadd == null) {
        break missingId;
      }

      // Runs only after every child lookup succeeded. If the root is not a LinearLayout, this cast
      // throws ClassCastException.
      LinearLayout containeraddoDialogue = (LinearLayout) rootView;

      return new AddDialogueBinding((LinearLayout) rootView, RadioBitrateTXviewadd,
          RadioCountryTXviewadd, RadioHomepageTXviewadd, RadioImagelinkTXviewadd,
          RadioLanguageTXviewadd, RadioNameTXviewadd, RadioStreamlinkTXviewadd, RadioTagsTXviewadd,
          containeraddoDialogue);
    }
    // Resource names have the form "package:id/entry", e.g.
    // "com.ixranex.simapp.radiostations:id/Radio_nameTXviewadd". An id these resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
