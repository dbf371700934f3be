/*
 * Shows the saved favorite stations as a list of expandable rows, with a side drawer, an adaptive
 * banner at the bottom and a native ad in place of the list when no favorites exist. onCreate
 * builds the parts that never change: the banner, the drawer toggle, the navigation listeners and
 * a fresh shared dbHandler. onResume restyles the screen, resets the shared expanded position, and
 * calls json(), which builds the Api service; initiateExpander then reads the favorites through
 * dbHandler and attaches a new ExpandableFavRadioRCVAdaper. The player fragment is removed in
 * onPause and re-added in onResume, depending on the companion flag fragmentTransac_Allowed.
 * Native ads go nativeAds → refreshAd → populateUnifiedNativeAdView, and the latest ad is kept so
 * it can be destroyed when replaced or when the activity ends.
 */
package com.ixranex.simapp.radiostations

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.BASE_URL
import com.ixranex.simapp.radiostations.Activity_Main.Companion.darkTheme
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.fragmentTransac_Allowed
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mExpandedPosition
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mTimerRunning
import com.ixranex.simapp.radiostations.databinding.ActivityFavoriteMainActivityBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.CollapsingToolbarLayout

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Activity_Favorite_Radio : AppCompatActivity() {


    /**
     * Inflated lazily on first access, which is setContentView in onCreate; the views are then
     * found with findViewById, not through binding fields.
     */
    private val binding by lazy { ActivityFavoriteMainActivityBinding.inflate(layoutInflater) }

    /**
     * Reassigned by json() on every onResume; initiateExpander reads it, so json() must set it
     * before the adapter is attached.
     */
    lateinit var expanderRecyclerView: RecyclerView



    // The BANNER potion of the ad.
    private lateinit var adView_adaptive_banner: AdView




    /**
     * Latest loaded native ad, null until the first load; it is kept only so that
     * populateUnifiedNativeAdView and onDestroy can destroy it.
     */
    var currentNativeAdFavori: NativeAd? = null
    /**
     * Inflated once in onCreate with no parent and reused for every native ad load; refreshAd
     * moves it into ad_frame each time an ad arrives.
     */
    lateinit var adViewBigFavori: NativeAdView
    /** Gets an adaptive ad size in relation to the width of the ad_adaptivebanner_fav container. */
    private val adSize: AdSize
        get() {
            // Activity.display exists only from API 30 (R), so older versions get the display
            // through the window manager.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.display
            } else {
                windowManager.defaultDisplay
            }
            val outMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display?.getRealMetrics(outMetrics)
            } else {
                display?.getMetrics(outMetrics)
            }

            val density = outMetrics.density

            // The getter is first read from loadBanner inside onCreate, before layout has run, so
            // the width is usually 0 there and the screen-width fallback below applies.
            var adWidthPixels = findViewById<FrameLayout>(R.id.ad_adaptivebanner_fav)!!.width.toFloat()

            // If the ad container has not been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Converts pixels to dp for the SDK, for example a 1080 px width at density 2.75 gives
            // 392.7, truncated to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            // The SDK picks the banner height for this width in the current orientation, so a
            // rotation gives a different size.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any findViewById call below, or those lookups find no views.
        setContentView(binding.root)

        // Inflated with a null root, so it has no parent until refreshAd adds it to ad_frame.
        adViewBigFavori = LayoutInflater.from(this)
                .inflate(R.layout.ads_big, null) as NativeAdView


        // Shows the player fragment once at creation; later resumes add it again only when
        // fragmentTransac_Allowed is true.
        RadioFunction.ShowRadioPlayerFragment_holder_fav_list(supportFragmentManager)


        val toolbar = findViewById<Toolbar>(R.id.toolbar_fav) // Attaching the layout to the toolbar object
        setSupportActionBar(toolbar)

        // The completion callback is empty, so the banner load below starts without waiting for
        // initialization to finish.
        MobileAds.initialize(this) {}

        // create a new Banner
        adView_adaptive_banner = AdView(this)
        // Attach the BANNER ad to the banner_container
        val adaptive_banner_container = findViewById<FrameLayout>(R.id.ad_adaptivebanner_fav)
        // The banner must be in its container before loadBanner, which reads adSize from that
        // container's width.
        adaptive_banner_container.addView(adView_adaptive_banner)
        loadBanner()




        val mDrawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_fav)
        // The toggle gets the CoordinatorLayout so it can shift and shrink the page content while
        // the drawer slides.
        val mDrawerToggle = FavoriteDrawerToggle(
                    this,
                    findViewById<CoordinatorLayout>(R.id.holder_fav),
                    mDrawerLayout, toolbar
                )
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        // With a transparent scrim and no drawer elevation, the drawer shows no shadow or dimming
        // beside the moved content.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT)
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        mDrawerToggle.syncState()
        mDrawerLayout.drawerElevation =0F




        // Replaces the shared companion dbHandler; both adapters read favorites through it.
        dbHandler = DBHandler(applicationContext, null, null, DBHandler.DATABASE_VERSION)
        val barTitle = findViewById<TextView>(R.id.Action_bar_title)
        barTitle.text = getString(R.string.Favoris)




        val navRadio = findViewById<TextView>(R.id.nav_radio)
        // Each navigation item starts a new activity with no intent flags, so it is pushed on top
        // of this one.
        navRadio.setOnClickListener { startActivity(Intent(this@Activity_Favorite_Radio, Activity_Main::class.java)) }


        val navSetting = findViewById<ImageView>(R.id.nav_setting)
        navSetting.setOnClickListener { startActivity(Intent(this@Activity_Favorite_Radio, Activity_Setting::class.java)) }


        val navRateApp = findViewById<TextView>(R.id.nav_rate)
        navRateApp.setOnClickListener(View.OnClickListener { RadioFunction.rate(this@Activity_Favorite_Radio) })

        val navRemoveAds = findViewById<TextView>(R.id.nav_remove_ads)
        navRemoveAds.setOnClickListener(View.OnClickListener { RadioFunction.remove_ads(this@Activity_Favorite_Radio) })

        val navMoreApps = findViewById<TextView>(R.id.nav_more_apps)
        navMoreApps.setOnClickListener(View.OnClickListener { RadioFunction.more_apps(this@Activity_Favorite_Radio) })

        val addFavoriteButton = findViewById<ImageView>(R.id.floating_action_addStream)
        addFavoriteButton.setOnClickListener {  RadioFunction.adddialogue(this, false)
        }


    }

    fun json() {

        //building retrofit object
        val retrofit = Retrofit.Builder()
                .baseUrl("https://$BASE_URL")
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        // The generated Api proxy is handed to the outer adapter, which uses it to report station
        // clicks.
        val jsonService = retrofit.create(Api::class.java)

        expanderRecyclerView = findViewById<RecyclerView>(R.id.rv)
        initiateExpander(this, jsonService)
    }

    /**
     * Chooses between two states by favorite count: with at least one favorite, the delete-all
     * button is shown and the ad frame hidden; with none, the button is made invisible and a
     * native ad is requested into the ad frame.
     */
    private fun initiateExpander(radio: Activity_Favorite_Radio, retrofitService: Api?) {




        // Read again on every call, so a deletion followed by an activity recreate shows the new
        // list.
        val RadioList = dbHandler!!.customers


        if(RadioList.size > 0){
            radio.findViewById<ImageView>(R.id.delete_all_button).visibility = View.VISIBLE
            radio.findViewById<FrameLayout>(R.id.ad_frame).visibility = View.GONE
        }
        else{


            radio.findViewById<ImageView>(R.id.delete_all_button).visibility = View.INVISIBLE

            val ad_frame = radio.findViewById<FrameLayout>(R.id.ad_frame)
            ad_frame.visibility = View.VISIBLE
            // Runs on every resume while the list is empty, so each resume starts a new native ad
            // request.
            radio.nativeAds(ad_frame)
        }

        // This is your adapter that will be displayed


        val adaper = ExpandableFavRadioRCVAdaper(radio, retrofitService!!,RadioList)
        // This is the layout manager that will handle how the items are displayed
        radio.expanderRecyclerView.layoutManager = LinearLayoutManager(radio)
        // This will notify your adapter of the data it needs to display
        radio.expanderRecyclerView.adapter = adaper


    }




    /**
     * Restyles the screen, rebuilds the list, closes the search bar, restores the player fragment
     * and matches the alarm buttons to the shared timer state, in that order.
     */
    override fun onResume() {
        super.onResume()

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_fav)

        RadioFunction.gradiancolorDrawerlayout(drawerLayout, 0)

        val mainLayout = findViewById<RelativeLayout>(R.id.containerfav)
        RadioFunction.gradiancolorTransition(mainLayout, 0)

        val actionBarTitle = findViewById<TextView>(R.id.Action_bar_title)
        RadioFunction.textviewColor(actionBarTitle)


        //Apply gradiant for ads layout
        val adFrame = findViewById<FrameLayout>(R.id.ad_frame)
        // Applies the gradient to the ad frame whether or not it is visible, so it is styled if
        // initiateExpander shows it.
        RadioFunction.gradiancolorNativeAdslayout(adFrame, 0)

        // The two toolbar colours are swapped between the dark and light themes.
        if (darkTheme) {
            val CollapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_fav)
            RadioFunction.colouriseToolbar(CollapsingToolbar, Color.parseColor("#000000"), Color.parseColor("#FFFFFF"))
        } else {
            val CollapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_fav)
            RadioFunction.colouriseToolbar(CollapsingToolbar, Color.parseColor("#FFFFFF"), Color.parseColor("#000000"))
        }

        // Reset before json() builds the adapter, so every row binds collapsed after a resume; the
        // inner adapter indexes the list by this value.
        mExpandedPosition = RecyclerView.NO_POSITION
        json()


        // Every resume starts with the search field and its close and execute buttons hidden, and
        // only the open-search button and title shown.
        val openSearchField = findViewById<RelativeLayout>(R.id.search_open_view)
        openSearchField.visibility = View.INVISIBLE

        val closeSearchFieldButton = findViewById<ImageView>(R.id.close_search_button)
        closeSearchFieldButton.visibility = View.INVISIBLE

        val openSearchFieldButton = findViewById<ImageView>(R.id.open_search_button)
        openSearchFieldButton.visibility = View.VISIBLE

        val execute_search_button = findViewById<ImageView>(R.id.execute_search_button)
        execute_search_button.visibility = View.INVISIBLE

        val barTitle = findViewById<TextView>(R.id.Action_bar_title)
        barTitle.visibility = View.VISIBLE


        // A false flag skips re-adding the player for exactly one resume, because the flag is set
        // back to true right after.
        if (fragmentTransac_Allowed){
            RadioFunction.ShowRadioPlayerFragment_holder_fav_list(supportFragmentManager)
        }

        fragmentTransac_Allowed = true


        // The add and remove alarm buttons are never shown together; mTimerRunning picks which one
        // is visible.
        if (mTimerRunning) {
            val add_alarm_button = findViewById<ImageButton>(R.id.add_alarm_button)
            add_alarm_button.visibility = View.GONE



            val remove_alarm_button = findViewById<ImageButton>(R.id.remove_alarm_button)
            remove_alarm_button.visibility = View.VISIBLE
        } else {
            val add_alarm_button = findViewById<ImageButton>(R.id.add_alarm_button)
            add_alarm_button.visibility = View.VISIBLE

            val remove_alarm_button = findViewById<ImageButton>(R.id.remove_alarm_button)
            remove_alarm_button.visibility = View.GONE
        }

        // Paired with the pause call in onPause.
        adView_adaptive_banner.resume()





        // Reads the favorites a second time; with zero entries the empty-state image is shown,
        // otherwise it is hidden.
        if (dbHandler!!.customers!!.size == 0) {
            val playingRadioImg = findViewById<ImageView>(R.id.whenemptyfav_image)
            playingRadioImg.visibility = View.VISIBLE
            playingRadioImg.setImageDrawable(
                    ContextCompat.getDrawable(
                            this@Activity_Favorite_Radio,
                            R.drawable.ic_empty))

        }
        else{
            val playingRadioImg = findViewById<ImageView>(R.id.whenemptyfav_image)
            playingRadioImg.visibility = View.GONE
        }
    }





    /**
     * Releases the banner, the current native ad if one loaded, and the reused native ad view
     * before the activity is torn down.
     */
    override fun onDestroy() {
        adView_adaptive_banner.destroy()

        if (currentNativeAdFavori != null) {
            currentNativeAdFavori!!.destroy()
        }
        adViewBigFavori.destroy()
        super.onDestroy()
    }

    /**
     * Removes the player fragment before super.onPause, so the fragment is gone while this screen
     * is not in the foreground; if none is found an empty transaction is committed.
     */
    override fun onPause() {

        val manageFrag = supportFragmentManager
        val remove = manageFrag.beginTransaction()
        manageFrag.findFragmentById(R.id.fragment_radioplayer_holder_fav_list)?.let { remove.remove(it) }
        remove.commit()

        // Stops banner activity while paused; onResume resumes it.
        adView_adaptive_banner.pause()
        super.onPause()
    }


    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout_fav)

        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START)
        else
            super.onBackPressed()
    }

    /**
     * Destroys the previous ad before storing the new one, so at most one native ad is held at a
     * time.
     */
    private fun populateUnifiedNativeAdView(radio: Activity_Favorite_Radio, nativeAd: NativeAd, selectedAdView: NativeAdView) {
        if (radio.currentNativeAdFavori != null) {
            radio.currentNativeAdFavori?.destroy()
        }
        radio.currentNativeAdFavori = nativeAd


        // Each asset view is registered with the ad view by id so the SDK can track it; the layout
        // ads_big must contain these ids.
        selectedAdView.mediaView = selectedAdView.findViewById(R.id.ad_media)
        selectedAdView.headlineView = selectedAdView.findViewById(R.id.ad_headline)
        selectedAdView.bodyView = selectedAdView.findViewById(R.id.ad_body)
        selectedAdView.callToActionView = selectedAdView.findViewById(R.id.ad_call_to_action)
        selectedAdView.iconView = selectedAdView.findViewById(R.id.ad_app_icon)
        selectedAdView.priceView = selectedAdView.findViewById(R.id.ad_price)
        selectedAdView.starRatingView = selectedAdView.findViewById(R.id.ad_stars)
        selectedAdView.storeView = selectedAdView.findViewById(R.id.ad_store)
        selectedAdView.advertiserView = selectedAdView.findViewById(R.id.ad_advertiser)

        // The headline is guaranteed to be in every UnifiedNativeAd.
        if (selectedAdView.headlineView != null) {
            // The !! casts require that ads_big holds TextViews for the advertiser, body, price
            // and store, or this throws before any text is set.
            RadioFunction.nativeadstexViewColor(selectedAdView.headlineView!! as TextView, selectedAdView.advertiserView!! as TextView, selectedAdView.bodyView!! as TextView, selectedAdView.priceView!! as TextView, selectedAdView.storeView!! as TextView)
            (selectedAdView.headlineView!! as TextView).text = nativeAd.headline

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.body == null) {
                // Each optional asset below is hidden when the ad does not supply it and shown
                // again when a later ad does, because the same view is reused.
                selectedAdView.bodyView!!.visibility = View.GONE
            } else {
                selectedAdView.bodyView!!.visibility = View.VISIBLE
                (selectedAdView.bodyView!! as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                selectedAdView.callToActionView!!.visibility = View.GONE
            } else {
                selectedAdView.callToActionView!!.visibility = View.VISIBLE
                (selectedAdView.callToActionView!! as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                // The icon uses INVISIBLE rather than GONE, so its space stays reserved when the
                // ad has no icon.
                selectedAdView.iconView!!.visibility = View.INVISIBLE
            } else {
                (selectedAdView.iconView!! as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable)
                selectedAdView.iconView!!.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                selectedAdView.priceView!!.visibility = View.GONE
            } else {
                selectedAdView.priceView!!.visibility = View.VISIBLE
                (selectedAdView.priceView!! as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                selectedAdView.storeView!!.visibility = View.GONE
            } else {
                selectedAdView.storeView!!.visibility = View.VISIBLE
                (selectedAdView.storeView!! as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                selectedAdView.starRatingView!!.visibility = View.GONE
            } else {
                (selectedAdView.starRatingView!! as RatingBar).rating = nativeAd.starRating!!.toFloat()
                selectedAdView.starRatingView!!.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                selectedAdView.advertiserView!!.visibility = View.GONE
            } else {
                (selectedAdView.advertiserView!! as TextView).text = nativeAd.advertiser
                selectedAdView.advertiserView!!.visibility = View.VISIBLE
            }

        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        selectedAdView.setNativeAd(nativeAd)
    }

    /**
     * Builds a loader for the native ad unit id from resources; when an ad loads, it fills
     * adViewBigFavori and makes it the only child of ad_frame.
     */
    private fun refreshAd(radio: Activity_Favorite_Radio, ad_frame: FrameLayout) {

        val builder = AdLoader.Builder(radio, radio.resources.getString(R.string.native_Advanced_adUnitId))

        builder.forNativeAd { nativeAd -> // OnNativeAdLoadedListener implementation.
            populateUnifiedNativeAdView(radio, nativeAd, radio.adViewBigFavori)
            // adViewBigFavori may still be in ad_frame from an earlier load, and adding a view
            // that already has a parent throws IllegalStateException.
            ad_frame.removeAllViews()
            ad_frame.addView(radio.adViewBigFavori)
        }

        // Default video options; only the option objects required by the builder are set.
        val videoOptions = VideoOptions.Builder()
                .build()

        val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

        builder.withNativeAdOptions(adOptions)


        // Only the click, close, load and open callbacks are overridden, all empty;
        // onAdFailedToLoad is not overridden, so a failed load leaves ad_frame unchanged.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {}

            override fun onAdClosed() {}

            override fun onAdLoaded() {}

            override fun onAdOpened() {}
        }).build()

        // Sends one ad request per call.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Entry point used by initiateExpander when the favorites list is empty.
     */
    fun nativeAds(ad_frame: FrameLayout) {
        refreshAd(this, ad_frame)

    }

    /**
     * The unit id and size are set before loadAd, since the SDK needs both to load a banner.
     */
    private fun loadBanner() {
        // Create an ad request.
        adView_adaptive_banner!!.adUnitId = getResources().getString(R.string.adaptive_banner_adUnitId)
        adView_adaptive_banner!!.setAdSize(adSize)

        val adRequest = AdRequest.Builder().build()

        // Start loading the BANNER into the main banner_container
        adView_adaptive_banner!!.loadAd(adRequest)
    }






}
