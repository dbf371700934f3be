/*
 * Holds direct references to the views of R.layout.content_main, so callers reach each one through
 * a field instead of searching the hierarchy themselves. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on its own with a root that already
 * exists. bind looks up each required id under the root in a fixed order. Only when every lookup
 * succeeds does it pass the views, with the root cast to RelativeLayout, to the private
 * constructor. Every reference is final, so a binding keeps the same views for its whole lifetime.
 */
package com.ixranex.simapp.radiostations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranex.simapp.radiostations.R;

/**
 * The constructor is private, so instances come only from bind. A returned instance therefore has
 * every field set to a view that was actually found under the root.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * The view given to bind, held as a RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.LinearLayout_1. It is a different field from the lower-case linearLayout,
   * which is bound from R.id.linear_layout.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final LinearLayout LinearLayout5;

  @NonNull
  public final LinearLayout Radiomain;

  /**
   * Looked up by R.id.ad_adaptivebanner_main. The field names here drop each underscore and
   * capitalise the letter after it.
   */
  @NonNull
  public final FrameLayout adAdaptivebannerMain;

  @NonNull
  public final FrameLayout adsFrame;

  /**
   * A separate view from adsFrame, bound from R.id.ads_frames. The two names differ only by the
   * trailing s.
   */
  @NonNull
  public final FrameLayout adsFrames;

  /**
   * Typed as FrameLayout, so the binding exposes the frame itself rather than anything nested
   * inside it.
   */
  @NonNull
  public final FrameLayout btnCodecs;

  @NonNull
  public final FrameLayout btnLanguage;

  @NonNull
  public final FrameLayout btnRecodedFiles;

  @NonNull
  public final FrameLayout btnStates;

  @NonNull
  public final FrameLayout btnTopClicks;

  @NonNull
  public final FrameLayout btnTopVotes;

  @NonNull
  public final ImageView codecmainimview;

  /**
   * Not looked up by id. bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final TextView exploretxtVw;

  @NonNull
  public final ImageView favmainimview;

  @NonNull
  public final FrameLayout fragmentRadioplayerHolderRadiomain;

  @NonNull
  public final ImageView languagemainimview;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as RecyclerView. The view under R.id.listViewCountries must be a RecyclerView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView listViewCountries;

  @NonNull
  public final RecyclerView localCurrentlyListeningRecycleView;

  @NonNull
  public final RecyclerView localPopularTagsRecycleView;

  @NonNull
  public final RecyclerView localRadioRecycleView;

  @NonNull
  public final TextView personalisationtxtVw;

  @NonNull
  public final ImageView recmainimview;

  /**
   * A NestedScrollView from androidx.core, not the framework ScrollView. Code that works with it
   * must use that type.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView statemainimview;

  /**
   * textView3, textView3c, textView3cc, textView3sv, textView3v, textView3vv and textView3xc are
   * seven separate views, each bound from the id of the same name.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3c;

  @NonNull
  public final TextView textView3cc;

  @NonNull
  public final TextView textView3sv;

  @NonNull
  public final TextView textView3v;

  @NonNull
  public final TextView textView3vv;

  @NonNull
  public final TextView textView3xc;

  @NonNull
  public final TextView textView5;

  /**
   * textViewz, textViewzW and textViewzk are three distinct views whose names differ only in their
   * last letters.
   */
  @NonNull
  public final TextView textViewz;

  @NonNull
  public final TextView textViewzW;

  @NonNull
  public final TextView textViewzk;

  @NonNull
  public final ImageView topclickmainimview;

  @NonNull
  public final ImageView topvotemainimview;

  @NonNull
  public final TextView viewAllCountries;

  /**
   * Unlike viewAllCountries and viewAllLocalRadio, which are TextViews, this one is a FrameLayout.
   */
  @NonNull
  public final FrameLayout viewAllFavRadio;

  @NonNull
  public final TextView viewAllLocalRadio;

  @NonNull
  public final TextView viewCurrentlyListeningRadio;

  @NonNull
  public final TextView viewPopularTagsRadio;

  /**
   * Stores the root and the 46 views exactly as passed. Arguments are matched by position and many
   * share a type, so two swapped LinearLayout or TextView arguments would still compile and
   * silently bind the wrong views.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull LinearLayout LinearLayout4, @NonNull LinearLayout LinearLayout5,
      @NonNull LinearLayout Radiomain, @NonNull FrameLayout adAdaptivebannerMain,
      @NonNull FrameLayout adsFrame, @NonNull FrameLayout adsFrames, @NonNull FrameLayout btnCodecs,
      @NonNull FrameLayout btnLanguage, @NonNull FrameLayout btnRecodedFiles,
      @NonNull FrameLayout btnStates, @NonNull FrameLayout btnTopClicks,
      @NonNull FrameLayout btnTopVotes, @NonNull ImageView codecmainimview,
      @NonNull RelativeLayout containerMain, @NonNull TextView exploretxtVw,
      @NonNull ImageView favmainimview, @NonNull FrameLayout fragmentRadioplayerHolderRadiomain,
      @NonNull ImageView languagemainimview, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView listViewCountries, @NonNull RecyclerView localCurrentlyListeningRecycleView,
      @NonNull RecyclerView localPopularTagsRecycleView, @NonNull RecyclerView localRadioRecycleView,
      @NonNull TextView personalisationtxtVw, @NonNull ImageView recmainimview,
      @NonNull NestedScrollView scrollview, @NonNull ImageView statemainimview,
      @NonNull TextView textView3, @NonNull TextView textView3c, @NonNull TextView textView3cc,
      @NonNull TextView textView3sv, @NonNull TextView textView3v, @NonNull TextView textView3vv,
      @NonNull TextView textView3xc, @NonNull TextView textView5, @NonNull TextView textViewz,
      @NonNull TextView textViewzW, @NonNull TextView textViewzk, @NonNull ImageView topclickmainimview,
      @NonNull ImageView topvotemainimview, @NonNull TextView viewAllCountries,
      @NonNull FrameLayout viewAllFavRadio, @NonNull TextView viewAllLocalRadio,
      @NonNull TextView viewCurrentlyListeningRadio, @NonNull TextView viewPopularTagsRadio) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout4 = LinearLayout4;
    this.LinearLayout5 = LinearLayout5;
    this.Radiomain = Radiomain;
    this.adAdaptivebannerMain = adAdaptivebannerMain;
    this.adsFrame = adsFrame;
    this.adsFrames = adsFrames;
    this.btnCodecs = btnCodecs;
    this.btnLanguage = btnLanguage;
    this.btnRecodedFiles = btnRecodedFiles;
    this.btnStates = btnStates;
    this.btnTopClicks = btnTopClicks;
    this.btnTopVotes = btnTopVotes;
    this.codecmainimview = codecmainimview;
    this.containerMain = containerMain;
    this.exploretxtVw = exploretxtVw;
    this.favmainimview = favmainimview;
    this.fragmentRadioplayerHolderRadiomain = fragmentRadioplayerHolderRadiomain;
    this.languagemainimview = languagemainimview;
    this.linearLayout = linearLayout;
    this.listViewCountries = listViewCountries;
    this.localCurrentlyListeningRecycleView = localCurrentlyListeningRecycleView;
    this.localPopularTagsRecycleView = localPopularTagsRecycleView;
    this.localRadioRecycleView = localRadioRecycleView;
    this.personalisationtxtVw = personalisationtxtVw;
    this.recmainimview = recmainimview;
    this.scrollview = scrollview;
    this.statemainimview = statemainimview;
    this.textView3 = textView3;
    this.textView3c = textView3c;
    this.textView3cc = textView3cc;
    this.textView3sv = textView3sv;
    this.textView3v = textView3v;
    this.textView3vv = textView3vv;
    this.textView3xc = textView3xc;
    this.textView5 = textView5;
    this.textViewz = textViewz;
    this.textViewzW = textViewzW;
    this.textViewzk = textViewzk;
    this.topclickmainimview = topclickmainimview;
    this.topvotemainimview = topvotemainimview;
    this.viewAllCountries = viewAllCountries;
    this.viewAllFavRadio = viewAllFavRadio;
    this.viewAllLocalRadio = viewAllLocalRadio;
    this.viewCurrentlyListeningRadio = viewCurrentlyListeningRadio;
    this.viewPopularTagsRadio = viewPopularTagsRadio;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root wherever a
   * RelativeLayout is expected without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from. The root's own
   * layout_ attributes are dropped until the view is added to a container.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When LayoutInflater attaches by itself it returns
   * the parent rather than the new root, and bind needs the new root. The parent, when given,
   * still supplies layout params. attachToParent true requires a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If an id turns out to be missing, the exception is thrown
      // after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id below. findViewById searches the root
   * and all its descendants, so a view may sit at any depth. If an id occurs more than once, the
   * first match in that search is bound. Nothing is stored until all 45 lookups pass.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labelled block lets any break jump straight to the error path after it. The success path
    // returns from inside the block, so the code below the block runs only when a lookup failed.
    missingId: {
      // Each id is assigned before its lookup so that, on failure, it names the missing view. For
      // example, if btn_codecs is absent, the first seven lookups succeed, the eighth breaks, and
      // the message reports btn_codecs.
      id = R.id.LinearLayout_1;
      // If a view found under this id is not a LinearLayout, the implicit cast fails with
      // ClassCastException instead of reaching the null check.
      LinearLayout LinearLayout1 = rootView.findViewById(id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout_4;
      LinearLayout LinearLayout4 = rootView.findViewById(id);
      if (LinearLayout4 == null) {
        break missingId;
      }

      id = R.id.LinearLayout_5;
      LinearLayout LinearLayout5 = rootView.findViewById(id);
      if (LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.Radiomain;
      LinearLayout Radiomain = rootView.findViewById(id);
      if (Radiomain == null) {
        break missingId;
      }

      id = R.id.ad_adaptivebanner_main;
      FrameLayout adAdaptivebannerMain = rootView.findViewById(id);
      if (adAdaptivebannerMain == null) {
        break missingId;
      }

      id = R.id.ads_frame;
      FrameLayout adsFrame = rootView.findViewById(id);
      if (adsFrame == null) {
        break missingId;
      }

      id = R.id.ads_frames;
      FrameLayout adsFrames = rootView.findViewById(id);
      if (adsFrames == null) {
        break missingId;
      }

      id = R.id.btn_codecs;
      FrameLayout btnCodecs = rootView.findViewById(id);
      if (btnCodecs == null) {
        break missingId;
      }

      id = R.id.btn_language;
      FrameLayout btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_Recoded_files;
      FrameLayout btnRecodedFiles = rootView.findViewById(id);
      if (btnRecodedFiles == null) {
        break missingId;
      }

      id = R.id.btn_states;
      FrameLayout btnStates = rootView.findViewById(id);
      if (btnStates == null) {
        break missingId;
      }

      id = R.id.btn_Top_Clicks;
      FrameLayout btnTopClicks = rootView.findViewById(id);
      if (btnTopClicks == null) {
        break missingId;
      }

      id = R.id.btn_Top_Votes;
      FrameLayout btnTopVotes = rootView.findViewById(id);
      if (btnTopVotes == null) {
        break missingId;
      }

      id = R.id.codecmainimview;
      ImageView codecmainimview = rootView.findViewById(id);
      if (codecmainimview == null) {
        break missingId;
      }

      // The root becomes containerMain without any lookup. This cast runs after fourteen lookups,
      // so a root that is not a RelativeLayout throws ClassCastException here, unless one of those
      // fourteen views was already missing and the block was left earlier.
      RelativeLayout containerMain = (RelativeLayout) rootView;

      id = R.id.exploretxtVw;
      TextView exploretxtVw = rootView.findViewById(id);
      if (exploretxtVw == null) {
        break missingId;
      }

      id = R.id.favmainimview;
      ImageView favmainimview = rootView.findViewById(id);
      if (favmainimview == null) {
        break missingId;
      }

      id = R.id.fragment_radioplayer_holder_radiomain;
      FrameLayout fragmentRadioplayerHolderRadiomain = rootView.findViewById(id);
      if (fragmentRadioplayerHolderRadiomain == null) {
        break missingId;
      }

      id = R.id.languagemainimview;
      ImageView languagemainimview = rootView.findViewById(id);
      if (languagemainimview == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listViewCountries;
      RecyclerView listViewCountries = rootView.findViewById(id);
      if (listViewCountries == null) {
        break missingId;
      }

      id = R.id.local_currently_listening_recycle_view;
      RecyclerView localCurrentlyListeningRecycleView = rootView.findViewById(id);
      if (localCurrentlyListeningRecycleView == null) {
        break missingId;
      }

      id = R.id.local_popular_tags_recycle_view;
      RecyclerView localPopularTagsRecycleView = rootView.findViewById(id);
      if (localPopularTagsRecycleView == null) {
        break missingId;
      }

      id = R.id.local_radio_recycle_view;
      RecyclerView localRadioRecycleView = rootView.findViewById(id);
      if (localRadioRecycleView == null) {
        break missingId;
      }

      id = R.id.personalisationtxtVw;
      TextView personalisationtxtVw = rootView.findViewById(id);
      if (personalisationtxtVw == null) {
        break missingId;
      }

      id = R.id.recmainimview;
      ImageView recmainimview = rootView.findViewById(id);
      if (recmainimview == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.statemainimview;
      ImageView statemainimview = rootView.findViewById(id);
      if (statemainimview == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3c;
      TextView textView3c = rootView.findViewById(id);
      if (textView3c == null) {
        break missingId;
      }

      id = R.id.textView3cc;
      TextView textView3cc = rootView.findViewById(id);
      if (textView3cc == null) {
        break missingId;
      }

      id = R.id.textView3sv;
      TextView textView3sv = rootView.findViewById(id);
      if (textView3sv == null) {
        break missingId;
      }

      id = R.id.textView3v;
      TextView textView3v = rootView.findViewById(id);
      if (textView3v == null) {
        break missingId;
      }

      id = R.id.textView3vv;
      TextView textView3vv = rootView.findViewById(id);
      if (textView3vv == null) {
        break missingId;
      }

      id = R.id.textView3xc;
      TextView textView3xc = rootView.findViewById(id);
      if (textView3xc == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewz;
      TextView textViewz = rootView.findViewById(id);
      if (textViewz == null) {
        break missingId;
      }

      id = R.id.textViewzW;
      TextView textViewzW = rootView.findViewById(id);
      if (textViewzW == null) {
        break missingId;
      }

      id = R.id.textViewzk;
      TextView textViewzk = rootView.findViewById(id);
      if (textViewzk == null) {
        break missingId;
      }

      id = R.id.topclickmainimview;
      ImageView topclickmainimview = rootView.findViewById(id);
      if (topclickmainimview == null) {
        break missingId;
      }

      id = R.id.topvotemainimview;
      ImageView topvotemainimview = rootView.findViewById(id);
      if (topvotemainimview == null) {
        break missingId;
      }

      id = R.id.view_all_countries;
      TextView viewAllCountries = rootView.findViewById(id);
      if (viewAllCountries == null) {
        break missingId;
      }

      id = R.id.view_all_fav_radio;
      FrameLayout viewAllFavRadio = rootView.findViewById(id);
      if (viewAllFavRadio == null) {
        break missingId;
      }

      id = R.id.view_all_local_radio;
      TextView viewAllLocalRadio = rootView.findViewById(id);
      if (viewAllLocalRadio == null) {
        break missingId;
      }

      id = R.id.view_currently_listening_radio;
      TextView viewCurrentlyListeningRadio = rootView.findViewById(id);
      if (viewCurrentlyListeningRadio == null) {
        break missingId;
      }

      id = R.id.view_popular_tags_radio;
      TextView viewPopularTagsRadio = rootView.findViewById(id);
      if (viewPopularTagsRadio == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root is passed twice,
      // as rootView and as containerMain, which is why getRoot and containerMain return the same
      // object.
      return new ContentMainBinding((RelativeLayout) rootView, LinearLayout1, LinearLayout4,
          LinearLayout5, Radiomain, adAdaptivebannerMain, adsFrame, adsFrames, btnCodecs,
          btnLanguage, btnRecodedFiles, btnStates, btnTopClicks, btnTopVotes, codecmainimview,
          containerMain, exploretxtVw, favmainimview, fragmentRadioplayerHolderRadiomain,
          languagemainimview, linearLayout, listViewCountries, localCurrentlyListeningRecycleView,
          localPopularTagsRecycleView, localRadioRecycleView, personalisationtxtVw, recmainimview,
          scrollview, statemainimview, textView3, textView3c, textView3cc, textView3sv, textView3v,
          textView3vv, textView3xc, textView5, textViewz, textViewzW, textViewzk, topclickmainimview,
          topvotemainimview, viewAllCountries, viewAllFavRadio, viewAllLocalRadio,
          viewCurrentlyListeningRadio, viewPopularTagsRadio);
    }
    // getResourceName gives the full package:type/entry form. For example,
    // "com.ixranex.simapp.radiostations:id/scrollview" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate never receive a
    // partly filled binding. Lookups after the missing one are never run, so a layout missing
    // several views reports only the first of them in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
