/*
 * Shows radio stations that match a search query. The query comes from the launching intent's
 * "search_input_text" extra or from the shared GlobalQuery value. It is fetched over Retrofit and
 * the results are handed to an expandable RecyclerView adapter. onCreate sets up the adaptive
 * banner, the shared DBHandler, the navigation drawer and its menu links, then issues the first
 * request. onResume recolours the screen and may reload if a query is pending. onPause removes the
 * player fragment, cancels the in-flight call when offline and sets isPaused, which keeps the next
 * onResume from reloading unless a new query has been placed in GlobalQuery.
 */
package com.ixranex.simapp.radiostations

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.BASE_URL
import com.ixranex.simapp.radiostations.Activity_Main.Companion.darkTheme
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.fragmentTransac_Allowed
import com.ixranex.simapp.radiostations.Activity_Main.Companion.isConnected
import com.ixranex.simapp.radiostations.Activity_Main.Companion.jsonCall
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mExpandedPosition
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mTimerRunning
import com.ixranex.simapp.radiostations.RadioFunction.OnfailiurejsonCall
import com.ixranex.simapp.radiostations.RadioFunction.ShowRadioPlayerFragment_search_results
import com.ixranex.simapp.radiostations.RadioFunction.colouriseToolbar
import com.ixranex.simapp.radiostations.RadioFunction.draweritemsColor
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorDrawerlayout
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorTransition
import com.ixranex.simapp.radiostations.RadioFunction.more_apps
import com.ixranex.simapp.radiostations.RadioFunction.rate
import com.ixranex.simapp.radiostations.RadioFunction.remove_ads
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.ixranex.simapp.radiostations.databinding.ActivitySearchResultsBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.CollapsingToolbarLayout

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shares state through Activity_Main's companion: jsonCall, mExpandedPosition,
 * fragmentTransac_Allowed, mTimerRunning, darkTheme and dbHandler are read or overwritten here.
 */
class Activity_Search_Results : AppCompatActivity() {

    /**
     * Assigned only inside a successful response callback, so touching it before the first result
     * arrives throws.
     */
    lateinit var expanderRecyclerView: RecyclerView
    /**
     * Starts false, so the first onResume after onCreate still reloads; onPause sets it and a
     * non-empty GlobalQuery clears it.
     */
    private var isPaused = false
    private lateinit var adView_adaptive_banner: AdView
    /**
     * Static, so another screen can set a new query before this activity resumes; onResume empties
     * it after using it.
     */
    companion object {
        var GlobalQuery: String = ""
    }
    private lateinit var binding: ActivitySearchResultsBinding
    @JvmField
    var previousExpandedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Banner_adaptive
        MobileAds.initialize(this) {}
        adView_adaptive_banner = AdView(this)
        val AdaptiveBannerContainer = findViewById<FrameLayout>(R.id.ad_adaptivebanner_search)
        AdaptiveBannerContainer.addView(adView_adaptive_banner)
        loadBanner()
        // Replaces the shared handler in Activity_Main's companion with one bound to the
        // application context.
        dbHandler = DBHandler(applicationContext, null, null, DBHandler.DATABASE_VERSION)
        val mToolbar = findViewById<Toolbar>(R.id.toolbar_search)
        this.setSupportActionBar(mToolbar)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_search)
        val container = findViewById<CoordinatorLayout>(R.id.holder_search)
        val drawerToggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this,
                drawerLayout,
                mToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            ) {
                // Each slide event recolours the drawer items and hides the keyboard, then moves
                // and shrinks the content so it follows the drawer.
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    draweritemsColor(
                        findViewById(R.id.nav_radio),
                        findViewById(R.id.nav_rate),
                        findViewById(R.id.nav_remove_ads),
                        findViewById(R.id.nav_more_apps),
                        null
                    )
                    UIUtil.hideKeyboard(
                        this@Activity_Search_Results,
                        findViewById<EditText>(R.id.search_input_text)
                    )
                    // The content shifts by the visible drawer width; at offset 0.5 with a 300 px
                    // drawer it moves 150 px.
                    val slideX = drawerView.width * slideOffset
                    container.translationX = slideX
                    // Scale runs from 1 when closed down to 1 - 1/7 ≈ 0.857 when fully open.
                    val scale = 1 - slideOffset / 7
                    container.scaleX = scale
                    container.scaleY = scale

                    super.onDrawerSlide(drawerView, slideOffset)
                }
            }
        drawerLayout.addDrawerListener(drawerToggle)
        // A transparent scrim keeps the shifted content undimmed, and zero elevation drops the
        // drawer shadow.
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        drawerToggle.syncState()
        drawerLayout.drawerElevation = 0f
        findViewById<TextView>(R.id.nav_radio).setOnClickListener {
            startActivity(
                Intent(
                this,
                Activity_Main::class.java
            ))
        }
        findViewById<ImageView>(R.id.nav_setting).setOnClickListener {
            startActivity(
                Intent(
                this,
                Activity_Setting::class.java
            ))
        }
        findViewById<TextView>(R.id.nav_rate).setOnClickListener{
            rate(this)
        }
        findViewById<TextView>(R.id.nav_remove_ads).setOnClickListener{
            remove_ads(this)
        }
        findViewById<TextView>(R.id.nav_more_apps).setOnClickListener{
            more_apps(this)
        }
        // A missing extra becomes an empty query rather than null.
        GlobalQuery = intent.getStringExtra("search_input_text") ?: ""
        findViewById<TextView>(R.id.Action_bar_title).text = GlobalQuery
        // First request; the first onResume also calls json() because isPaused starts false.
        json()
    }

    /**
     * Ad width in dp is taken from the banner container, or from the full display width while the
     * container still measures 0 px.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display
            } else {
                @Suppress("DEPRECATION") windowManager.defaultDisplay
            }
        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the activity's own display is used with real metrics; older versions
            // fall back to the deprecated default display and plain metrics.
            display?.getRealMetrics(outMetrics)
        } else {
            @Suppress("DEPRECATION") display?.getMetrics(outMetrics)
        }
        val density = outMetrics.density

        //get the ad container width in Px
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_adaptivebanner_search)!!.width.toFloat()
        if (adWidthPixels == 0f) {
            // Before layout the container width is 0; the display width then stands in, e.g. 1080
            // px at density 2.75 gives 392 dp.
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Change Px to Dp
        val adWidth = (adWidthPixels / density).toInt()
        // Change adWidth to LeadAdaptiveBannerAdSize in Dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Builds a fresh Retrofit client on each call and enqueues the search asynchronously; the
     * spinner shows until success, or the failure helper handles it.
     */
    fun json() {
        val Spin_kitView: ProgressBar
        Spin_kitView = findViewById(R.id.spin_kitsearsh)
        Spin_kitView.visibility = View.VISIBLE
        val retrofit = Retrofit.Builder()
            .baseUrl("https://$BASE_URL")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(Api::class.java)
        // GlobalQuery is read here, synchronously, so onResume can clear it right after json()
        // returns without affecting this request.
        jsonCall = api.getRadio_byname(GlobalQuery)
        // The call is stored in the shared jsonCall so onPause can cancel it.
        jsonCall!!.enqueue(object : Callback<List<RadioVariables>> {
            override fun onResponse(
                call: Call<List<RadioVariables>>,
                response: Response<List<RadioVariables>>
            ) {
                // A non-successful response goes the way of a failed request.
                if (response.isSuccessful) {
                    // All ten locals point to the same response list. The !! throws if a
                    // successful response carries no body.
                    val nameList = response.body()!!
                    val urlList = response.body()!!
                    val homepageList = response.body()!!
                    val faviconList = response.body()!!
                    val tagsList = response.body()!!
                    val countryList = response.body()!!
                    val stateList = response.body()!!
                    val languageList = response.body()!!
                    val bitrateList = response.body()!!
                    val idList = response.body()!!
                    // Every array has the list's size, so index i in each array describes the same
                    // station.
                    val name = arrayOfNulls<String>(nameList.size)
                    val url = arrayOfNulls<String>(nameList.size)
                    val homepage = arrayOfNulls<String>(nameList.size)
                    val favicon = arrayOfNulls<String>(faviconList.size)
                    val tags = arrayOfNulls<String>(nameList.size)
                    val country = arrayOfNulls<String>(nameList.size)
                    val state = arrayOfNulls<String>(nameList.size)
                    val language = arrayOfNulls<String>(nameList.size)
                    val bitrate = arrayOfNulls<String>(nameList.size)
                    val id = arrayOfNulls<String>(nameList.size)
                    // Copies one field per station into parallel arrays. For example, station 0
                    // fills name[0], url[0] from url_resolved, and id[0] from stationuuid.
                    for (i in nameList.indices) {
                        name[i] = nameList[i].name
                        url[i] = urlList[i].url_resolved
                        homepage[i] = homepageList[i].homepage
                        favicon[i] = faviconList[i].favicon
                        tags[i] = tagsList[i].tags
                        country[i] = countryList[i].country
                        state[i] = stateList[i].state
                        language[i] = languageList[i].language
                        bitrate[i] = bitrateList[i].bitrate
                        id[i] =idList[i].stationuuid
                    }
                    expanderRecyclerView = findViewById(R.id.ExpandablelistViewRadio_seach_activity)
                    // The original list is passed twice, as both the name list and the favicon
                    // list, along with the arrays.
                    initiateExpander(nameList, faviconList, name, url, homepage, favicon, tags, country, state, language, bitrate, id, api)
                    Spin_kitView.visibility = View.GONE

                } else onFailure(call, HttpException(response))
            }

            // Passes the spinner and a retry lambda that calls json() again, which builds a new
            // call from whatever GlobalQuery holds at that moment.
            override fun onFailure(call: Call<List<RadioVariables>>, t: Throwable) {
                OnfailiurejsonCall(this@Activity_Search_Results, Spin_kitView) { json() }

            }
        })
    }

    /**
     * Sets a fresh adapter and layout manager on every result, so a reload replaces the previous
     * list completely.
     */
    private fun initiateExpander(
        nameRadioList: List<RadioVariables>,
        faviconList: List<RadioVariables>,
        name: Array<String?>,
        url: Array<String?>,
        homepage: Array<String?>,
        favicon: Array<String?>,
        tags: Array<String?>,
        country: Array<String?>,
        state: Array<String?>,
        language: Array<String?>,
        bitrate: Array<String?>,
        id: Array<String?>,
        api: Api
    ) {
        val expandableRecyclerViewAdapter = ExpandableRecyclerViewAdapter(nameRadioList , faviconList,name, url, homepage, favicon, tags, country, state, language, bitrate, id,this , api )
        expanderRecyclerView.layoutManager = LinearLayoutManager(this)
        expanderRecyclerView.adapter = expandableRecyclerViewAdapter
    }

    /**
     * Recolours for the current theme, reloads when a query is pending, collapses the search bar
     * and restores the player fragment and alarm buttons.
     */
    override fun onResume() {
        super.onResume()
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_search)
        gradiancolorDrawerlayout(drawerLayout, 0)
        val container = findViewById<RelativeLayout>(R.id.containerseach)
        gradiancolorTransition(container, 0)
        val Action_bar_title = findViewById<TextView>(R.id.Action_bar_title)
        textviewColor(Action_bar_title)
        // Dark theme gives the collapsing toolbar a black background with white content; light
        // theme reverses this.
        if (darkTheme) {
            val collapsingToolbarLayout =
                findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_search)
            colouriseToolbar(
                collapsingToolbarLayout,
                Color.parseColor("#000000"),
                Color.parseColor("#FFFFFF")
            )
        } else {
            val collapsingToolbarLayout =
                findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_search)
            colouriseToolbar(
                collapsingToolbarLayout,
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#000000")
            )
        }
        // A new query set while paused forces a reload even after onPause set isPaused.
        if ((GlobalQuery) != ("")) {
            isPaused = false
        }
        if (!isPaused) {
            closeKeyboard()
            findViewById<TextView>(R.id.Action_bar_title).text = GlobalQuery
            // Resets the shared expanded row so the new result list starts fully collapsed.
            mExpandedPosition = RecyclerView.NO_POSITION
            json()
            // Clearing the query means a later resume with no new query is skipped, because
            // onPause will have set isPaused.
            GlobalQuery = ""
        }
        // The search bar always comes back collapsed: only the open button and the title stay
        // visible.
        findViewById<RelativeLayout>(R.id.search_open_view).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.close_search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.execute_search_button).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.Action_bar_title).visibility = View.VISIBLE
        // A false flag suppresses the player fragment for this one resume; it is re-enabled
        // straight after.
        if (fragmentTransac_Allowed) {
            ShowRadioPlayerFragment_search_results(supportFragmentManager)
        }
        fragmentTransac_Allowed = true
        // Shows the remove-alarm button while the shared timer runs, and the add-alarm button
        // otherwise.
        if (mTimerRunning) {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.GONE
        }
        adView_adaptive_banner.resume()
    }

    override fun onPause() {
        // Removes whatever fragment sits in the player holder. An empty transaction is committed
        // when none is there.
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentById(R.id.fragment_radioplayer_holder_licebces)?.let { transaction.remove(it) }
        transaction.commit()
        // The request is cancelled only when offline; an online call keeps running and may still
        // fill the list.
        if (!isConnected && jsonCall != null) {
            jsonCall!!.cancel()
        }
        // Blocks the reload on the next onResume unless GlobalQuery is set again.
        isPaused = true
        adView_adaptive_banner.pause()
        super.onPause()
    }
    override fun onDestroy() {
        // Releases the banner before the activity is torn down.
        adView_adaptive_banner.destroy()
        super.onDestroy()
    }

    /**
     * Uses the focused view's window token, since hideSoftInputFromWindow needs a token from a
     * window holding input focus.
     */
    private fun closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        val view = this.currentFocus

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard without any extra conditions.
            manager
                .hideSoftInputFromWindow(
                    view.windowToken, 0
                )
        }
    }
    /**
     * Sets the ad unit from resources and sets the size before loadAd, because the banner needs
     * both before it can load.
     */
    private fun loadBanner() {
        adView_adaptive_banner.adUnitId =
            resources.getString(R.string.Mediationadaptive_banner_adUnitId)

        adView_adaptive_banner.setAdSize(getAdSize())

        //Mode load AdRequest
        val adRequest = AdRequest.Builder().build()

        //Load AdRquest in adView
        adView_adaptive_banner.loadAd(adRequest)
    }
}
