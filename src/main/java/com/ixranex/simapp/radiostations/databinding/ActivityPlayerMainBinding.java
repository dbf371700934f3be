/*
 * Binds the player screen's layout, whose root is a RelativeLayout, to typed view references so
 * callers read fields instead of repeating lookups. The inflate overloads inflate the layout
 * resource and hand its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when every lookup succeeded. One absent view stops binding
 * with a NullPointerException naming the id that was not found, so any instance that is returned
 * has every field set.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityPlayerMainBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind stores the same object in
   * containermainplayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RadioImVFragBig;

  @NonNull
  public final TextView RadioNameImVFragPlayermain;

  @NonNull
  public final TextView StartTime;

  @NonNull
  public final FrameLayout adsFrame;

  @NonNull
  public final RelativeLayout bodyMainplayer;

  @NonNull
  public final ImageButton buttontwo;

  /**
   * Not found by id: bind assigns the root view itself here, so this reference can never be the
   * cause of a missing-id error.
   */
  @NonNull
  public final RelativeLayout containermainplayer;

  @NonNull
  public final ConstraintLayout controlPlayerButton;

  @NonNull
  public final ConstraintLayout controlPlayerSecond;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageButton infoButtons;

  @NonNull
  public final ImageView likeImageViewPlayermain;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final ImageButton pauseplayButtonMain;

  @NonNull
  public final TextView radioInfotxVmainplayer;

  @NonNull
  public final ImageButton recordFolderButton;

  @NonNull
  public final ImageView recordFolderImage;

  @NonNull
  public final ImageButton recordOffONButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final ImageButton shareImgeView;

  @NonNull
  public final ImageButton stopButtonMain;

  @NonNull
  public final LinearLayout toolbarLayoutPlayermain;

  /**
   * Video surface from the ExoPlayer UI library; this binding only holds the reference and
   * attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPlayerMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RadioImVFragBig, @NonNull TextView RadioNameImVFragPlayermain,
      @NonNull TextView StartTime, @NonNull FrameLayout adsFrame,
      @NonNull RelativeLayout bodyMainplayer, @NonNull ImageButton buttontwo,
      @NonNull RelativeLayout containermainplayer,
      @NonNull ConstraintLayout controlPlayerButton,
      @NonNull ConstraintLayout controlPlayerSecond, @NonNull TextView endTime,
      @NonNull ImageButton infoButtons, @NonNull ImageView likeImageViewPlayermain,
      @NonNull FrameLayout mediaView, @NonNull ImageButton pauseplayButtonMain,
      @NonNull TextView radioInfotxVmainplayer, @NonNull ImageButton recordFolderButton,
      @NonNull ImageView recordFolderImage, @NonNull ImageButton recordOffONButton,
      @NonNull RelativeLayout relativeLayout, @NonNull SeekBar seekBar3,
      @NonNull ImageButton shareImgeView, @NonNull ImageButton stopButtonMain,
      @NonNull LinearLayout toolbarLayoutPlayermain, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.RadioImVFragBig = RadioImVFragBig;
    this.RadioNameImVFragPlayermain = RadioNameImVFragPlayermain;
    this.StartTime = StartTime;
    this.adsFrame = adsFrame;
    this.bodyMainplayer = bodyMainplayer;
    this.buttontwo = buttontwo;
    this.containermainplayer = containermainplayer;
    this.controlPlayerButton = controlPlayerButton;
    this.controlPlayerSecond = controlPlayerSecond;
    this.endTime = endTime;
    this.infoButtons = infoButtons;
    this.likeImageViewPlayermain = likeImageViewPlayermain;
    this.mediaView = mediaView;
    this.pauseplayButtonMain = pauseplayButtonMain;
    this.radioInfotxVmainplayer = radioInfotxVmainplayer;
    this.recordFolderButton = recordFolderButton;
    this.recordFolderImage = recordFolderImage;
    this.recordOffONButton = recordOffONButton;
    this.relativeLayout = relativeLayout;
    this.seekBar3 = seekBar3;
    this.shareImgeView = shareImgeView;
    this.stopButtonMain = stopButtonMain;
    this.toolbarLayoutPlayermain = toolbarLayoutPlayermain;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and stays
   * detached; the caller must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityPlayerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPlayerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent here only
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_player_main, parent, false);
    // Adding the root by hand after inflation attaches it as the inflater would, while the method
    // still returns a binding for the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root was already added to parent, in which case the view stays
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one inflated by this class; rootView must be a RelativeLayout,
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityPlayerMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw; the only way out on success is the return at the end.
    missingId: {
      id = R.id.RadioImVFragBig;
      // findViewById checks the root and then its descendants and returns the first match; a view
      // of another type under this id fails here with ClassCastException instead of the missing-id
      // error.
      ImageView RadioImVFragBig = rootView.findViewById(id);
      if (RadioImVFragBig == null) {
        break missingId;
      }

      id = R.id.RadioNameImVFrag_playermain;
      TextView RadioNameImVFragPlayermain = rootView.findViewById(id);
      if (RadioNameImVFragPlayermain == null) {
        break missingId;
      }

      id = R.id.StartTime;
      TextView StartTime = rootView.findViewById(id);
      if (StartTime == null) {
        break missingId;
      }

      id = R.id.ads_frame;
      FrameLayout adsFrame = rootView.findViewById(id);
      if (adsFrame == null) {
        break missingId;
      }

      id = R.id.body_mainplayer;
      RelativeLayout bodyMainplayer = rootView.findViewById(id);
      if (bodyMainplayer == null) {
        break missingId;
      }

      id = R.id.buttontwo;
      ImageButton buttontwo = rootView.findViewById(id);
      if (buttontwo == null) {
        break missingId;
      }

      // A cast instead of a search, and id is not updated, so a root of the wrong type raises
      // ClassCastException here rather than the missing-id error.
      RelativeLayout containermainplayer = (RelativeLayout) rootView;

      id = R.id.control_player_button;
      ConstraintLayout controlPlayerButton = rootView.findViewById(id);
      if (controlPlayerButton == null) {
        break missingId;
      }

      id = R.id.control_player_second;
      ConstraintLayout controlPlayerSecond = rootView.findViewById(id);
      if (controlPlayerSecond == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.info_buttons;
      ImageButton infoButtons = rootView.findViewById(id);
      if (infoButtons == null) {
        break missingId;
      }

      id = R.id.likeImageView_playermain;
      ImageView likeImageViewPlayermain = rootView.findViewById(id);
      if (likeImageViewPlayermain == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.pauseplay_button_main;
      ImageButton pauseplayButtonMain = rootView.findViewById(id);
      if (pauseplayButtonMain == null) {
        break missingId;
      }

      id = R.id.radioInfotxVmainplayer;
      TextView radioInfotxVmainplayer = rootView.findViewById(id);
      if (radioInfotxVmainplayer == null) {
        break missingId;
      }

      id = R.id.record_folder_button;
      ImageButton recordFolderButton = rootView.findViewById(id);
      if (recordFolderButton == null) {
        break missingId;
      }

      id = R.id.record_folder_image;
      ImageView recordFolderImage = rootView.findViewById(id);
      if (recordFolderImage == null) {
        break missingId;
      }

      id = R.id.recordOffON_button;
      ImageButton recordOffONButton = rootView.findViewById(id);
      if (recordOffONButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = rootView.findViewById(id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.shareImgeView;
      ImageButton shareImgeView = rootView.findViewById(id);
      if (shareImgeView == null) {
        break missingId;
      }

      id = R.id.stop_button_main;
      ImageButton stopButtonMain = rootView.findViewById(id);
      if (stopButtonMain == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_playermain;
      LinearLayout toolbarLayoutPlayermain = rootView.findViewById(id);
      if (toolbarLayoutPlayermain == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containermainplayer, so both fields
      // refer to one object.
      return new ActivityPlayerMainBinding((RelativeLayout) rootView, RadioImVFragBig,
          RadioNameImVFragPlayermain, StartTime, adsFrame, bodyMainplayer, buttontwo,
          containermainplayer, controlPlayerButton, controlPlayerSecond, endTime, infoButtons,
          likeImageViewPlayermain, mediaView, pauseplayButtonMain, radioInfotxVmainplayer,
          recordFolderButton, recordFolderImage, recordOffONButton, relativeLayout, seekBar3,
          shareImgeView, stopButtonMain, toolbarLayoutPlayermain, videoView);
    }
    // Example: if the seekBar3 lookup returned null, id is still R.id.seekBar3, and
    // getResourceName gives a name of the form package:id/seekBar3, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, because a reference declared non-null could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
