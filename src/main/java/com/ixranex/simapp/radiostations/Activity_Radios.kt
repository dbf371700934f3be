/*
 * Shows a list of radio stations fetched from a remote API and lets the user play, favourite,
 * share, open or inspect each one. onCreate sets up the banner ad, the side drawer and the title,
 * then json() builds a Retrofit Api and picks one query from the "TagName", "TagCSL" and
 * "Top_vote_clicks" extras. On success, the response list is split into parallel per-field arrays
 * that ExpandableRecyclerViewAdapter shows as one row per station. Expanding a row reveals a
 * one-item InnerRecyclerViewAdapter whose buttons read those arrays at the shared
 * Activity_Main.mExpandedPosition. Chosen-station details, the expanded position, the favourite
 * flag and the pending jsonCall all live in Activity_Main companion fields, so other screens and
 * onPause see the same values.
 */
package com.ixranex.simapp.radiostations

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.BASE_URL
import com.ixranex.simapp.radiostations.Activity_Main.Companion.darkTheme
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.fragmentTransac_Allowed
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalImgFavcolor
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioId
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadioName
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiobitrate
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiocountry
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiohomepage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiolanguage
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiotags
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalRadiourl
import com.ixranex.simapp.radiostations.Activity_Main.Companion.imagedefaulterror
import com.ixranex.simapp.radiostations.Activity_Main.Companion.isConnected
import com.ixranex.simapp.radiostations.Activity_Main.Companion.jsonCall
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mExpandedPosition
import com.ixranex.simapp.radiostations.Activity_Main.Companion.mTimerRunning
import com.ixranex.simapp.radiostations.RadioFunction.OnfailiurejsonCall
import com.ixranex.simapp.radiostations.RadioFunction.ShowRadioPlayerFragment_radio_activity
import com.ixranex.simapp.radiostations.RadioFunction.colouriseToolbar
import com.ixranex.simapp.radiostations.RadioFunction.draweritemsColor
import com.ixranex.simapp.radiostations.RadioFunction.favRadio
import com.ixranex.simapp.radiostations.RadioFunction.funGlideString
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorDrawerlayout
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorTransition
import com.ixranex.simapp.radiostations.RadioFunction.homepage_chrome
import com.ixranex.simapp.radiostations.RadioFunction.more_apps
import com.ixranex.simapp.radiostations.RadioFunction.radioInfo
import com.ixranex.simapp.radiostations.RadioFunction.rate
import com.ixranex.simapp.radiostations.RadioFunction.remove_ads
import com.ixranex.simapp.radiostations.RadioFunction.share_radio
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.ixranex.simapp.radiostations.databinding.ActivityRadiosBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import java.io.IOException

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Activity behind the station list screen; it owns the list RecyclerView, the banner ad and the
 * drawer, and it re-runs json() when a request fails.
 */
class Activity_Radios : AppCompatActivity() {
    private lateinit var binding: ActivityRadiosBinding
    /**
     * Assigned in json()'s success callback before initiateExpander reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var expanderRecyclerView : RecyclerView
    /**
     * Index of the row last bound as expanded, set by onBindViewHolder; the toggle click refreshes
     * this row so the old expansion collapses; starts at NO_POSITION (-1).
     */
    var previousExpandedPosition = RecyclerView.NO_POSITION
    /**
     * Created and attached in onCreate; resumed, paused and destroyed along with the activity in
     * onResume, onPause and onDestroy.
     */
    private lateinit var adView_adaptive_banner: AdView



    /**
     * Width in dp for an anchored adaptive banner, taken from the ad container's measured width,
     * or from the full display width when the container is not laid out yet.
     */
    private val adSize: AdSize
        get() {
            // API 30 and later expose the display on the activity; older versions go through the
            // deprecated WindowManager default display.
            val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.display
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }
            val outMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Real metrics cover the whole display, including system bar areas, on the newer
                // path.
                display?.getRealMetrics(outMetrics)
            } else {
                @Suppress("DEPRECATION")
                display?.getMetrics(outMetrics)
            }

            val density = outMetrics.density

            var adWidthPixels = findViewById<FrameLayout>(R.id.ad_adaptivebanner_radio).width.toFloat()
            // During onCreate the container has not been measured, so its width is 0 and the
            // display width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Converts pixels to dp; for example 1080 px at density 2.75 gives 392 dp (truncated
            // by toInt).
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    /**
     * Order matters: the content view must be set before any findViewById, and the ad container
     * must exist before loadBanner reads its width through adSize.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadiosBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Starts the Mobile Ads SDK; the completion callback is empty, so the banner request below
        // does not wait for it.
        MobileAds.initialize(this) { }

        // Ads banner
        adView_adaptive_banner = AdView(this)
        val adContainer_adaptive_banner: FrameLayout = findViewById(R.id.ad_adaptivebanner_radio)
        adContainer_adaptive_banner.addView(adView_adaptive_banner)
        // Runs before layout, so adSize falls back to the display width here.
        loadBanner()

        setSupportActionBar(findViewById(R.id.toolbar_radios))

        // Stores the database handler in the shared companion field; the favourite lookup in
        // ExpandableRecyclerViewAdapter reads it as Activity_Main.dbHandler.
        dbHandler = DBHandler(applicationContext, null, null, DBHandler.DATABASE_VERSION)


        val mDrawerLayout : DrawerLayout = findViewById(R.id.drawer_layout_radio)
        val holder : CoordinatorLayout = findViewById(R.id.holder_radio)
        // Drawer toggle that also slides and shrinks the main content while the drawer moves.
        val mDrawerToggle : ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            mDrawerLayout,
            findViewById<Toolbar>(R.id.toolbar_radios),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Hides the soft keyboard of the search field as soon as the drawer starts moving.
                UIUtil.hideKeyboard(this@Activity_Radios, findViewById<EditText>(R.id.search_input_text))
                val nav_radio = findViewById<TextView>(R.id.nav_radio)
                val nav_rate = findViewById<TextView>(R.id.nav_rate)
                val nav_remove_ads = findViewById<TextView>(R.id.nav_remove_ads)
                val more_apps = findViewById<TextView>(R.id.nav_more_apps)
                // Recolours the drawer entries on every slide frame, so they match the current
                // theme whenever the drawer is shown.
                draweritemsColor(nav_radio, nav_rate, nav_remove_ads, more_apps, null)
                // The content follows the drawer edge and shrinks by up to one seventh: with a 300
                // px drawer at offset 0.5, it moves 150 px and scales to about 0.93; fully open
                // (offset 1), it scales to about 0.857.
                val slideX = drawerView.width * slideOffset
                holder.translationX = slideX
                val scaleFactor = 1 - slideOffset / 7
                holder.scaleX = scaleFactor
                holder.scaleY = scaleFactor
                // The superclass call keeps the toolbar's drawer-indicator animation in step with
                // the slide.
                super.onDrawerSlide(drawerView, slideOffset)
            }
        }
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        // A transparent scrim stops the shifted, scaled content from being dimmed.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT)
        // Puts the toolbar indicator into the drawer's current open or closed state.
        mDrawerToggle.syncState()
        mDrawerLayout.drawerElevation = 0f


        // Title selection: TagName "300" takes the title from the Top_vote_clicks extra, the
        // listed genre names use the tag itself, and anything else uses title_full_name_country.
        // Each branch needs its extra to be present, because the !! throws on a missing value.
        val b: Bundle? = intent.extras
        if (b != null) {

            if (b!!.getString("TagName") == "300") {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("Top_vote_clicks")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.Pop)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.Hits)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!
            } else if (b!!.getString("TagName") == resources.getString(R.string.Rock)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.Electronic)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.Country)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.Reggae)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.Latin)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!

            } else if (b!!.getString("TagName") == resources.getString(R.string.News)) {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("TagName")!!


            } else {
                findViewById<TextView>(R.id.Action_bar_title).text = b.getString("title_full_name_country")!!

            }
        }


        // Clears any expansion left in the shared companion field by an earlier list, so that no
        // row opens expanded before the new data arrives.
        mExpandedPosition = RecyclerView.NO_POSITION
        // Starts the asynchronous station request; the list is filled in later by the callback
        // inside json().
        json()


        // Drawer entries either open another activity or call a RadioFunction helper with this
        // activity.
        val TV_nav_radio = findViewById<TextView>(R.id.nav_radio)
        TV_nav_radio.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Activity_Radios,
                    Activity_Main::class.java
                )
            )
        })

        val img_setting = findViewById<ImageView>(R.id.nav_setting)
        img_setting.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@Activity_Radios,
                    Activity_Setting::class.java
                )
            )
        })


        val nav_rate = findViewById<TextView>(R.id.nav_rate)
        nav_rate.setOnClickListener(View.OnClickListener { rate(this@Activity_Radios) })

        val nav_remove_ads = findViewById<TextView>(R.id.nav_remove_ads)
        nav_remove_ads.setOnClickListener(View.OnClickListener { remove_ads(this@Activity_Radios) })


        val nav_more_apps = findViewById<TextView>(R.id.nav_more_apps)
        nav_more_apps.setOnClickListener(View.OnClickListener { more_apps(this@Activity_Radios) })

    }


    /**
     * Requests the station list for this screen's extras and shows it, keeping the progress
     * spinner visible until a result arrives. The retry lambda passed on failure calls json()
     * again, so every retry rebuilds Retrofit and re-reads the extras.
     */
    fun json() {

        // The default text is returned only when no preferred country was saved, and the first
        // branch compares TagName against it.
        val sharedpreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val loadingProgressBar = findViewById<ProgressBar>(R.id.spin_kitcontentradio)
        loadingProgressBar.visibility = View.VISIBLE

        // The activity must be started with extras; otherwise the !! throws here.
        val b: Bundle = intent.extras!!

        // Builds a Retrofit instance on every call, using https, BASE_URL and Gson parsing into
        // RadioVariables.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://" + BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(Api::class.java)

        // The first matching branch wins: first the saved preferred country, then the genre names
        // in TagName, then the category in TagCSL, then Top_vote_clicks, and finally a language
        // lookup. For example, TagCSL equal to the countries string with any other TagName ends up
        // in getRadio_ByCountries_code_exact. In every branch, TagName is the argument passed to
        // the API.
        jsonCall = if (b.getString("TagName") == sharedpreferences.getString("prefered_countrie","Choose default countrie in stetting")!!)
            api.getRadio_ByCountries_code_exact(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Pop))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Inspirational))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.International))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Electronic))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Reggae))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Latin))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Hits))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Rock))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.Country))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagName") ==  resources.getString(R.string.News))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagCSL") ==  resources.getString(R.string.languages))
            api.getRadio_ByLanguages(b!!.getString("TagName")!!)
        else if (b.getString("TagCSL") ==  resources.getString(R.string.countries))
            api.getRadio_ByCountries_code_exact(b!!.getString("TagName")!!)
        else if (b.getString("TagCSL") ==  resources.getString(R.string.states))
            api.getRadio_ByStates(b!!.getString("TagName")!!)
        else if (b.getString("TagCSL") ==  resources.getString(R.string.tags))
            api.getRadio_bytags(b!!.getString("TagName")!!)
        else if (b.getString("TagCSL") ==  resources.getString(R.string.codecs))
            api.getRadio_bycodec(b!!.getString("TagName")!!)
        else if (b.getString("Top_vote_clicks") ==  "Top Votes")
            api.getRadio_Bytopvote(b!!.getString("TagName")!!)
        else if (b.getString("Top_vote_clicks") ==  "Currently listening")
            api.getRadio_Bylastclick(b!!.getString("TagName")!!)
        else if (b.getString("Top_vote_clicks") ==   "Top clicks")
            api.getRadio_Bytopclick(b!!.getString("TagName")!!)
        else api.getRadio_ByLanguages(b!!.getString("TagName")!!)

        (jsonCall as Call<List<RadioVariables?>?>).enqueue(object : Callback<List<RadioVariables?>?> {
            override fun onResponse(
                call: Call<List<RadioVariables?>?>,
                response: Response<List<RadioVariables?>?>
            ) {
                // A non-successful response goes the way of a failed request.
                if (response.isSuccessful) {


                    // All nine names refer to the same response list; each array below takes one
                    // field from it, in the same order.
                    val nameRadioList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val faviconList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val homepageList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val tagsList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val countryList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val stateList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val languageList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val bitrateList: List<RadioVariables?> = response.body() as List<RadioVariables?>
                    val idList: List<RadioVariables?> = response.body() as List<RadioVariables?>


                    // Every array has one slot per station, so index i in each array describes the
                    // same station; a null entry in the list gives null in every array.
                    val nameJson = Array<String?>(nameRadioList.size){
                        nameRadioList[it]?.name
                    }

                    val urlJson = Array<String?>(nameRadioList.size){
                        nameRadioList[it]?.url_resolved
                    }


                    val homepageJson = Array<String?>(nameRadioList.size){
                        homepageList[it]?.homepage
                    }

                    // Sized by faviconList, which is the same list, so its length matches the
                    // others.
                    val faviconJson = Array<String?>(faviconList.size){
                        faviconList[it]?.favicon
                    }

                    val tagsJson = Array<String?>(nameRadioList.size){
                        tagsList[it]?.tags
                    }

                    val countryJson = Array<String?>(nameRadioList.size){
                        countryList[it]?.country
                    }


                    val stateJson = Array<String?>(nameRadioList.size){
                        stateList[it]?.state
                    }

                    val languageJson = Array<String?>(nameRadioList.size){
                        languageList[it]?.language
                    }

                    val bitrateJson = Array<String?>(nameRadioList.size){
                        bitrateList[it]?.bitrate
                    }


                    val idListJson = Array<String?>(nameRadioList.size){
                        idList[it]?.stationuuid
                    }

                    // Must be assigned before initiateExpander, which reads the field through
                    // radioActivity.
                    expanderRecyclerView = findViewById(R.id.ExpandablelistViewRadio_radio_activity)



                    initiateExpander(this@Activity_Radios, nameRadioList, faviconList,nameJson,urlJson,homepageJson
                            ,faviconJson
                            ,tagsJson
                            ,countryJson
                            ,stateJson
                            ,languageJson
                            ,bitrateJson
                            ,idListJson
                            ,api)

                    // The spinner is hidden here only on success; on failure, it is handed to
                    // OnfailiurejsonCall together with the retry.
                    loadingProgressBar.visibility = View.GONE

                } else onFailure(call, HttpException(response))
            }

            // Also reached from onResponse for HTTP error codes, wrapped in HttpException; the
            // lambda lets the helper retry by calling json() again.
            override fun onFailure(call: Call<List<RadioVariables?>?>?, t: Throwable?) {
                OnfailiurejsonCall(this@Activity_Radios, loadingProgressBar) { json() }
            }
        }
        )
    }


    /**
     * Gives the list a vertical linear layout and a new adapter over the parsed arrays; each
     * successful response, including one after a retry, replaces the previous adapter.
     */
    private fun initiateExpander(
        radioActivity: Activity_Radios,
        nameRadioList: List<RadioVariables?>,
        faviconList: List<RadioVariables?>,
        nameJsonArg: Array<String?>,
        urlJson: Array<String?>,
        homepageJsonArg: Array<String?>,
        faviconJsonArg: Array<String?>,
        tagsJsonArg: Array<String?>,
        countryJson: Array<String?>,
        stateJsonArg : Array<String?>,
        languageJson: Array<String?>,
        bitrateJsonArg : Array<String?>,
        idListJsonArg : Array<String?>,
        api: Api
    ) {
        /* Setting the layoutManager */

        radioActivity.expanderRecyclerView.layoutManager = LinearLayoutManager(radioActivity)
        /*Setting the  ExpandableRecyclerViewAdapter with data*/
        val listRadioAdapter = ExpandableRecyclerViewAdapter(nameRadioList,faviconList
        ,nameJsonArg,urlJson,homepageJsonArg,faviconJsonArg,tagsJsonArg,countryJson,stateJsonArg,
            languageJson,bitrateJsonArg,idListJsonArg,radioActivity,api)

        radioActivity.expanderRecyclerView.adapter = listRadioAdapter


    }

    /**
     * One row per station, built from the parallel arrays at the row index; FastScrollRecyclerView
     * asks it for a section letter through getSectionName. The expanded row is whichever index
     * equals the shared mExpandedPosition.
     */
    private class ExpandableRecyclerViewAdapter(
        private val nameRadioList: List<RadioVariables?>,
        private val faviconList : List<RadioVariables?>,
        nameJsonArg : Array<String?>,
        urlJsonArg : Array<String?>,
        homepageJsonArg : Array<String?>,
        faviconJsonArg : Array<String?>,
        tagsJsonArg : Array<String?>,
        countryJsonArg : Array<String?>,
        stateJsonArg : Array<String?>,
        languageJsonArg : Array<String?>,
        bitrateJsonArg : Array<String?>,
        idListJsonArg : Array<String?>,
        private val radios: Activity_Radios ,
        private val api: Api
    ) : RecyclerView.Adapter<ExpandableRecyclerViewAdapter.ViewHolder>(),
        FastScrollRecyclerView.SectionedAdapter {
        var nameJson = nameJsonArg
         var urlJson = urlJsonArg
         var homepageJson = homepageJsonArg
         var faviconJson = faviconJsonArg
         var tagsJson = tagsJsonArg
         var countryJson = countryJsonArg
         var stateJson = stateJsonArg
         var languageJson = languageJsonArg
         var bitrateJson = bitrateJsonArg
         var idListJson = idListJsonArg
        /**
         * Holds one zero per station after init, so its size matches the list.
         */
        var counter = ArrayList<Int>()

        init {
            for (i in nameRadioList.indices) {
                counter.add(0)
            }
        }

        override fun getItemCount(): Int {
            return nameRadioList.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.radio_tiket_main, viewGroup, false)
            return ViewHolder(view)
        }

        /**
         * Binds the name, info line and favicon, then the tap-to-play action, the inner action row
         * and the expand toggle, all by index i.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            textviewColor(viewHolder.RadioNameTxV)
            textviewColor(viewHolder.stationinfoTxV)
            viewHolder.RadioNameTxV.text = nameJson.get(i)
            // Fills the stationinfo format resource with bitrate, country and language, in that
            // order.
            viewHolder.stationinfoTxV.text =  radios.getString(
                R.string.stationinfo,bitrateJson.get(i),countryJson.get(i), languageJson.get(i)
            )


            funGlideString(radios,faviconJson.get(i)!!,imagedefaulterror,viewHolder.faviconImageView)


            // Tapping a row copies that station's fields into the shared companion globals before
            // starting the player and showing the player fragment, then reports the click to the
            // API with the new globalRadioId.
            viewHolder.cardView.setOnClickListener {
                try {
                    globalRadioName = nameJson.get(i)!!
                    globalImage = faviconJson.get(i)!!
                    globalRadiotags = tagsJson.get(i)!!
                    globalRadiocountry = countryJson.get(i)!!
                    globalRadiolanguage = languageJson.get(i)!!
                    globalRadiobitrate = bitrateJson.get(i)!!
                    globalRadiourl = urlJson.get(i)!!
                    globalRadiohomepage = homepageJson.get(i)!!
                    globalRadioId = idListJson.get(i)!!

                    ExoPlayer.initializePlayer(radios!!.applicationContext)
                    ExoPlayer.startPlayer()

                    ShowRadioPlayerFragment_radio_activity(radios!!.supportFragmentManager)

                    // This replaces the list request in the shared jsonCall, so any later cancel
                    // in onPause targets the click report.
                    jsonCall = api.addclick(globalRadioId)
                    jsonCall!!.enqueue(RadioFunction.ClickCallback)



                } catch (e: IOException) {
                    // Each catch only prints the stack trace; the steps after the failing one in
                    // the try block do not run.
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

            }


            // A new single-item action adapter is built on every bind; it shares the same arrays
            // as this adapter.
            val innerRecyclerViewAdapter : InnerRecyclerViewAdapter
            innerRecyclerViewAdapter = InnerRecyclerViewAdapter(radios,faviconJson ,nameJson,homepageJson,urlJson,countryJson,bitrateJson,languageJson,tagsJson,idListJson)

            viewHolder.cardRecyclerView.layoutManager = GridLayoutManager(radios,1)

            viewHolder.cardRecyclerView.layoutManager = GridLayoutManager(radios,1)

            // Only the row whose index equals the shared mExpandedPosition shows its action row,
            // so at most one row is expanded at a time.
            val isExpanded: Boolean = i == mExpandedPosition
            viewHolder.cardRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE

            viewHolder.ExpandImageView.isActivated = isExpanded
            // Remembers this row so the next toggle can refresh it and redraw it collapsed.
            if (isExpanded) radios!!.previousExpandedPosition = i
            if ( isExpanded) {
                viewHolder.ExpandImageView.setImageResource(R.drawable.up)
            } else {
                viewHolder.ExpandImageView.setImageResource(R.drawable.down)
            }
            // isExpanded was captured at bind time; notifyItemChanged below rebinds the row, so
            // the captured value stays current for the next tap.
            viewHolder.ExpandImageView.setOnClickListener{

                var favornotfav  = false

                // Scans the saved favourites for a radioidDB equal to this row's station id; a
                // null id is compared as the text "null".
                var customers  = Activity_Main.dbHandler.customers
                // Favourite lookup only matters when the item is being expanded
                if (!isExpanded && customers.size > 0) {
                    for (stat in customers) {
                        if (idListJson.get(i).toString() == stat.radioidDB) {
                            favornotfav = true
                            break
                        }
                    }
                }


                if (isExpanded) mExpandedPosition = RecyclerView.NO_POSITION
                else {
                    mExpandedPosition = i
                }
                // Set before the rows are refreshed, so the inner adapter draws the right heart
                // icon when it rebinds; after a collapse the flag is "notred", while the action
                // row is hidden.
                globalImgFavcolor = if (favornotfav) "red" else "notred"

                Activity_Main.mExpandedPosition = if (isExpanded) RecyclerView.NO_POSITION else i
                // For example, with row 2 open and a tap on row 5: mExpandedPosition becomes 5,
                // row 2 rebinds collapsed, row 5 rebinds expanded, and that bind sets
                // previousExpandedPosition to 5. Tapping row 2 itself refreshes row 2 twice and
                // closes it.
                notifyItemChanged(radios!!.previousExpandedPosition)
                notifyItemChanged(i)
            }
            // Attached after the layout manager, so the action row renders as a single-column
            // grid.
            viewHolder.cardRecyclerView.adapter = innerRecyclerViewAdapter

        }

        override fun getSectionName(position: Int): String {
            // A null name becomes the text "null", so its section is "n". An empty name gives an
            // empty section.
            return nameJson[position].toString().take(1)
        }

        /**
         * Looks up the row's child views once per inflated radio_tiket_main layout, so rebinding
         * reuses them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var cardRecyclerView : RecyclerView
            var cardView : RelativeLayout
            var RadioNameTxV : TextView
            var stationinfoTxV : TextView
            var faviconImageView : ImageView
            var ExpandImageView : ImageView


            init {

                cardRecyclerView = v.findViewById<RecyclerView>(R.id.innerRecyclerView)
                cardView = v.findViewById<RelativeLayout>(R.id.layoutABorrar)
                RadioNameTxV = v.findViewById<TextView>(R.id.pop_tag)
                stationinfoTxV = v.findViewById<TextView>(R.id.stationinfoTxV)
                faviconImageView = v.findViewById<ImageView>(R.id.faviconImageView)
                ExpandImageView = v.findViewById<ImageView>(R.id.ExpandImageView)

            }
        }
    }


    /**
     * Always shows a single action row (like, share, homepage, info). Its clicks index the arrays
     * with the shared mExpandedPosition read at click time, not with their own position, so they
     * act on whichever station is currently expanded.
     */
    private class InnerRecyclerViewAdapter(
        private val radios: Activity_Radios,
        faviconJsonArg : Array<String?>,
        nameJsonArg : Array<String?>,
        homepageJsonArg : Array<String?>,
        urlJsonArg : Array<String?>,
        countryJsonArg : Array<String?>,
        bitrateJsonArg : Array<String?>,
        languageJsonArg : Array<String?>,
        tagsJsonArg : Array<String?>,
        idListJsonArg : Array<String?>
    ) : RecyclerView.Adapter<InnerRecyclerViewAdapter.ViewHolder>() {

        var nameJson = nameJsonArg
        var urlJson = urlJsonArg
        var homepageJson = homepageJsonArg
        var faviconJson = faviconJsonArg
        var tagsJson = tagsJsonArg
        var countryJson = countryJsonArg
        var languageJson = languageJsonArg
        var bitrateJson = bitrateJsonArg
        var idListJson = idListJsonArg


        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.radio_tiket_child, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
            // The heart icon follows the flag set by the outer toggle just before this row was
            // rebound.
            if (globalImgFavcolor == "red"){
                viewHolder.likeImageView.setImageResource(R.drawable.ic_liked)
            }
            else viewHolder.likeImageView.setImageResource(R.drawable.ic_like)




            // Passes every field of the expanded station to favRadio along with the icon view; the
            // !! throws if any of those fields is null.
            viewHolder.likeImageView.setOnClickListener{
                favRadio(radios,radios!!.supportFragmentManager,viewHolder.likeImageView,faviconJson[mExpandedPosition]!!, nameJson[mExpandedPosition]!!, homepageJson[mExpandedPosition]!!, urlJson[mExpandedPosition]!!, countryJson[mExpandedPosition]!!, bitrateJson[mExpandedPosition]!!, languageJson[mExpandedPosition]!!,tagsJson[mExpandedPosition]!!,
                idListJson[mExpandedPosition]!!)
            }

            viewHolder.shareImageView.setOnClickListener{
                share_radio(radios, nameJson[mExpandedPosition]!!, homepageJson[mExpandedPosition]!!, urlJson[mExpandedPosition]!!, countryJson[mExpandedPosition]!! , languageJson[mExpandedPosition]!! , bitrateJson[mExpandedPosition]!!)

            }

            // Opens the expanded station's homepage through homepage_chrome.
            viewHolder.vistitStationhomepageIm.setOnClickListener{
                homepage_chrome(radios, homepageJson[mExpandedPosition]!!)
            }

            viewHolder.InfoStationImageView.setOnClickListener{
                radioInfo(radios, faviconJson[mExpandedPosition]!!, nameJson[mExpandedPosition]!!,
                    homepageJson[mExpandedPosition]!!, urlJson[mExpandedPosition]!!, countryJson[mExpandedPosition]!!,
                    bitrateJson[mExpandedPosition]!!, languageJson[mExpandedPosition]!!,tagsJson[mExpandedPosition]!!)
            }
        }

        /**
         * Always exactly one action row per expanded station.
         */
        override fun getItemCount(): Int {
            return 1
        }
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var likeImageView: ImageView
            var shareImageView: ImageView
            var vistitStationhomepageIm: ImageView
            var InfoStationImageView: ImageView


            init {
                likeImageView = v.findViewById(R.id.likeImageView)
                shareImageView = v.findViewById(R.id.shareImageView)
                vistitStationhomepageIm = v.findViewById(R.id.VistitStationhomepageIm)
                InfoStationImageView = v.findViewById(R.id.InfoStationImageView)

            }
        }
    }



    /**
     * Reapplies theme colours every time the screen returns, restores the player fragment that
     * onPause removed, resets the search bar to closed, and matches the alarm buttons to
     * mTimerRunning.
     */
    override fun onResume() {


        super.onResume()



        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout_radio)
        gradiancolorDrawerlayout(drawerLayout  , 0)
        val contentradiolayout = findViewById<RelativeLayout>(R.id.contentradio)
        gradiancolorTransition(contentradiolayout  , 0)

        textviewColor(findViewById(R.id.Action_bar_title))

        if (darkTheme)
            // Dark theme passes black then white to colouriseToolbar; the light theme passes the
            // same two colours in reverse order.
            colouriseToolbar(findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_radios), Color.parseColor("#000000"),Color.parseColor("#FFFFFF"))
        else colouriseToolbar(findViewById<CollapsingToolbarLayout>(R.id.CollapsingToolbarLayout_radios), Color.parseColor("#FFFFFF"),Color.parseColor("#000000"))

        // The player fragment is shown only while the shared flag is true; the flag is then set to
        // true, so a false value set elsewhere skips the fragment for this one resume only.
        if (fragmentTransac_Allowed)
            ShowRadioPlayerFragment_radio_activity(supportFragmentManager)

        fragmentTransac_Allowed = true

        // The search bar always reopens closed, with only the open-search button and the title
        // visible.
        findViewById<RelativeLayout>(R.id.search_open_view).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.close_search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.execute_search_button).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.Action_bar_title).visibility = View.VISIBLE


        // Exactly one of the two alarm buttons is visible: remove while the timer runs, add
        // otherwise.
        if (mTimerRunning) {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.VISIBLE

        }
        else {
            findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.remove_alarm_button).visibility = View.GONE
        }

        adView_adaptive_banner.resume()


    }


    /**
     * Removes the player fragment so onResume can add it again, and cancels the shared request
     * only when isConnected is false. That request may be the station list or the last click
     * report.
     */
    override fun onPause() {
        val removefrg_radioplayer = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentById(R.id.fragment_radioplayer_holder_radio_activity)?.let { removefrg_radioplayer.remove(it) }
        removefrg_radioplayer.commit()
        if (!isConnected && jsonCall != null) {
            jsonCall!!.cancel()}
        adView_adaptive_banner.pause()

        super.onPause()

    }

    /**
     * The ad view is destroyed before the activity finishes tearing down.
     */
    public override fun onDestroy() {
        adView_adaptive_banner.destroy()
        super.onDestroy()
    }

    /**
     * Needs adView_adaptive_banner to be created and attached first; adSize is computed at this
     * moment, before layout in onCreate.
     */
    private fun loadBanner() {
        // The ad unit id and size must both be set before loadAd is called.
        adView_adaptive_banner.adUnitId = resources.getString(R.string.Mediationadaptive_banner_adUnitId)
        adView_adaptive_banner.setAdSize(adSize)
        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        adView_adaptive_banner.loadAd(adRequest)
    }

}
