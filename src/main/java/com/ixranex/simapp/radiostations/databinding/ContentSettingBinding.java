/*
 * Gives typed access to the views of the content_setting layout, whose root must be a
 * RelativeLayout. A caller either calls inflate, which builds the hierarchy and hands its root to
 * bind, or calls bind on a hierarchy it already has. bind resolves each required child by id,
 * stops at the first one that is absent and throws a NullPointerException naming it; otherwise it
 * passes every view to the private constructor. Callers then read the public fields directly, and
 * getRoot returns the same object as containerSetting.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

public final class ContentSettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind stores this same view here and in
   * containerSetting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ContactUsTxV;

  @NonNull
  public final TextView DisclaimerTxtV;

  @NonNull
  public final TextView LicencesTxtV;

  @NonNull
  public final TextView StaticsTxV;

  @NonNull
  public final TextView ThemeTxV;

  @NonNull
  public final FrameLayout adsFrameSetting;

  @NonNull
  public final TextView batterisettings;

  @NonNull
  public final RelativeLayout containerSetting;

  @NonNull
  public final TextView favCountryTxv;

  @NonNull
  public final FrameLayout fragmentRadioplayerHolderSettings;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView radioServersTxv;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so instances come only from bind, which has already checked each child against null
   * before calling it.
   */
  private ContentSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView ContactUsTxV,
      @NonNull TextView DisclaimerTxtV, @NonNull TextView LicencesTxtV,
      @NonNull TextView StaticsTxV, @NonNull TextView ThemeTxV,
      @NonNull FrameLayout adsFrameSetting, @NonNull TextView batterisettings,
      @NonNull RelativeLayout containerSetting, @NonNull TextView favCountryTxv,
      @NonNull FrameLayout fragmentRadioplayerHolderSettings, @NonNull LinearLayout linearlayout,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView radioServersTxv,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.ContactUsTxV = ContactUsTxV;
    this.DisclaimerTxtV = DisclaimerTxtV;
    this.LicencesTxtV = LicencesTxtV;
    this.StaticsTxV = StaticsTxV;
    this.ThemeTxV = ThemeTxV;
    this.adsFrameSetting = adsFrameSetting;
    this.batterisettings = batterisettings;
    this.containerSetting = containerSetting;
    this.favCountryTxv = favCountryTxv;
    this.fragmentRadioplayerHolderSettings = fragmentRadioplayerHolderSettings;
    this.linearlayout = linearlayout;
    this.nestedScroll = nestedScroll;
    this.radioServersTxv = radioServersTxv;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root by hand, so bind receives the layout root
   * rather than the parent that an attaching inflate would return. The parent still supplies
   * layout params when given, and it must be non-null whenever attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, so if both DisclaimerTxtV and textView19 are absent,
   * only the DisclaimerTxtV id is reported. The message uses the resource id name, which can
   * differ from the field: ContactUsTxV is looked up as Contact_usTxV.
   */
  @NonNull
  public static ContentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Contact_usTxV;
      TextView ContactUsTxV = rootView.findViewById(id);
      if (ContactUsTxV == null) {
        break missingId;
      }

      id = R.id.DisclaimerTxtV;
      TextView DisclaimerTxtV = rootView.findViewById(id);
      if (DisclaimerTxtV == null) {
        break missingId;
      }

      id = R.id.LicencesTxtV;
      TextView LicencesTxtV = rootView.findViewById(id);
      if (LicencesTxtV == null) {
        break missingId;
      }

      id = R.id.StaticsTxV;
      TextView StaticsTxV = rootView.findViewById(id);
      if (StaticsTxV == null) {
        break missingId;
      }

      id = R.id.ThemeTxV;
      TextView ThemeTxV = rootView.findViewById(id);
      if (ThemeTxV == null) {
        break missingId;
      }

      id = R.id.ads_frame_setting;
      FrameLayout adsFrameSetting = rootView.findViewById(id);
      if (adsFrameSetting == null) {
        break missingId;
      }

      id = R.id.batterisettings;
      TextView batterisettings = rootView.findViewById(id);
      if (batterisettings == null) {
        break missingId;
      }

      // Not looked up by id: containerSetting is the root itself, so it cannot be missing, and a
      // root of another type fails here with a ClassCastException.
      RelativeLayout containerSetting = (RelativeLayout) rootView;

      id = R.id.fav_country_txv;
      TextView favCountryTxv = rootView.findViewById(id);
      if (favCountryTxv == null) {
        break missingId;
      }

      id = R.id.fragment_radioplayer_holder_settings;
      FrameLayout fragmentRadioplayerHolderSettings = rootView.findViewById(id);
      if (fragmentRadioplayerHolderSettings == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.radio_servers_txv;
      TextView radioServersTxv = rootView.findViewById(id);
      if (radioServersTxv == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      return new ContentSettingBinding((RelativeLayout) rootView, ContactUsTxV, DisclaimerTxtV,
          LicencesTxtV, StaticsTxV, ThemeTxV, adsFrameSetting, batterisettings, containerSetting,
          favCountryTxv, fragmentRadioplayerHolderSettings, linearlayout, nestedScroll,
          radioServersTxv, textView19);
    }
    // Reached only through a break, with id holding the first unresolved lookup; getResourceName
    // turns that number into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
