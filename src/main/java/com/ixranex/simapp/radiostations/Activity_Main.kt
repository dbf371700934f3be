package com.ixranex.simapp.radiostations

import alirezat775.lib.downloader.Downloader

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.io.IOException
import java.util.Locale

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hosts the main screen. Its instance fields belong to one activity instance, while the companion
 * fields survive recreation of the activity and are reachable anywhere as Activity_Main.<field>.
 */
class Activity_Main : AppCompatActivity() {
    /**
     * Process-wide mutable state with no synchronisation. Everything in this file touches it from
     * the main thread, because Retrofit on Android delivers callbacks there. Values reset only
     * when the process is recreated, not when the activity is.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var dbHandler: DBHandler
        var db_empty = false
        var change_favIcon_notification_allowed = false
        var video_on = false
        var downloader: Downloader? = null
        var customdownloader: Downloader? = null
        var firstTimeOpened = false
        /**
         * Read by onResume to decide which of add_alarm_button and remove_alarm_button is visible;
         * true shows only the remove button.
         */
        var mTimerRunning: Boolean = false
        var mEndTime: Long = 0L
        var mTimeLeftInMillis: Long = 0L
        var mStartTimeInMillis: Long = 0L
        var mInterstitialAd: InterstitialAd? = null
        /**
         * These four starting values are replaced in onCreate by the saved "color1".."color4"
         * preferences, whose fallback there is black rather than this value. They therefore matter
         * only to code that reads them before the main screen's onCreate has run.
         */
        var color1: Int = RadioFunction.parseColor("#03071e")
        var color2: Int = RadioFunction.parseColor("#03071e")
        var color3: Int = RadioFunction.parseColor("#03071e")
        var color4: Int = RadioFunction.parseColor("#03071e")
        /**
         * Loaded in onCreate from the preference key "lightTheme" with default true. True selects
         * the dark dialog background and passes black, then white, to colouriseToolbar in
         * onResume.
         */
        var darkTheme = true
        const val REQUEST_CODE_PERMISSIONS = 101
        val REQUIRED_PERMISSIONS = arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        var mCountDownTimer: CountDownTimer? = null
        var repeat_tryconnect_server = -1
        var server_arraylist = arrayOf<String>(
            "de1.api.radio-browser.info",
            "fr1.api.radio-browser.info",
            "nl1.api.radio-browser.info"
        )
        /**
         * Bound to the main looper when the companion is first touched, so anything posted to it
         * runs on the UI thread whatever thread posts it.
         */
        val handlers: Handler = Handler(Looper.getMainLooper())
        var BASE_URL = "de1.api.radio-browser.info"
        /**
         * Assigned a localized string (languages, states, codecs, countries, tags or Recordings)
         * immediately before each start of Activity_List_Radio. Those launches carry no extras, so
         * this value is the only thing that differs between them.
         */
        var listviewAdress: String = ""
        var globalRadioName: String = ""
        var globalRadiotags: String = ""
        var globalRadiocountry: String = ""
        var globalRadiolanguage: String = ""
        var globalRadiobitrate: String = ""
        var globalRadiourl: String = ""
        var globalCountries_name_formcode: String = ""
        var globalRadioId: String = ""
        var globalImage: String = ""
        var globalRadiohomepage: String = ""
        var globalstateString: String = ""
        /**
         * Stream title (ICY metadata) of the playing station, shown in the player views.
         */
        var icy: String = ""
        val TAG: String = "MainActivity"
        var globalImgFavcolor: String = ""
        /**
         * Starts at RecyclerView.NO_POSITION, which is -1.
         */
        var mExpandedPosition: Int = RecyclerView.NO_POSITION
        var likedislike: Int =
            R.drawable.ic_like
        /**
         * Checked by onResume before it adds the player fragment. When it is false, the holder
         * stays empty after onPause has removed the fragment.
         */
        var fragmentTransac_Allowed: Boolean = true
        var globalidDeleted: Boolean =
            false
        var imagedefaulterror: Int = R.drawable.radioerror
        /**
         * onPause cancels this call only while isConnected is false; nothing in this class assigns
         * it.
         */
        var jsonCall: Call<List<RadioVariables>>? = null
        var firstTimeopenRecordfolder: Boolean = true
        /**
         * Decides in onPause whether the shared jsonCall is cancelled.
         */
        var isConnected: Boolean = false
        var shoinfidialogue: Boolean = false
        var isDownloadingCustomurl: Boolean = false
        var currentNativeAd: NativeAd? = null
        /**
         * Set in onCreate to the display density, which is dpi divided by 160; for example, a 420
         * dpi screen gives 2.625.
         */
        var scale = 0f

    }


    /**
     * Ad currently bound to adViewBigActivityMain. populateUnifiedNativeAdView destroys the
     * previous ad before replacing it, and onDestroy destroys the last one.
     */
    private var currentNativeAdActivityMain: NativeAd? = null
    private lateinit var binding: com.ixranex.simapp.radiostations.databinding.ActivityMainBinding
    lateinit var expanderRecyclerView: RecyclerView
    /**
     * Inflated once in onCreate and kept so that onDestroy can call destroy on it.
     */
    private lateinit var adViewSmall_activitymain: NativeAdView
    /**
     * A single view reused for every big native ad that refreshAd receives. Each new ad is bound
     * into this same view, and the view is then re-added to its frame.
     */
    private lateinit var adViewBigActivityMain: NativeAdView
    /**
     * Created in code in onCreate rather than inflated, then added to ad_adaptivebanner_main. Its
     * resume, pause and destroy calls follow the activity lifecycle.
     */
    private lateinit var adView_adaptive_banner: AdView
    /**
     * Parallel to popular_imagetagList: entry i here labels image i there. The tag adapter indexes
     * both lists with the same position, so they must have the same length.
     */
    private val popular_tagList: ArrayList<String> = ArrayList()
    private val popular_imagetagList: ArrayList<Int> = ArrayList()

    /**
     * Returns an anchored adaptive banner size for the current orientation, converting the width
     * from pixels to dp. Example: a 1080 px wide container at density 2.625 gives 1080 / 2.625 =
     * 411.4, which toInt truncates to 411 dp.
     */
    private fun getAdSize(): AdSize {
        // From API 30 on, this reads the activity's display and its real metrics; older versions
        // use the default display's metrics through the deprecated WindowManager path.
        val display =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) this.display else windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(outMetrics)
        } else {
            display?.getMetrics(outMetrics)
        }

        val density = outMetrics.density

        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_adaptivebanner_main).width.toFloat()

        // Not laid out yet: fall back to the screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        // The SDK chooses the banner height for this width and the current orientation. loadBanner
        // passes the result to the AdView before loading.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Order matters here. setContentView comes before every findViewById, and preferences,
     * including BASE_URL and the preferred country, are read before the country and local-station
     * requests start. The banner view is attached to its frame before loadBanner measures that
     * frame, and both popular-tag lists are filled before their adapter is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The binding's root is the DrawerLayout, so the whole screen, including the navigation
        // drawer, is this view.
        val drawerLayoutMain: DrawerLayout = binding.root
        setContentView(drawerLayoutMain)

        // Inflated with no parent, then handed with the ads_frame container to
        // RadioFunction.nativeSmallAds. The field keeps the view so that onDestroy can destroy it.
        this@Activity_Main.adViewSmall_activitymain =
            LayoutInflater.from(this@Activity_Main).inflate(
                R.layout.ads_small,
                null
            ) as NativeAdView
        RadioFunction.nativeSmallAds(
            this@Activity_Main, findViewById<FrameLayout>(R.id.ads_frame),
            this@Activity_Main.adViewSmall_activitymain
        )


        adViewBigActivityMain =
            LayoutInflater.from(this@Activity_Main).inflate(
                R.layout.ads_big,
                null
            ) as NativeAdView


        // Each colour falls back to black when it was never saved. These values replace the
        // companion defaults before onResume applies any styling.
        color1 =
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main)
                .getInt("color1", RadioFunction.parseColor("#000000"))
        color2 =
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main)
                .getInt("color2", RadioFunction.parseColor("#000000"))
        color3 =
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main)
                .getInt("color3", RadioFunction.parseColor("#000000"))
        color4 =
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main)
                .getInt("color4", RadioFunction.parseColor("#000000"))
        darkTheme =
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main)
                .getBoolean("lightTheme", true)
        // Defaults to false, so a fresh install, or one with cleared data, takes the first-launch
        // branch below.
        firstTimeOpened =
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main)
                .getBoolean("first time open", false)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Country and server live in the "prefs" file, while colours, theme and the first-open
        // flag live in the default preference file. Reading a key from the other file silently
        // yields the fallback value.
        val sharedPref =
            getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Only the host is stored; the fallback host is used when the key is missing.
        BASE_URL =
            sharedPref.getString("prefered_servers", "de1.api.radio-browser.info")!!
        // Runs on first launch only. It saves the device region as the preferred country, prompts
        // about battery optimisation and then persists the first-open flag, so later launches skip
        // all of this.
        if (!firstTimeOpened) {
            // apply() writes to disk asynchronously but updates the in-memory value at once. The
            // getString reads further down in this method therefore already see this country.
            sharedPref.edit().putString(
                "prefered_countrie",
                Locale.getDefault().country
            ).apply()

            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@Activity_Main)
            alertDialog.setMessage(resources.getString(R.string.batterieoptimisationmessage))
            alertDialog.setPositiveButton(
                "GO"
            ) { dialogInterface, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val isIgnoringOptimizations =
                        (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                            packageName
                        )
                    if (!isIgnoringOptimizations) {
                        try {
                            // Opens the system screen for battery optimisation settings, and only
                            // when the app is not already exempt.
                            startActivityForResult(
                                Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
                                0
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
                dialogInterface.dismiss()


            }


            val alert: AlertDialog = alertDialog.create()
            alert.show()
            // The styling follows show() because getButton returns null until the dialog has been
            // shown. The branches only swap which of the two colours is the background and which
            // is the button text.
            if (darkTheme) {
                alert.window!!.setBackgroundDrawableResource(R.color.dark_Secondary_Backround)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@Activity_Main, R.color.txtGray))

            } else {
                alert.window!!.setBackgroundDrawableResource(R.color.txtGray)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            this@Activity_Main,
                            R.color.dark_Secondary_Backround
                        )
                    )
            }

            // Set and saved right away, without waiting for the user's answer, so closing the
            // dialog any way still counts as the first launch having happened.
            firstTimeOpened = true
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Main).edit()
                .putBoolean(
                    "first time open",
                    firstTimeOpened
                ).apply()

        }
        // Fills globalCountries_name_formcode, which the next line displays.
        RadioFunction.country_code_to_name(
            sharedPref.getString(
                "prefered_countrie",
                "Choose default countrie in stetting"
            )!!
        )
        findViewById<TextView>(R.id.textViewz).text = globalCountries_name_formcode
        AppRater.app_launched(this)

        // Starts loading the large native ad. refreshAd puts it into ads_frames only once an ad
        // arrives.
        nativeAds1(findViewById<FrameLayout>(R.id.ads_frames))


        // Initialisation runs with an empty completion callback, and the ad loads in this method
        // start without waiting for it.
        MobileAds.initialize(this@Activity_Main) {}
        // The banner is built in code so that its size can be computed from its container;
        // loadBanner runs right after it is attached.
        adView_adaptive_banner = AdView(this@Activity_Main)
        findViewById<FrameLayout>(R.id.ad_adaptivebanner_main).addView(adView_adaptive_banner)
        loadBanner()

        scale = this@Activity_Main.resources.displayMetrics.density

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val holdermain = findViewById<CoordinatorLayout>(R.id.holderMain);
        val drawerToggle = NavDrawerToggle(this@Activity_Main, holdermain, drawerLayout, toolbar)
        drawerLayout.addDrawerListener(drawerToggle)
        // A transparent scrim and zero drawer elevation leave the content beneath the open drawer
        // undimmed and without a shadow.
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        drawerToggle.syncState()


        drawerLayout.drawerElevation = 0f

        findViewById<TextView>(R.id.Action_bar_title).text =
            resources.getString(R.string.Radio)

        // Each of these three tiles sets listviewAdress just before startActivity. The value
        // therefore belongs to the last tile pressed when Activity_List_Radio is created.
        findViewById<FrameLayout>(R.id.btn_language).setOnClickListener {
            val intent = Intent(
                this,
                Activity_List_Radio::class.java
            )
            listviewAdress = resources.getString(R.string.languages)
            startActivity(intent)

        }
        findViewById<FrameLayout>(R.id.btn_states).setOnClickListener {
            val intent = Intent(
                this,
                Activity_List_Radio::class.java
            )
            listviewAdress = resources.getString(R.string.states)
            startActivity(intent)

        }
        findViewById<FrameLayout>(R.id.btn_codecs).setOnClickListener {
            val intent = Intent(
                this,
                Activity_List_Radio::class.java
            )
            listviewAdress = resources.getString(R.string.codecs)
            startActivity(intent)

        }

        findViewById<ImageView>(R.id.nav_setting).setOnClickListener {
            val intent = Intent(
                this,
                Activity_Setting::class.java
            )
            startActivity(intent)
        }
        findViewById<TextView>(R.id.nav_rate).setOnClickListener {
            RadioFunction.rate(this)

        }
        findViewById<TextView>(R.id.nav_remove_ads).setOnClickListener {
            RadioFunction.remove_ads(this)

        }
        // This entry is the current screen, so it only closes the drawer.
        findViewById<TextView>(R.id.nav_radio).setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
        findViewById<TextView>(R.id.nav_more_apps).setOnClickListener {
            RadioFunction.more_apps(this)

        }

        findViewById<TextView>(R.id.view_all_countries).setOnClickListener {
            listviewAdress = resources.getString(R.string.countries)
            val intent = Intent(this, Activity_List_Radio::class.java)
            startActivity(intent)
        }

        // TagName carries the preferred country code, with fallback "TN" here rather than the
        // placeholder sentence used elsewhere. The code is converted again so that
        // globalCountries_name_formcode matches the value put in the extra.
        // ContextCompat.startActivity with an empty Bundle passes no launch options.
        findViewById<TextView>(R.id.view_all_local_radio).setOnClickListener {
            val intent = Intent(
                this,
                Activity_Radios::class.java
            )
            intent.putExtra("TagName", sharedPref.getString("prefered_countrie", "TN")!!)
            RadioFunction.country_code_to_name(
                sharedPref.getString(
                    "prefered_countrie",
                    "TN"
                )!!
            )
            intent.putExtra("title_full_name_country", globalCountries_name_formcode)
            ContextCompat.startActivity(this, intent, Bundle())
        }
        findViewById<FrameLayout>(R.id.view_all_fav_radio).setOnClickListener {
            RadioFunction.QueryText(
                context = this,
                destActivity = Activity_Favorite_Radio::class.java
            )
        }
        // This tile and the Top Votes and Currently listening launches all send TagName "300" and
        // differ only in their Top_vote_clicks extra.
        findViewById<FrameLayout>(R.id.btn_Top_Clicks).setOnClickListener {
            val intent = Intent(
                this,
                Activity_Radios::class.java
            )
            intent.putExtra("TagName", "300")
            intent.putExtra("Top_vote_clicks", "Top clicks")
            ContextCompat.startActivity(this, intent, Bundle())
        }
        findViewById<FrameLayout>(R.id.btn_Top_Votes).setOnClickListener {
            val intent = Intent(
                this,
                Activity_Radios::class.java
            )
            intent.putExtra("TagName", "300")
            intent.putExtra("Top_vote_clicks", "Top Votes")
            ContextCompat.startActivity(this, intent, Bundle())
        }
        findViewById<FrameLayout>(R.id.btn_Recoded_files).setOnClickListener {
            val intent = Intent(
                this,
                Activity_List_Radio::class.java
            )
            listviewAdress = resources.getString(R.string.Recordings)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.view_currently_listening_radio).setOnClickListener {
            val intent = Intent(
                this,
                Activity_Radios::class.java
            )
            intent.putExtra("TagName", "300")
            intent.putExtra("Top_vote_clicks", "Currently listening")
            ContextCompat.startActivity(this, intent, Bundle())
        }
        findViewById<TextView>(R.id.view_popular_tags_radio).setOnClickListener {
            listviewAdress = resources.getString(R.string.tags)
            val intent = Intent(this, Activity_List_Radio::class.java)
            startActivity(intent)
        }
        // Both requests are asynchronous, so onCreate returns before either row is filled; each
        // callback fills its own RecyclerView whenever it arrives.
        jSon_list_of_country_Calls()
        json_Local_radio_calls()
        // Both lists must be filled before the adapter below is created. The adapter keeps
        // references to these same lists, so its item count is 8 from the start.
        addtagpopulat()
        addimagetagpopulat()
        findViewById<RecyclerView>(R.id.local_popular_tags_recycle_view).layoutManager =
            LinearLayoutManager(
                this@Activity_Main,
                RecyclerView.HORIZONTAL,
                false
            )
        findViewById<RecyclerView>(R.id.local_popular_tags_recycle_view).adapter =
            PopularTag_adapter(
                popular_tagList,
                popular_imagetagList,
                this@Activity_Main
            )

    }

    /**
     * The ad unit and size are set on the AdView before loadAd. getAdSize reads the container
     * width, so the banner must already be attached when this runs.
     */
    private fun loadBanner() {
        adView_adaptive_banner.adUnitId = resources.getString(R.string.adaptive_banner_adUnitId)
        adView_adaptive_banner.setAdSize(getAdSize())
        val adRequest = AdRequest.Builder().build()
        adView_adaptive_banner.loadAd(adRequest)
    }

    /**
     * Builds a fresh Retrofit client on each call and enqueues getCountrycodes. On success, the
     * country names and station counts feed a CountryAdapter in listViewCountries; any failure
     * goes to RadioFunction.OnfailiurejsonCall.
     */
    fun jSon_list_of_country_Calls() {
        Retrofit.Builder()
            .baseUrl("https://$BASE_URL")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
            .getCountrycodes()
            .enqueue(object : Callback<List<RadioVariables>> {
                override fun onResponse(
                    call: Call<List<RadioVariables>>,
                    response: Response<List<RadioVariables>>
                ) {
                    // A non-successful response goes the way of a failed request.
                    if (response.isSuccessful) {
                        // Both names refer to the same parsed list; the loops below read different
                        // fields from it.
                        val list_name = response.body()!!
                        val list_stationCount = response.body()!!

                        // Copies one field per element into an array of the same length. With 3
                        // countries the loop fills indexes 0, 1 and 2, while an empty body gives
                        // empty arrays and an empty row.
                        val listname = arrayOfNulls<String?>(list_name.size).apply {
                            var i = 0
                            while (i <= list_name.lastIndex) {
                                this[i] = list_name[i].name
                                i++
                            }
                        }
                        val liststationCount = arrayOfNulls<String?>(list_name.size).apply {
                            var i = 0
                            while (i <= list_name.lastIndex) {
                                this[i] = list_stationCount[i].stationcount
                                i++
                            }
                        }

                        // expanderRecyclerView is one field shared by all three requests. It is
                        // set here and read by initiateExpander in the same main-thread callback,
                        // so no other callback can change it in between.
                        expanderRecyclerView = findViewById(R.id.listViewCountries)
                        initiateExpander(
                            this@Activity_Main,
                            list_name,
                            listname,
                            liststationCount,
                            list_name.size
                        )
                    } else onFailure(call, HttpException(response))
                }

                override fun onFailure(call: Call<List<RadioVariables>>, t: Throwable) {
                    // Neither the call nor the throwable is passed on. HTTP errors rerouted
                    // through HttpException end here the same way as network errors.
                    RadioFunction.OnfailiurejsonCall(
                        this@Activity_Main,
                        null,
                        JsonListOfCountryCallsFailure(this@Activity_Main)
                    )
                }

                private fun initiateExpander(
                    activityMain: Activity_Main,
                    listname: List<RadioVariables>,
                    country: Array<String?>,
                    stationcount: Array<String?>,
                    size: Int,
                ) {
                    // requireNoNulls throws IllegalArgumentException when any country name or
                    // station count is null, so a single null field stops this adapter from being
                    // built.
                    val adepter = CountryAdapter(
                        listname,
                        country.requireNoNulls(),
                        stationcount.requireNoNulls(),
                        size,
                        activityMain,
                        activityMain
                    )
                    expanderRecyclerView.layoutManager =
                        LinearLayoutManager(activityMain, RecyclerView.HORIZONTAL, false)
                    expanderRecyclerView.adapter = adepter
                }

            })
    }

    /**
     * Fetches the stations for the saved country code and splits each response field into its own
     * array. It hands these arrays, together with the call and the Api instance, to
     * LocalRadioExpandableRecyclerViewAdapter in local_radio_recycle_view.
     */
    fun json_Local_radio_calls() {
        val sharedPref =
            getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val LocalRadioApi = Retrofit.Builder()
            .baseUrl("https://$BASE_URL")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
        // When no country is saved, the fallback sentence itself is sent as the code. On first
        // launch, onCreate stores the device region before this method runs.
        val LocalRadiocall = LocalRadioApi.getRadio_ByCountries_code_exact(
            sharedPref.getString("prefered_countrie", "Choose default countrie in stetting")!!
        )

        LocalRadiocall.enqueue(object : Callback<List<RadioVariables>> {
            override fun onResponse(
                call: Call<List<RadioVariables>>,
                response: Response<List<RadioVariables>>
            ) {
                if (response.isSuccessful) {
                    // All ten names point to the same list; each loop below extracts one field
                    // from it.
                    val list_name = response.body()!!
                    val list_url = response.body()!!
                    val list_homepage = response.body()!!
                    val list_favicon = response.body()!!
                    val list_tags = response.body()!!
                    val list_country = response.body()!!
                    val list_state = response.body()!!
                    val list_bitrate = response.body()!!
                    val list_language = response.body()!!
                    val list_id = response.body()!!

                    // The ten arrays are parallel, so index i in every array describes station i
                    // of the response. Unlike the country row, null fields are kept here and
                    // passed on as they are.
                    val listname = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_name[i].name
                            i++
                        }
                    }

                    val listurl = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_url[i].url_resolved
                            i++
                        }
                    }

                    val listhomepage = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_homepage[i].homepage
                            i++
                        }
                    }
                    // Sized from list_favicon, which is the same list as list_name, so the lengths
                    // agree.
                    val listfavicon = arrayOfNulls<String?>(list_favicon.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_favicon[i].favicon
                            i++
                        }
                    }
                    val listtags = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_tags[i].tags
                            i++
                        }
                    }
                    val listcountry = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_country[i].country
                            i++
                        }
                    }
                    val liststate = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_state[i].state
                            i++
                        }
                    }
                    val listlanguage = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_language[i].language
                            i++
                        }
                    }
                    val listbitrate = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_bitrate[i].bitrate
                            i++
                        }
                    }

                    val listid = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_id[i].stationuuid
                            i++
                        }
                    }

                    // Reassigns the shared field to this row's view before initiateExpander reads
                    // it.
                    expanderRecyclerView = findViewById(R.id.local_radio_recycle_view)
                    initiateExpander(
                        this@Activity_Main,
                        list_name,
                        list_favicon,
                        listname,
                        listurl,
                        listhomepage,
                        listfavicon,
                        listtags,
                        listcountry,
                        liststate,
                        listlanguage,
                        listbitrate,
                        listid,
                        LocalRadiocall,
                        LocalRadioApi
                    )
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<List<RadioVariables>>, t: Throwable) {
                // Failures of this request are reported with a JsonLocalRadioCallsFailure object,
                // and HTTP errors arrive here through the else branch above.
                RadioFunction.OnfailiurejsonCall(
                    this@Activity_Main,
                    null,
                    JsonLocalRadioCallsFailure(this@Activity_Main)
                )
            }

            private fun initiateExpander(
                activityMain: Activity_Main,
                listname: List<RadioVariables>,
                listfavicon: List<RadioVariables>,
                name: Array<String?>,
                url: Array<String?>,
                homepage: Array<String?>,
                favicon: Array<String?>,
                tags: Array<String?>,
                country: Array<String?>,
                state: Array<String?>,
                language: Array<String?>,
                bitrate: Array<String?>,
                stationuuid: Array<String?>,
                LocalRadiocall: Call<List<RadioVariables>>,
                LocalRadioApi: Api,
            ) {

                // The call is wrapped in a Ref.ObjectRef whose element starts as the call that
                // produced this data. The adapter also receives the Api instance and this
                // activity.
                val adepter = LocalRadioExpandableRecyclerViewAdapter(
                    listname,
                    listfavicon,
                    name,
                    url,
                    homepage,
                    favicon,
                    tags,
                    country,
                    state,
                    language,
                    bitrate,
                    stationuuid,
                    activityMain,
                    Ref.ObjectRef<Call<List<RadioVariables>>>().apply { element = LocalRadiocall },
                    LocalRadioApi
                )
                expanderRecyclerView.layoutManager =
                    LinearLayoutManager(activityMain, RecyclerView.HORIZONTAL, false)
                expanderRecyclerView.adapter = adepter

            }
        })
    }

    /**
     * Called from onResume rather than onCreate, so this row is requested again every time the
     * screen comes back, the first time included. The request passes the fixed argument "30" to
     * getRadio_Bylastclick.
     */
    fun json_currently_listening_radio_calls() {

        val currentlylisteningApi = Retrofit.Builder()
            .baseUrl("https://$BASE_URL")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
        val currentlylisteningCall =
            currentlylisteningApi.getRadio_Bylastclick("30")
        currentlylisteningCall.enqueue(object : Callback<List<RadioVariables>> {
            override fun onResponse(
                call: Call<List<RadioVariables>>,
                response: Response<List<RadioVariables>>
            ) {
                if (response.isSuccessful) {
                    val list_name = response.body()!!
                    val list_url = response.body()!!
                    val list_homepage = response.body()!!
                    val list_favicon = response.body()!!
                    val list_tags = response.body()!!
                    val list_country = response.body()!!
                    val list_state = response.body()!!
                    val list_bitrate = response.body()!!
                    val list_language = response.body()!!
                    val list_id = response.body()!!

                    // Uses the same parallel-array layout as the local-station row: index i of
                    // every array belongs to station i.
                    val listname = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_name[i].name
                            i++
                        }
                    }

                    val listurl = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_url[i].url_resolved
                            i++
                        }
                    }

                    val listhomepage = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_homepage[i].homepage
                            i++
                        }
                    }
                    val listfavicon = arrayOfNulls<String?>(list_favicon.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_favicon[i].favicon
                            i++
                        }
                    }
                    val listtags = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_tags[i].tags
                            i++
                        }
                    }
                    val listcountry = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_country[i].country
                            i++
                        }
                    }
                    val liststate = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_state[i].state
                            i++
                        }
                    }
                    val listlanguage = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_language[i].language
                            i++
                        }
                    }
                    val listbitrate = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_bitrate[i].bitrate
                            i++
                        }
                    }

                    val listid = arrayOfNulls<String?>(list_name.size).apply {
                        var i = 0
                        while (i <= list_name.lastIndex) {
                            this[i] = list_id[i].stationuuid
                            i++
                        }
                    }

                    // This row has its own RecyclerView but goes through the same shared
                    // expanderRecyclerView field.
                    expanderRecyclerView = findViewById(R.id.local_currently_listening_recycle_view)
                    initiateExpander(
                        this@Activity_Main,
                        list_name,
                        list_favicon,
                        listname,
                        listurl,
                        listhomepage,
                        listfavicon,
                        listtags,
                        listcountry,
                        liststate,
                        listlanguage,
                        listbitrate,
                        listid,
                        currentlylisteningCall,
                        currentlylisteningApi
                    )
                } else onFailure(call, HttpException(response))
            }

            override fun onFailure(call: Call<List<RadioVariables>>, t: Throwable) {
                // Failures here are reported with a RetryJsonCurrentlyListening object instead of
                // the failure objects used by the other two rows.
                RadioFunction.OnfailiurejsonCall(
                    this@Activity_Main,
                    null,
                    RetryJsonCurrentlyListening(this@Activity_Main)
                )
            }

            private fun initiateExpander(
                activityMain: Activity_Main,
                listname: List<RadioVariables>,
                listfavicon: List<RadioVariables>,
                name: Array<String?>,
                url: Array<String?>,
                homepage: Array<String?>,
                favicon: Array<String?>,
                tags: Array<String?>,
                country: Array<String?>,
                state: Array<String?>,
                language: Array<String?>,
                bitrate: Array<String?>,
                stationuuid: Array<String?>,
                currentlylisteningCall: Call<List<RadioVariables>>,
                currentlylisteningApi: Api,
            ) {

                val adepter = CurrentlyListeningExpandableRecyclerViewAdapter(
                    listname,
                    listfavicon,
                    name,
                    url,
                    homepage,
                    favicon,
                    tags,
                    country,
                    state,
                    language,
                    bitrate,
                    stationuuid,
                    activityMain,
                    Ref.ObjectRef<Call<List<RadioVariables>>>().apply { element = currentlylisteningCall },
                    currentlylisteningApi
                )
                expanderRecyclerView.layoutManager =
                    LinearLayoutManager(activityMain, RecyclerView.HORIZONTAL, false)
                expanderRecyclerView.adapter = adepter

            }
        })
    }

    /**
     * Appends, so each call adds eight more labels; onCreate calls it once per activity instance.
     * The order (News, Pop, Hits, Rock, Electronic, Country, Reggae, Latin) must match
     * addimagetagpopulat.
     */
    fun addtagpopulat() {
        popular_tagList.add(resources.getString(R.string.News))
        popular_tagList.add(resources.getString(R.string.Pop))
        popular_tagList.add(resources.getString(R.string.Hits))
        popular_tagList.add(resources.getString(R.string.Rock))
        popular_tagList.add(resources.getString(R.string.Electronic))
        popular_tagList.add(resources.getString(R.string.Country))
        popular_tagList.add(resources.getString(R.string.Reggae))
        popular_tagList.add(resources.getString(R.string.Latin))
    }

    /**
     * Uses the same order as addtagpopulat; for example, position 3 pairs the Rock label with
     * R.drawable.rock.
     */
    fun addimagetagpopulat() {
        popular_imagetagList.add(R.drawable.news)
        popular_imagetagList.add(R.drawable.pop)
        popular_imagetagList.add(R.drawable.hits)
        popular_imagetagList.add(R.drawable.rock)
        popular_imagetagList.add(R.drawable.electronic)
        popular_imagetagList.add(R.drawable.country)
        popular_imagetagList.add(R.drawable.reggae)
        popular_imagetagList.add(R.drawable.latin)
    }

    /**
     * A nested class rather than an inner one, so it has no link to the activity and takes its
     * data and context through the constructor. items and images must be the same length.
     */
    class PopularTag_adapter(
        val items: ArrayList<String>,
        val images: ArrayList<Int>,
        val context: Context
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.tiket_recycler_viewradio_horizantal,
                    parent,
                    false
                )
            )
        }

        /**
         * A new Intent is built on every bind and the click listener is replaced, so a recycled
         * holder always launches with the tag at its current position. TagName is the localized
         * label text; position 0, for example, sends the News string.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            RadioFunction.textviewColor(holder.name_popular_tag)
            holder.name_popular_tag.text = items[position]
            RadioFunction.funGlideInt(
                context,
                images[position],
                imagedefaulterror,
                holder.faviconImage_View_horizantal
            )
            val intent = Intent(context, Activity_Radios::class.java)
            holder.cardView_MainRadio_horizontal.setOnClickListener {
                intent.putExtra("TagName", items[position])
                ContextCompat.startActivity(context, intent, Bundle())
            }

        }


    }

    /**
     * Caches the three child views of one tag card, so binding needs no further lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardView_MainRadio_horizontal: LinearLayout =
            view.findViewById(R.id.cardViewMainRadio_horizontal)
        val name_popular_tag: TextView = view.findViewById(R.id.pop_tag_horizantal)
        var faviconImage_View_horizantal: ImageView =
            view.findViewById(R.id.faviconImageView_horizantal)

    }

    /**
     * Runs on every return to the screen. It reapplies colours and images, resets the search bar,
     * syncs the alarm buttons with the timer flag, resumes the banner and refetches the
     * currently-listening row; super.onResume is called last.
     */
    override fun onResume() {
        RadioFunction.gradiancolorDrawerlayout(findViewById<DrawerLayout>(R.id.drawer_layout), 0)
        RadioFunction.gradiancolorTransition(findViewById<RelativeLayout>(R.id.containerMain), 0)
        RadioFunction.textviewColor(findViewById<TextView>(R.id.textViewz))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.textView5))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.textViewzW))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.textViewzk))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.personalisationtxtVw))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.exploretxtVw))
        RadioFunction.textviewColor(findViewById<TextView>(R.id.Action_bar_title))
        RadioFunction.gradiancolorNativeAdslayout(findViewById<FrameLayout>(R.id.ads_frame), 0)
        RadioFunction.gradiancolorNativeAdslayout(findViewById<FrameLayout>(R.id.ads_frames), 0)
        RadioFunction.funGlideInt(
            this,
            R.drawable.favoris,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.favmainimview)
        )
        RadioFunction.funGlideInt(
            this,
            R.drawable.recordings,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.recmainimview)
        )
        RadioFunction.funGlideInt(
            this,
            R.drawable.topcliks,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.topclickmainimview)
        )
        RadioFunction.funGlideInt(
            this,
            R.drawable.topvote,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.topvotemainimview)
        )
        RadioFunction.funGlideInt(
            this,
            R.drawable.languages,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.languagemainimview)
        )
        RadioFunction.funGlideInt(
            this,
            R.drawable.states,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.statemainimview)
        )
        RadioFunction.funGlideInt(
            this,
            R.drawable.codec,
            R.drawable.border_shadow,
            findViewById<ImageView>(R.id.codecmainimview)
        )

        // Passes black, then white, when darkTheme is true, and white, then black, otherwise.
        if (darkTheme) {
            RadioFunction.colouriseToolbar(
                findViewById<CollapsingToolbarLayout>(R.id.toolbars), Color.parseColor("#000000"),
                Color.parseColor("#FFFFFF")
            )


        } else {
            RadioFunction.colouriseToolbar(
                findViewById<CollapsingToolbarLayout>(R.id.toolbars), Color.parseColor("#FFFFFF"),
                Color.parseColor("#000000")
            )


        }


        // The player fragment is added only while fragmentTransac_Allowed is true. onPause removes
        // it again, so each resume starts with no fragment in the holder.
        if (fragmentTransac_Allowed) {
            RadioFunction.ShowRadioPlayerFragment_radiomain(supportFragmentManager)
        }
        // Returns the search bar to its closed state, in which only the open button and the title
        // are visible.
        findViewById<RelativeLayout>(R.id.search_open_view).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.close_search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.execute_search_button).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.Action_bar_title).visibility = View.VISIBLE

        // Exactly one alarm button is shown, chosen from the shared mTimerRunning flag.
        if (mTimerRunning) {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.GONE
        }

        adView_adaptive_banner.resume()
        json_currently_listening_radio_calls()

        super.onResume()

    }

    /**
     * Removes the player fragment from its holder; when none is there, an empty transaction is
     * committed. The commit happens before super.onPause, while fragment state can still change.
     */
    override fun onPause() {
        val remove = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentById(R.id.fragment_radioplayer_holder_radiomain)?.let { remove.remove(it) }
        remove.commit()

        // The shared jsonCall is cancelled only when isConnected is false; a call made while
        // connected keeps running after the screen pauses.
        if (!isConnected) {
            jsonCall?.cancel()
        }
        // Paired with resume() in onResume.
        adView_adaptive_banner.pause()
        super.onPause()
    }

    /**
     * Releases the banner, the shared native ad, this screen's native ad and the small native ad
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView_adaptive_banner.destroy()
        // currentNativeAd is a companion field, so this destroys whichever ad was last stored
        // there, whatever screen stored it.
        currentNativeAd?.destroy()
        currentNativeAdActivityMain?.destroy()
        adViewSmall_activitymain.destroy()
    }

    /**
     * While the drawer is open, back only closes it; the next back press gets the default
     * behaviour.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Binds one native ad into the reused big ad view. The previous ad is destroyed first, the
     * asset views are registered and each optional asset is shown or hidden; setNativeAd comes
     * last, so the SDK sees the finished view.
     */
    private fun populateUnifiedNativeAdView(
        activity: Activity_Main,
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {

        // The stored ad is destroyed before the new one takes its place, so this field holds at
        // most one ad.
        activity.currentNativeAdActivityMain?.destroy()
        activity.currentNativeAdActivityMain = nativeAd

        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // When the layout has no headline view, all text and visibility handling is skipped and
        // only the registration and setNativeAd happen. The casts assume ads_big holds TextViews
        // for headline, advertiser, body, price and store.
        if (adView.headlineView != null) {
            RadioFunction.nativeadstexViewColor(
                (adView.headlineView as TextView),
                (adView.advertiserView as TextView),
                (adView.bodyView as TextView),
                (adView.priceView as TextView),
                (adView.storeView as TextView)
            )

            (adView.headlineView as TextView).text = nativeAd.headline

            // The headline is guaranteed to be in every UnifiedNativeAd.

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.body == null) {
                // Because the same view is reused, each optional asset is explicitly shown or
                // hidden. An ad without a body therefore never keeps the previous ad's body text
                // visible.
                adView.bodyView!!.visibility = View.GONE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.GONE
            } else {

                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.GONE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.GONE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }




            if (nativeAd.starRating == null) {
                adView.starRatingView!!.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Requests one native ad with the unit id from resources. When it arrives, it is bound into
     * adViewBigActivityMain, which then becomes the only child of ads_frames. Only the forNativeAd
     * callback touches the frame, so a failed load leaves ads_frames as it was.
     */
    private fun refreshAd(
        activity: Activity_Main,
        ads_frames: FrameLayout
    ) {
        val builder =
            AdLoader.Builder(activity, activity.resources.getString(R.string.native_Advanced_adUnitId))

        builder.forNativeAd { nativeAd -> // You must call destroy on old ads when you are done with them,
            // otherwise you will have a memory leak.
            populateUnifiedNativeAdView(activity, nativeAd, activity.adViewBigActivityMain)
            // Clearing first also detaches the reused view when it is already this frame's child,
            // because addView throws for a view that still has a parent.
            ads_frames.removeAllViews()
            ads_frames.addView(activity.adViewBigActivityMain)
        }

        // Default video options; the native ad options carry nothing else.
        val videoOptions = VideoOptions.Builder().build()

        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {}

            override fun onAdClosed() {}

            override fun onAdOpened() {}

            override fun onAdLoaded() {}

        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Called from onCreate; each call loads one ad into the given frame.
     */
    fun nativeAds1(ads_frames: FrameLayout) {
        refreshAd(this@Activity_Main, ads_frames)
    }


}
