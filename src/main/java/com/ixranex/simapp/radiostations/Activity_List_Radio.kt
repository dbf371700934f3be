/*
 * Shows one browsable list, either a radio category or the saved recordings, picked by the shared
 * listviewAdress value from Activity_Main's companion. onCreate inflates the layout, adds an
 * adaptive banner, wires the navigation drawer with a slide-and-shrink animation and sets the
 * title. onResume then either fetches the category through Retrofit and hands it to
 * RadioListAdapter, or fills the same RecyclerView with RecordedFilesAdapter and sets up the
 * download button. Both branches bind the listViewCountries_liradio view, so whichever adapter was
 * set last is the one shown. onResume also reapplies theme colors, resets the search bar and alarm
 * buttons, and resumes the banner, which onPause and onDestroy pause and destroy.
 */
package com.ixranex.simapp.radiostations

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.BASE_URL
import com.ixranex.simapp.radiostations.Activity_Main.Companion.customdownloader
import com.ixranex.simapp.radiostations.Activity_Main.Companion.darkTheme
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.isConnected
import com.ixranex.simapp.radiostations.Activity_Main.Companion.isDownloadingCustomurl
import com.ixranex.simapp.radiostations.Activity_Main.Companion.jsonCall
import com.ixranex.simapp.radiostations.Activity_Main.Companion.listviewAdress
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mTimerRunning
import com.ixranex.simapp.radiostations.Activity_Main.Companion.scale
import com.ixranex.simapp.radiostations.RadioFunction.OnfailiurejsonCall
import com.ixranex.simapp.radiostations.RadioFunction.ShowRadioPlayerFragment_radio_List
import com.ixranex.simapp.radiostations.RadioFunction.adddialogue
import com.ixranex.simapp.radiostations.RadioFunction.colouriseToolbar
import com.ixranex.simapp.radiostations.RadioFunction.draweritemsColor
import com.ixranex.simapp.radiostations.RadioFunction.getData
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorDrawerlayout
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorTransition
import com.ixranex.simapp.radiostations.RadioFunction.more_apps
import com.ixranex.simapp.radiostations.RadioFunction.rate
import com.ixranex.simapp.radiostations.RadioFunction.remove_ads
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.ixranex.simapp.radiostations.databinding.ActivityListRadioBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pranavpandey.android.dynamic.toasts.DynamicToast

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Activity_List_Radio : AppCompatActivity() {

    /**
     * Used here only to supply the root view; every widget is looked up with findViewById instead.
     */
    private lateinit var binding: ActivityListRadioBinding
    /**
     * Created and attached in onCreate before loadBanner runs; onResume, onPause and onDestroy
     * call resume, pause and destroy on it, so it must exist before any of them.
     */
    private lateinit var adView_adaptive_banner: AdView

    //Adaptive Banner start
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) this.display else this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(outMetrics)
        } else {
            @Suppress("DEPRECATION")
            display?.getMetrics(outMetrics)
        }
        val density = outMetrics.density
        // A view's measured width is 0 until it has been laid out, and loadBanner is called from
        // onCreate, so the screen-width fallback below covers that case.
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_adaptivebanner_listradio).width
            .toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp, truncating. For example, 1080 px at density 2.625 is 411.4, which
        // becomes 411 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // The SDK picks the banner height for this dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    //Adaptive Banner end
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_list_radio)
        setSupportActionBar(toolbar)
        // Replaces the shared companion handler with a fresh instance each time this activity is
        // created.
        dbHandler = DBHandler(applicationContext, null, null, DBHandler.DATABASE_VERSION)
        // The completion listener is empty, so loadBanner below does not wait for initialization
        // to finish.
        MobileAds.initialize(this) { }

        //Adaptive Banner start
        adView_adaptive_banner = AdView(this)
        val adContainer_adaptive_banner =
            findViewById<FrameLayout>(R.id.ad_adaptivebanner_listradio)
        // The AdView goes into the container first; loadBanner then sets its unit and size before
        // requesting an ad.
        adContainer_adaptive_banner.addView(adView_adaptive_banner)
        loadBanner()
        //Adaptive Banner end

        scale = resources.displayMetrics.density
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val contentWraper = findViewById<CoordinatorLayout>(R.id.holder)
        val mActionBarDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, // Host Activity
            drawerLayout,  // DrawerLayout object
            toolbar,  // Toolbar
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            // Runs on every drawer movement: it recolors the drawer entries, hides the search
            // keyboard and moves the page content along with the drawer.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val Nav_radio_title = findViewById<TextView>(R.id.nav_radio)
                val nav_rate_title = findViewById<TextView>(R.id.nav_rate)
                val nav_remove_ads_title = findViewById<TextView>(R.id.nav_remove_ads)
                val nav_more_apps_title = findViewById<TextView>(R.id.nav_more_apps)
                draweritemsColor(
                    Nav_radio_title,
                    nav_rate_title,
                    nav_remove_ads_title,
                    nav_more_apps_title,
                    null
                )
                UIUtil.hideKeyboard(
                    this@Activity_List_Radio,
                    findViewById<EditText>(R.id.search_input_text)
                )

                // Worked example: with a 300 px drawer at offset 0.5, the content shifts 150 px
                // and scales to 1 - 0.5/7 ≈ 0.93. Fully open, the scale is 1 - 1/7 ≈ 0.86.
                val slideX = drawerView.width * slideOffset
                contentWraper.translationX = slideX
                val scaleFactor = 1 - slideOffset / 7
                contentWraper.scaleX = scaleFactor
                contentWraper.scaleY = scaleFactor
                // The superclass call keeps the toolbar's drawer icon animating with the slide.
                super.onDrawerSlide(drawerView, slideOffset)
            }
        }
        drawerLayout.addDrawerListener(mActionBarDrawerToggle)
        // With a transparent scrim and zero elevation, the shifted and shrunk content stays fully
        // visible beside the drawer, with no dimming or shadow.
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        // Aligns the toolbar icon with the drawer's current open or closed state.
        mActionBarDrawerToggle.syncState()
        drawerLayout.setDrawerElevation(0f)



        // The title is the listviewAdress text itself, the same value that jSonCalls and onResume
        // compare against string resources.
        findViewById<TextView>(R.id.Action_bar_title).text = listviewAdress

        findViewById<TextView>(R.id.nav_radio).setOnClickListener {
            startActivity(Intent(this, Activity_Main::class.java))
        }

        findViewById<ImageView>(R.id.nav_setting).setOnClickListener {
            startActivity(Intent(this, Activity_Setting::class.java))
        }

        findViewById<TextView>(R.id.nav_rate).setOnClickListener { rate(this) }
        findViewById<TextView>(R.id.nav_remove_ads).setOnClickListener { remove_ads(this) }
        findViewById<TextView>(R.id.nav_more_apps).setOnClickListener { more_apps(this) }
    }


    /**
     * Shows the spinner and builds a Retrofit client for BASE_URL over https. It picks the
     * endpoint that matches listviewAdress and enqueues it. The callback either builds the list
     * adapter or passes the spinner and a retry lambda, which calls this method again, to
     * OnfailiurejsonCall.
     */
    fun jSonCalls() {
        val spin_kit = findViewById<ProgressBar>(R.id.spin_kitlistRadio)
        spin_kit.visibility = View.VISIBLE
        //Creating an object of our api interface
        val api = Retrofit.Builder()
            .baseUrl("https://" + BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
        // Any value that matches none of the five strings, including the countries title, falls
        // through to getCountrycodes. The call is stored in the shared jsonCall so that onPause
        // can cancel it.
        jsonCall = when (listviewAdress) {
            resources.getString(R.string.languages) -> api.getLanguages()
            resources.getString(R.string.stations) -> api.getStations()
            resources.getString(R.string.states) -> api.getStates()
            resources.getString(R.string.codecs) -> api.getCodecs()
            resources.getString(R.string.tags) -> api.getTags()
            else -> api.getCountrycodes()
        }

        (jsonCall as Call<List<RadioVariables?>?>).enqueue(object : Callback<List<RadioVariables?>?> {
            override fun onResponse(
                call: Call<List<RadioVariables?>?>,
                response: Response<List<RadioVariables?>?>
            ) {
                // A non-2xx reply is wrapped in an HttpException and routed to onFailure, so HTTP
                // errors get the same retry handling as network errors.
                if (response.isSuccessful) {
                    // A successful reply must carry a body whose elements are all non-null; the
                    // non-null assertions here and in the loop throw otherwise.
                    val listr = response.body()!!
                    val list = response.body()
                    // Builds parallel arrays: index j holds the name and station count of element
                    // j. A reply of 3 items yields two arrays of length 3 and an item count of 3.
                    val GlobalCountriesJson = arrayOfNulls<String>(listr.size)
                    val GlobalStationcountsJson = arrayOfNulls<String>(listr.size)
                    val Global_Primer_ListView_size = listr.size
                    for (j in listr.indices) {
                        GlobalCountriesJson[j] = list!![j]!!.name
                        GlobalStationcountsJson[j] = list[j]!!.stationcount
                    }
                    // This lateinit field is set only here, just before initiateExpander reads it.
                    expanderRecyclerView =
                        findViewById(R.id.listViewCountries_liradio)
                    //activate list
                    initiateExpander(
                        this@Activity_List_Radio,
                        listr,
                        GlobalCountriesJson,
                        GlobalStationcountsJson,
                        Global_Primer_ListView_size
                    )
                    // The spinner is hidden only after the adapter is in place; on failure the
                    // spinner is handed to OnfailiurejsonCall instead.
                    spin_kit.visibility = View.GONE
                } else onFailure(call, HttpException(response))
            }

            private fun initiateExpander(
                activityListRadio: Activity_List_Radio,
                list: List<RadioVariables?>,
                globalCountriesJson: Array<String?>,
                globalStationcountsJson: Array<String?>,
                primer_listView_size: Int
            ) {
                // A new adapter is built on every successful fetch, and onResume fetches again
                // each time, so the list is rebuilt on every return to this screen.
                val adapter: RecyclerView.Adapter<*> = RadioListAdapter(
                    list, globalCountriesJson,
                    globalStationcountsJson,
                    primer_listView_size,
                    activityListRadio
                )
                // A vertical LinearLayoutManager gives a single scrolling column; it is set before
                // the adapter is attached.
                val llm = LinearLayoutManager(activityListRadio)
                llm.orientation = LinearLayoutManager.VERTICAL
                expanderRecyclerView.layoutManager = llm
                expanderRecyclerView.adapter = adapter
            }

            // OnFailiure Function
            override fun onFailure(call: Call<List<RadioVariables?>?>, t: Throwable) {
                OnfailiurejsonCall(this@Activity_List_Radio, spin_kit) {
                    jSonCalls()
                }
            }
        })
    }

    /**
     * Both fields are bound to the same listViewCountries_liradio view; the listviewAdress branch
     * in onResume decides which adapter it ends up holding.
     */
    lateinit var expanderRecyclerView: RecyclerView
    lateinit var expanderRecyclerView_recordedradio: RecyclerView
    override fun onResume() {
        super.onResume()

        // Category lists are fetched again on every resume. Only the Recordings title takes the
        // local-files branch, which also reveals the download button.
        if (listviewAdress != resources.getString(R.string.Recordings)) {
            jSonCalls()
        } else if (listviewAdress == resources.getString(R.string.Recordings)) {
            findViewById<ImageView>(R.id.floating_action_addDownload).visibility = View.VISIBLE
            // The icon shows whether a custom-URL download is running at the moment the screen
            // resumes.
            if (isDownloadingCustomurl) {
                findViewById<ImageView>(R.id.floating_action_addDownload).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Activity_List_Radio,
                        R.drawable.ic_download_button_on
                    )
                )
            } else {
                findViewById<ImageView>(R.id.floating_action_addDownload).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Activity_List_Radio,
                        R.drawable.ic_download_button
                    )
                )
            }
            findViewById<ImageView>(R.id.floating_action_addDownload).setOnClickListener {

                // Three cases: if a custom download is running, it is cancelled and the icon
                // reset; if no stream is being recorded, the add dialog opens; otherwise an error
                // toast explains why nothing happens.
                if (Activity_Main.isDownloadingCustomurl) {
                    customdownloader?.cancelDownload()
                   findViewById<ImageView>(R.id.floating_action_addDownload).setImageDrawable(ContextCompat.getDrawable(this@Activity_List_Radio,R.drawable.ic_download_button))

                } else if (!ExoPlayer.is_downloading) {
                    adddialogue(this@Activity_List_Radio, true)
                } else {
                    DynamicToast.makeError(
                        this@Activity_List_Radio,
                        "You can't add download while recording a stream!",
                        6
                    ).show()
                }

            }

            // Rebuilds the recordings adapter. getData is then called separately to decide whether
            // to show the empty-list image instead.
            getRecordedFiles()
            if (getData(this@Activity_List_Radio).isEmpty()) {
                findViewById<ImageView>(R.id.whenemptyrecord_image).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.whenemptyrecord_image).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Activity_List_Radio,
                        R.drawable.ic_empty
                    )
                )
            } else findViewById<ImageView>(R.id.whenemptyrecord_image).visibility = View.GONE
        }

        // Background gradients and title color are reapplied on every resume rather than once in
        // onCreate, so they follow the current settings whenever the screen returns.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        gradiancolorDrawerlayout(drawerLayout, 0)
        val contentlistradio = findViewById<RelativeLayout>(R.id.contentlistradio)
        gradiancolorTransition(contentlistradio, 0)

        textviewColor(findViewById(R.id.Action_bar_title))

        // The same two colors are passed in swapped order for the dark and light themes.
        if (darkTheme) {
            val titleCollapsingToolbarLayout =
                findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_list_radio)
            colouriseToolbar(
                titleCollapsingToolbarLayout,
                Color.parseColor("#000000"),
                Color.parseColor("#FFFFFF")
            )
        } else {
            val titleCollapsingToolbarLayout =
                findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_list_radio)
            colouriseToolbar(
                titleCollapsingToolbarLayout,
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#000000")
            )
        }
        adView_adaptive_banner.resume()

        // Show Floating PlayerFragment
        ShowRadioPlayerFragment_radio_List(supportFragmentManager)

        // Every resume returns the search bar to its closed state: the input panel and its close
        // and run buttons are hidden, and the open button and title are shown.
        findViewById<RelativeLayout>(R.id.search_open_view).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.close_search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.execute_search_button).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.Action_bar_title).visibility = View.VISIBLE

        // Exactly one of the add and remove alarm buttons is visible, chosen by the shared
        // mTimerRunning flag.
        if (mTimerRunning) {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility =
                View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility =
                View.GONE
        }
    }

    override fun onPause() {
        val fragment = Fragment_Radio_Player()
        supportFragmentManager.beginTransaction().remove(fragment).commit()
        // The shared call is cancelled only when isConnected is false and a call has been made.
        if (!isConnected && jsonCall != null) jsonCall!!.cancel()
        adView_adaptive_banner.pause()
        super.onPause()
    }

    /**
     * The AdView is destroyed before the activity's own teardown in super.onDestroy.
     */
    public override fun onDestroy() {
        // Destroy the AdView.
        adView_adaptive_banner.destroy()
        super.onDestroy()
    }

    /**
     * If the drawer is open, Back closes it and stops there. Otherwise the default Back behavior
     * runs.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(
                GravityCompat.START
            )
        ) drawerLayout.closeDrawer(
            GravityCompat.START
        ) else {
            super.onBackPressed()
        }
    }

    /**
     * The ad unit and size must both be set on the AdView before loadAd is called.
     */
    private fun loadBanner() {
        adView_adaptive_banner.adUnitId = resources.getString(R.string.adaptive_banner_adUnitId)
        adView_adaptive_banner.setAdSize(getAdSize())

        // Create an ad request and start loading the ad in the background.
        val adRequest = AdRequest.Builder().build()
        adView_adaptive_banner.loadAd(adRequest)
    }

    /**
     * RecordedFilesAdapter reads the recordings once when it is constructed, so each call here
     * shows a fresh snapshot.
     */
    private fun initiateRecordedExpander(activityListRadio: Activity_List_Radio) {
        val adapter = RecordedFilesAdapter(activityListRadio)
        val llm = LinearLayoutManager(activityListRadio)
        llm.orientation = LinearLayoutManager.VERTICAL
        activityListRadio.expanderRecyclerView_recordedradio.layoutManager = llm
        activityListRadio.expanderRecyclerView_recordedradio.adapter = adapter
    }


    /**
     * Binds the shared list view to the recordings field first, because initiateRecordedExpander
     * reads that field.
     */
    fun getRecordedFiles() {
        expanderRecyclerView_recordedradio =
            findViewById(R.id.listViewCountries_liradio)
        initiateRecordedExpander(this@Activity_List_Radio)
    }
}
