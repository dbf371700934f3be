/*
 * Builds the settings screen. It loads a native ad into a frame and fills labels from the "prefs"
 * file and the server base address. It also sets up a navigation drawer and attaches click
 * handlers that open dialogs for statistics, licences, disclaimer, battery optimisation, default
 * country and server choice. Dialogs that need data build a Retrofit client against BASE_URL and
 * hand their views to callback classes, which fill them when the reply arrives. Theme state lives
 * in Activity_Main's companion (darkTheme, color1 to color4): the theme handler flips and saves
 * it, and onResume reapplies colours each time the screen returns.
 */
package com.ixranex.simapp.radiostations

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.ixranex.simapp.radiostations.Activity_Main.Companion.BASE_URL
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color1
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color2
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color3
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color4
import com.ixranex.simapp.radiostations.Activity_Main.Companion.darkTheme
import com.ixranex.simapp.radiostations.Activity_Main.Companion.dbHandler
import com.ixranex.simapp.radiostations.Activity_Main.Companion.fragmentTransac_Allowed
import com.ixranex.simapp.radiostations.Activity_Main.Companion.globalCountries_name_formcode
import com.ixranex.simapp.radiostations.Activity_Main.Companion.jsonCall
import com.ixranex.simapp.radiostations.RadioFunction.ShowRadioPlayerFragment_settings
import com.ixranex.simapp.radiostations.RadioFunction.colouriseToolbar
import com.ixranex.simapp.radiostations.RadioFunction.country_code_to_name
import com.ixranex.simapp.radiostations.RadioFunction.draweritemsColor
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorDrawerlayout
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorNativeAdslayout
import com.ixranex.simapp.radiostations.RadioFunction.gradiancolorTransition
import com.ixranex.simapp.radiostations.RadioFunction.homepage_chrome
import com.ixranex.simapp.radiostations.RadioFunction.infodialogue
import com.ixranex.simapp.radiostations.RadioFunction.more_apps
import com.ixranex.simapp.radiostations.RadioFunction.nativeadstexViewColor
import com.ixranex.simapp.radiostations.RadioFunction.textviewColor
import com.ixranex.simapp.radiostations.databinding.ActivitySettingBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.util.Objects

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All wiring happens in onCreate. onResume reapplies theme colours and may re-add the player
 * fragment, onPause commits a fragment removal, and onDestroy releases the native ad objects.
 */
class Activity_Setting : AppCompatActivity() {
    /**
     * Assigned first in onCreate. Its root becomes the content view, so every later findViewById
     * call resolves against this layout.
     */
    private lateinit var binding: ActivitySettingBinding

    //native big
    private var currentNativeAdSetting: NativeAd? = null
    /**
     * Inflated once in onCreate from ads_big and reused for every ad that loads, so it must exist
     * before nativeAds runs. The ad-loaded lambda in refreshAd adds it to the frame, and onDestroy
     * destroys it.
     */
    private lateinit var adViewSetting: NativeAdView
    lateinit var expanderRecyclerView: RecyclerView
    /**
     * Order matters here: the content view is set before any lookup, and adViewSetting is inflated
     * before the ad request starts. The click handlers created below capture local values such as
     * settings and drawer, so those locals live as long as the views that hold the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Setting dbhandler
        adViewSetting = LayoutInflater.from(this@Activity_Setting).inflate(R.layout.ads_big, null) as NativeAdView
        // This replaces the shared dbHandler in Activity_Main's companion each time the screen is
        // created.
        dbHandler = DBHandler(applicationContext, null, null, DBHandler.DATABASE_VERSION)

        //Check Admobs
        val adContainer: FrameLayout = findViewById(R.id.ads_frame_setting)
        // Starts an asynchronous ad request and returns at once. The frame keeps its laid-out
        // content until an ad loads and replaces it.
        nativeAds(adContainer)

        // The same "prefs" object is passed to the statistics, country and server callbacks, so
        // they can read or store values in this file.
        val settings: SharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // The long default string is used when no country was ever stored, so a fresh install
        // passes that text on instead of a code.
        val countryCode = settings.getString("prefered_countrie", "Choose default countrie in stetting")
        // Runs before the next line, which formats globalCountries_name_formcode into the
        // default-country label.
        country_code_to_name(countryCode!!)
        findViewById<TextView>(R.id.fav_country_txv).text = getString(R.string.defaultCountry, globalCountries_name_formcode)
        // Shows the same https base that each Retrofit builder in the dialogs below uses, so the
        // label matches the server that is queried.
        findViewById<TextView>(R.id.radio_servers_txv).text = getString(R.string.currentserver, "https://$BASE_URL")
        val Action_bar_title: TextView = findViewById(R.id.Action_bar_title)
        Action_bar_title.text = resources.getString(R.string.Settings)
        //Hide toolbar action buttons
        findViewById<ImageView>(R.id.delete_all_button).visibility = View.GONE
        findViewById<ImageView>(R.id.open_search_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.add_alarm_button).visibility = View.GONE

        //////Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar_setting)
        setSupportActionBar(toolbar)
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout_setting)
        val holder: CoordinatorLayout = findViewById(R.id.holder_setting)
        // Unlike a plain toggle, this one also receives the coordinator holder, so it can react to
        // drawer movement with the content view.
        val toggle = SettingDrawerToggle(this@Activity_Setting, holder, drawer, toolbar)
        drawer.addDrawerListener(toggle)
        // A transparent scrim keeps the settings content undimmed while the drawer is open.
        drawer.setScrimColor(Color.TRANSPARENT)
        // Aligns the toggle's indicator with the drawer's current open or closed state after the
        // listener is attached.
        toggle.syncState()
        drawer.setDrawerElevation(0F);
        // Style index 0 is the drawer gradient. The theme handler calls this again after flipping
        // darkTheme.
        gradiancolorDrawerlayout(drawer, 0)

        //Naviagation drawer
        val nav_radio: TextView = findViewById(R.id.nav_radio)
        // Starts Activity_Main without finishing this activity, so Back returns here.
        nav_radio.setOnClickListener {
            //Show Actvity_Main_
            startActivity(Intent(this@Activity_Setting, Activity_Main::class.java))
        }
        val nav_setting: ImageView = findViewById(R.id.nav_setting)
        // The settings entry only closes the drawer, because this screen is already showing.
        nav_setting.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
        }
        val nav_rate: TextView = findViewById(R.id.nav_rate)
        nav_rate.setOnClickListener {
            // The market: scheme targets an installed store app for this app's own package name.
            val uri = Uri.parse("market://details?id=" + this@Activity_Setting.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Da primer al nuevo Documento
            // Elimina el documento de la pila  con la misma  referencia.
            goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // If no app handles market: URIs, startActivity throws ActivityNotFoundException, and
            // the catch opens the web store page for the same package instead.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this@Activity_Setting.packageName)))
            }
        }
        val nav_remove_ads: TextView = findViewById(R.id.nav_remove_ads)
        nav_remove_ads.setOnClickListener {
            // Same flow as the rate item above, but for a different, fixed package id rather than
            // this app's own.
            val uri = Uri.parse("market://details?id=com.example.radiobroadcastpro")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Da primer al nuevo Documento
            // Elimina el documento de la pila  con la misma  referencia.
            goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.radiobroadcastpro")))
            }
        }
        val nav_more_apps: TextView = findViewById(R.id.nav_more_apps)
        // more_apps receives this activity as its context.
        nav_more_apps.setOnClickListener { more_apps(this@Activity_Setting) }

        //General Settings
        //Statisccall
        val StaticsTxV = findViewById<TextView>(R.id.StaticsTxV)
        // Opens a statistics dialog. Cached values appear at once, and a network request refreshes
        // them while the spinner shows.
        StaticsTxV.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(this@Activity_Setting)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.statistics_dialogue, null)
            val spin_kits: ProgressBar = dialogView.findViewById(R.id.spin_kits)
            // Made visible before any data arrives. SettingStatsCallback receives the spinner
            // along with the text views.
            spin_kits.visibility = View.VISIBLE
            val StationNbr_TxV: TextView = dialogView.findViewById(R.id.StationNbr_TxV)
            val stations_brokentxV: TextView = dialogView.findViewById(R.id.stations_brokentxV)
            val tagsTxV: TextView = dialogView.findViewById(R.id.tagsTxV)
            val languagesTxV: TextView = dialogView.findViewById(R.id.languagesTxV)
            val countriesTxV: TextView = dialogView.findViewById(R.id.countriesTxV)
            val linearL: RelativeLayout = dialogView.findViewById(R.id.linearL)
            // Each statistic label is coloured for the current theme before the dialog is shown.
            textviewColor(StationNbr_TxV)
            textviewColor(stations_brokentxV)
            textviewColor(tagsTxV)
            textviewColor(languagesTxV)
            textviewColor(countriesTxV)
            ////background Color statistique dialog
            gradiancolorTransition(linearL, 0)
            // Cached figures from the "statistics" file are shown at once, and a key never stored
            // shows as an empty string. SettingStatsCallback receives the same views and overwrites
            // them when the network reply arrives.
            val statsSettings: SharedPreferences = getSharedPreferences("statistics", Context.MODE_PRIVATE)
            val statsSettings_stations = statsSettings.getString("stations", "")
            StationNbr_TxV.text = statsSettings_stations
            val statsSettings_stations_broken = statsSettings.getString("stations_broken", "")
            stations_brokentxV.text = statsSettings_stations_broken
            val statsSettings_tags = statsSettings.getString("tags", "")
            tagsTxV.text = statsSettings_tags
            val statsSettings_languages = statsSettings.getString("languages", "")
            languagesTxV.text = statsSettings_languages
            val statsSettings_countries = statsSettings.getString("countries", "")
            countriesTxV.text = statsSettings_countries


            //Server call
            val retrofit: Retrofit = Retrofit.Builder()
                    .baseUrl("https://$BASE_URL")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            // A new Retrofit instance and Api proxy are built on every tap. Nothing here reuses
            // them between dialogs.
            val api: Api = retrofit.create(Api::class.java)
            // The request is queued before the dialog is shown. On Android, Retrofit delivers the
            // callback on the main thread, so it cannot run until this click handler returns, and
            // by then the views are attached to a showing dialog.
            api.getStats().enqueue(SettingStatsCallback(StationNbr_TxV, this@Activity_Setting, stations_brokentxV,
                    tagsTxV, languagesTxV, countriesTxV, statsSettings, spin_kits))
            // The inflated view holds the same TextViews that the callback was given, so its
            // updates appear inside this dialog.
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(true)
            // An empty listener is needed only to create the button. Its real behaviour is set
            // after show, because getButton returns null until the dialog is shown.
            dialogBuilder.setPositiveButton("Close") { dialog, which -> }
            val alert = dialogBuilder.create()
            alert.show()
            // Window background and button colour can only be set after show, when the window and
            // buttons exist. Dark theme uses a grey button on the dark background, and light theme
            // reverses that.
            if (darkTheme) {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.dark_Primary_Backround)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.txtGray))
            } else {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.backgroundColor)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.dark_Primary_Backround))
            }
            // Replacing the button's click listener removes the builder's automatic dismiss, so
            // this lambda dismisses the dialog explicitly.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                alert.dismiss()
            }
        }
        //licences call
        val LicencesTxtV = findViewById<TextView>(R.id.LicencesTxtV)
        // Opens the licences dialog. Each library line opens its project page through
        // homepage_chrome, and the icon credit row uses a plain View as its click target.
        LicencesTxtV.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(this@Activity_Setting)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.activity_licences, null)
            val androidxTxtV: TextView = dialogView.findViewById(R.id.androidxTxtV)
            val retrofitTxtV: TextView = dialogView.findViewById(R.id.retrofitTxtV)
            val glideTxtV: TextView = dialogView.findViewById(R.id.glideTxtV)
            val CircleImageViewTxtV: TextView = dialogView.findViewById(R.id.CircleImageViewTxtV)
            val ExoPlayerTxtV: TextView = dialogView.findViewById(R.id.ExoPlayerTxtV)
            val Android_SpinKitTxtV: TextView = dialogView.findViewById(R.id.Android_SpinKitTxtV)
            val KeyboardVisibilityEventTxtV: TextView = dialogView.findViewById(R.id.KeyboardVisibilityEventTxtV)
            val Google_Play_ServicesTxtV: TextView = dialogView.findViewById(R.id.Google_Play_ServicesTxtV)
            val Firebase_AndroidTxtV: TextView = dialogView.findViewById(R.id.Firebase_AndroidTxtV)
            val flaticonLayout: View = dialogView.findViewById(R.id.flaticonLayout)
            val RecyV_FastScrollTxtV: TextView = dialogView.findViewById(R.id.RecyV_FastScrollTxtV)
            val download_liberary_TxV: TextView = dialogView.findViewById(R.id.download_liberary_TxV)
            val developerDetailsTxtV: TextView = dialogView.findViewById(R.id.textView7)
            val flatIcontxview: TextView = dialogView.findViewById(R.id.flatIcontxview)
            val radio_browserTxtV: TextView = dialogView.findViewById(R.id.radio_browserTxtV)
            val licenceContainer: RelativeLayout = dialogView.findViewById(R.id.licenceContainer)
            ////background Color statistique dialog
            gradiancolorTransition(licenceContainer, 0)
            textviewColor(developerDetailsTxtV)
            textviewColor(flatIcontxview)
            textviewColor(androidxTxtV)
            textviewColor(retrofitTxtV)
            textviewColor(glideTxtV)
            textviewColor(CircleImageViewTxtV)
            textviewColor(ExoPlayerTxtV)
            textviewColor(Android_SpinKitTxtV)
            textviewColor(KeyboardVisibilityEventTxtV)
            textviewColor(Google_Play_ServicesTxtV)
            textviewColor(Firebase_AndroidTxtV)
            textviewColor(RecyV_FastScrollTxtV)
            textviewColor(download_liberary_TxV)
            textviewColor(radio_browserTxtV)
            // Each listener captures a fixed web address. Two entries open the same setup page.
            androidxTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://developer.android.com/jetpack/androidx") }
            retrofitTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://square.github.io/retrofit/") }
            glideTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/bumptech/glide") }
            CircleImageViewTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/hdodenhof/CircleImageView") }
            ExoPlayerTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/google/ExoPlayer") }
            Android_SpinKitTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/ybq/Android-SpinKit") }
            KeyboardVisibilityEventTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/yshrsmz/KeyboardVisibilityEvent") }
            Google_Play_ServicesTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://developers.google.com/android/guides/setup") }
            Firebase_AndroidTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://developers.google.com/android/guides/setup") }
            flaticonLayout.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://www.flaticon.com/authors/freepik") }
            RecyV_FastScrollTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/timusus/RecyclerView-FastScroll") }
            download_liberary_TxV.setOnClickListener { homepage_chrome(this@Activity_Setting, "https://github.com/alirezat775/downloader?utm_source=android-arsenal.com&utm_medium=referral&utm_campaign=7722") }
            radio_browserTxtV.setOnClickListener { homepage_chrome(this@Activity_Setting, "http://www.radio-browser.info/gui/#!/") }
            // Same show-then-style order as the statistics dialog, for the same reason: buttons
            // exist only after show.
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(true)
            dialogBuilder.setPositiveButton("Close") { dialog, which -> }
            val alert = dialogBuilder.create()
            alert.show()
            if (darkTheme) {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.dark_Primary_Backround)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.txtGray))
            } else {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.backgroundColor)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.dark_Primary_Backround))
            }

            // As above, this override replaces the default dismiss, so it closes the dialog
            // explicitly.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                alert.dismiss()
            }
        }
        //Contact us
        val Contact_usTxV = findViewById<TextView>(R.id.Contact_usTxV)
        Contact_usTxV.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the recipient
            // filled in.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "contact@radio.example", null))
            startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.Choose_Emailclient)))
            // Cleared so that the next onResume, after the email app returns, skips re-adding the
            // player fragment. onResume then sets the flag back to true.
            fragmentTransac_Allowed = false
        }
        //Disclaimertxtview
        val DisclaimerTxtV = findViewById<TextView>(R.id.DisclaimerTxtV)
        DisclaimerTxtV.setOnClickListener {
            val Disclaimertitle = resources.getString(R.string.discaimertitle)
            val disclaimermessage = resources.getString(R.string.disclaimermessage)
            // Title and message come from string resources, and infodialogue builds and shows the
            // dialog.
            infodialogue(Disclaimertitle, disclaimermessage, this@Activity_Setting)
        }
        //disablebatterie optimisations
        val batterisettings = findViewById<TextView>(R.id.batterisettings)
        batterisettings.setOnClickListener {
            // This uses the platform android.app.AlertDialog, while the other dialogs use the
            // androidx version.
            val dialog = android.app.AlertDialog.Builder(this@Activity_Setting)
            val diagmsg: String
            var buttonVal = "GO"
            // Battery optimisation settings only exist from API 23 (M). Below that, a third
            // message is shown and the button does nothing when tapped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                // Example: if the app is still optimised, the message asks the user to change it
                // and the button reads "GO". If the app is already exempt, the other message shows
                // and the button reads "Exit".
                if (!pm.isIgnoringBatteryOptimizations(packageName)) diagmsg = resources.getString(R.string.batterieoptimisationmessages) else {
                    diagmsg = resources.getString(R.string.batterieoptimisationmessageson)
                    buttonVal = "Exit"
                }
            } else diagmsg = resources.getString(R.string.nobatterieoptimisationmessageso)
            dialog.setMessage(diagmsg)
            // buttonVal is captured by the lambda and compared when the button is tapped. It is
            // fixed before create, so the label and the action always agree.
            dialog.setPositiveButton(buttonVal) { di, i ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (buttonVal == "Exit") di.dismiss() else {
                        val intent = Intent()
                        // This opens the system list of battery optimisation settings rather than
                        // a prompt for this app only.
                        intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                        // Request code 0. No result handling is defined in this class, so the
                        // result is ignored.
                        startActivityForResult(intent, 0)
                        di.dismiss()
                    }
                }
            }
            val alert = dialog.create()
            alert.show()
            // AlertDialog.BUTTON_POSITIVE here is the shared DialogInterface constant, so it also
            // works with this platform dialog. Note that the colours differ from the other
            // dialogs: a secondary dark background, or a grey background in light mode.
            if (darkTheme) {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.dark_Secondary_Backround)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.txtGray))
            } else {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.txtGray)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.dark_Secondary_Backround))
            }
        }
        //Show Button_Player_Fragment
        ShowRadioPlayerFragment_settings(supportFragmentManager)

        //Changing Theme
        val ThemeTxV = findViewById<TextView>(R.id.ThemeTxV)
        // Toggles between dark and light theme, recolours everything currently visible, and saves
        // the colours and theme flag to default preferences.
        ThemeTxV.setOnClickListener {
            //First change theme
            darkTheme = !darkTheme
            //Change navigation views
            val txtViewrate: TextView = findViewById(R.id.nav_rate)
            val remove_adstextViewc: TextView = findViewById(R.id.nav_remove_ads)
            val nav_more_appsc: TextView = findViewById(R.id.nav_more_apps)
            val navradioc: TextView = findViewById(R.id.nav_radio)
            // The first argument is null. The four drawer text items are recoloured for the new
            // theme.
            draweritemsColor(null, txtViewrate, remove_adstextViewc, nav_more_appsc, navradioc)
            val Action_bar_titlec: TextView = findViewById(R.id.Action_bar_title)
            textviewColor(Action_bar_titlec)
            gradiancolorDrawerlayout(drawer, 0)
            // In the dark theme the toolbar gets black with white, and in the light theme the two
            // colours are swapped. The theme label also shows "Dark" or "Light".
            if (darkTheme) {
                //Collapsingtoolbar
                val CollapsingToolbarLayout: CollapsingToolbarLayout = findViewById(R.id.CollapsingToolbarLayout_setting)
                colouriseToolbar(CollapsingToolbarLayout, Color.parseColor("#000000"), Color.parseColor("#FFFFFF"))
                val ThemeTxV = findViewById<TextView>(R.id.ThemeTxV)
                ThemeTxV.text = getString(R.string.Theme, "Dark")
            } else {
                //Collapsingtoolbar
                val CollapsingToolbarLayout: CollapsingToolbarLayout = findViewById(R.id.CollapsingToolbarLayout_setting)
                colouriseToolbar(CollapsingToolbarLayout, Color.parseColor("#FFFFFF"), Color.parseColor("#000000"))
                val ThemeTxV = findViewById<TextView>(R.id.ThemeTxV)
                ThemeTxV.text = getString(R.string.Theme, "Light")
            }
            //Change_holder_color
            val coustomlayout: RelativeLayout = findViewById(R.id.containerSetting)
            // This uses gradient index 4, while onResume uses index 0 for the same container.
            gradiancolorTransition(coustomlayout, 4)
            val ThemeTxV2= findViewById<TextView>(R.id.ThemeTxV)
            textviewColor(ThemeTxV2)
            val fav_country_txvc= findViewById<TextView>(R.id.fav_country_txv)
            textviewColor(fav_country_txvc)
            val radio_servers_txvc= findViewById<TextView>(R.id.radio_servers_txv)
            textviewColor(radio_servers_txvc)
            val StaticsTxVc= findViewById<TextView>(R.id.StaticsTxV)
            textviewColor(StaticsTxVc)
            val textView19c= findViewById<TextView>(R.id.textView19)
            textviewColor(textView19c)
            val Contact_usTxVc= findViewById<TextView>(R.id.Contact_usTxV)
            textviewColor(Contact_usTxVc)
            val LicencesTxtVc= findViewById<TextView>(R.id.LicencesTxtV)
            textviewColor(LicencesTxtVc)
            val DisclaimerTxtVc= findViewById<TextView>(R.id.DisclaimerTxtV)
            textviewColor(DisclaimerTxtVc)
            val radio_servers_txv= findViewById<TextView>(R.id.radio_servers_txv)
            textviewColor(radio_servers_txv)
            val batterisettings= findViewById<TextView>(R.id.batterisettings)
            textviewColor(batterisettings)
            // The ad text views are looked up in the activity, so they can only be found once the
            // loaded ad view has been added to the frame.
            val ad_headline= findViewById<TextView>(R.id.ad_headline)
            textviewColor(ad_headline)
            val ad_advertiser= findViewById<TextView>(R.id.ad_advertiser)
            textviewColor(ad_advertiser)
            val ad_body= findViewById<TextView>(R.id.ad_body)
            textviewColor(ad_body)
            val ad_price= findViewById<TextView>(R.id.ad_price)
            textviewColor(ad_price)
            val ad_store= findViewById<TextView>(R.id.ad_store)
            textviewColor(ad_store)
            //Add Player fragment
            ShowRadioPlayerFragment_settings(supportFragmentManager)
            //Update Shared Prefs
            //first Set Shared preferences for color
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Setting).edit().putInt("color1", color1).apply()
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Setting).edit().putInt("color2", color2).apply()
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Setting).edit().putInt("color3", color3).apply()
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Setting).edit().putInt("color4", color4).apply()
            PreferenceManager.getDefaultSharedPreferences(this@Activity_Setting).edit().putBoolean("lightTheme", darkTheme).apply()
        }
        //Default countrie
        val fav_country_txv = findViewById<TextView>(R.id.fav_country_txv)
        // Opens a country picker. The list comes from the server, and the dialog is shown while
        // the request is still running.
        fav_country_txv.setOnClickListener {
            val alertDialogbuilder = AlertDialog.Builder(this@Activity_Setting)
            val inflater: LayoutInflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.choose_def_country, null)
            alertDialogbuilder.setView(dialogView)
            alertDialogbuilder.setCancelable(true)
            alertDialogbuilder.setPositiveButton("Close") { _, _ -> }
            val alert = alertDialogbuilder.create()
            // The spinner stays visible until SettingCountriesCallback hides it or fills the list.
            val spinkitcountry: ProgressBar = dialogView.findViewById(R.id.spin_kit_country_fav)
            spinkitcountry.visibility = View.VISIBLE
            // A new Retrofit client is built against the same base address as the statistics
            // dialog.
            val retrofit = Retrofit.Builder()
                    .baseUrl("https://$BASE_URL")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            val api = retrofit.create(Api::class.java)
            // The call is kept in the companion's jsonCall, so it is shared with other code. The
            // next line enqueues it straight after this assignment.
            jsonCall = api.getCountrycodes()
            // The callback receives the dialog view, the spinner, the "prefs" file and the dialog
            // itself.
            jsonCall!!.enqueue(SettingCountriesCallback(this@Activity_Setting, dialogView, spinkitcountry, settings, alert))
            // Shown right after queuing. The callback is posted to the main thread, so it runs
            // only after this handler finishes and the dialog is on screen.
            alert.show()
            // Both pickers use the search-background colour in dark mode and grey in light mode,
            // with the button colour reversed.
            if (darkTheme) {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.darks_Search_Opened_backround)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.txtGray))
            } else {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.txtGray)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.darks_Search_Opened_backround))
            }
            // Overrides the default dismiss, as in the other dialogs.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                alert.dismiss()
            }
        }
        val radio_servers_txv = findViewById<TextView>(R.id.radio_servers_txv)
        // Opens the server list. The flow is the same as the country picker, but a different
        // request and callback fill the list.
        radio_servers_txv.setOnClickListener {
            val alertDialogbuilder = AlertDialog.Builder(this@Activity_Setting)
            val inflater: LayoutInflater = layoutInflater
            // The country-picker layout is reused for the server list. The same spinner id is
            // shown until SettingStationsCallback answers.
            val dialogView: View = inflater.inflate(R.layout.choose_def_country, null)
            alertDialogbuilder.setView(dialogView)
            alertDialogbuilder.setCancelable(true)
            alertDialogbuilder.setPositiveButton("Close") { _, _ -> }
            val alert = alertDialogbuilder.create()
            val spinkitcountry: ProgressBar = dialogView.findViewById(R.id.spin_kit_country_fav)
            spinkitcountry.visibility = View.VISIBLE
            val retrofit = Retrofit.Builder()
                    .baseUrl("https://$BASE_URL")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            val api = retrofit.create(Api::class.java)
            // This replaces whatever call jsonCall held before, including a country request. The
            // next line casts it so it can be enqueued with SettingStationsCallback.
            jsonCall = api.getServers()
            (jsonCall as Call<Any>).enqueue(SettingStationsCallback(this@Activity_Setting, dialogView, spinkitcountry, settings, alert))
            // The dialog is shown after the request is queued, as in the country picker.
            alert.show()
            if (darkTheme) {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.darks_Search_Opened_backround)
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this@Activity_Setting, R.color.txtGray))
            } else {
                Objects.requireNonNull(alert.window)?.setBackgroundDrawableResource(R.color.txtGray)
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat
                        .getColor(this@Activity_Setting,
                                R.color.darks_Search_Opened_backround
                        ))
            }
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                alert.dismiss()
            }
        }
    }

    /**
     * Runs on every return to this screen. It reapplies backgrounds, the toolbar, the theme label
     * and label colours from the global darkTheme, which another screen may have changed in the
     * meantime.
     */
    override fun onResume() {
        val coustomlayout: RelativeLayout = findViewById(R.id.containerSetting)
        // Index 0 here, while the theme handler uses 4 for the same container.
        gradiancolorTransition(coustomlayout, 0)
        val nativeadslayout = findViewById<FrameLayout>(R.id.ads_frame_setting)
        // The ad frame gets its own gradient so it matches the current theme before an ad loads.
        gradiancolorNativeAdslayout(nativeadslayout, 0)
        if (darkTheme) {
            val ThemeTxV = findViewById<TextView>(R.id.ThemeTxV)
            ThemeTxV.text = getString(R.string.Theme, "Dark")
            ///Collapsible toolbar
            val CollapsingToolbarLayout: CollapsingToolbarLayout = findViewById(R.id.CollapsingToolbarLayout_setting)
            colouriseToolbar(CollapsingToolbarLayout, Color.parseColor("#000000"), Color.parseColor("#FFFFFF"))
        } else {
            val ThemeTxV = findViewById<TextView>(R.id.ThemeTxV)
            ThemeTxV.text = getString(R.string.Theme, "Light")
            ///Collapsible toolbar
            val CollapsingToolbarLayout: CollapsingToolbarLayout = findViewById(R.id.CollapsingToolbarLayout_setting)
            colouriseToolbar(CollapsingToolbarLayout, Color.parseColor("#FFFFFF"), Color.parseColor("#000000"))
        }
        val ThemeTxV= findViewById<TextView>(R.id.ThemeTxV)
        textviewColor(ThemeTxV)
        val fav_country_txvc= findViewById<TextView>(R.id.fav_country_txv)
        textviewColor(fav_country_txvc)
        val radio_servers_txvc= findViewById<TextView>(R.id.radio_servers_txv)
        textviewColor(radio_servers_txvc)
        val StaticsTxVc= findViewById<TextView>(R.id.StaticsTxV)
        textviewColor(StaticsTxVc)
        val textView19c= findViewById<TextView>(R.id.textView19)
        textviewColor(textView19c)
        val Contact_usTxVc= findViewById<TextView>(R.id.Contact_usTxV)
        textviewColor(Contact_usTxVc)
        val LicencesTxtVc= findViewById<TextView>(R.id.LicencesTxtV)
        textviewColor(LicencesTxtVc)
        val DisclaimerTxtVc= findViewById<TextView>(R.id.DisclaimerTxtV)
        textviewColor(DisclaimerTxtVc)
        val radio_servers_txv= findViewById<TextView>(R.id.radio_servers_txv)
        textviewColor(radio_servers_txv)
        val Action_bar_tile = findViewById<TextView>(R.id.Action_bar_title)
        textviewColor(Action_bar_tile)
        val batterisettings= findViewById<TextView>(R.id.batterisettings)
        textviewColor(batterisettings)
        // Example: after Contact us, the flag is false, so this resume skips the fragment. The
        // flag is then set to true, so the next resume adds the fragment again.
        if (fragmentTransac_Allowed) ShowRadioPlayerFragment_settings(supportFragmentManager)
        fragmentTransac_Allowed = true
        super.onResume()
    }

    /**
     * Commits a remove transaction for a newly created Fragment_Radio_Player instance before the
     * pause completes.
     */
    public override fun onPause() {
        val fragm = Fragment_Radio_Player()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragm).commit()
        super.onPause()
    }

    public override fun onDestroy() {
        // adViewSetting is always initialised in onCreate. The held native ad is destroyed only if
        // one loaded, since the field stays null otherwise.
        adViewSetting.destroy()
        if (currentNativeAdSetting != null) {
            currentNativeAdSetting!!.destroy()
        }
        super.onDestroy()
    }

    ///Ads admob free
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // You must call destroy on old ads when you are done with them,
        // otherwise you will have a memory leak.
        if (currentNativeAdSetting != null) {
            // Only one ad is held at a time. The previous one is released before the field is
            // replaced.
            currentNativeAdSetting!!.destroy()
        }
        currentNativeAdSetting = nativeAd
        // Each asset view is registered with NativeAdView, so the SDK knows which child shows
        // which asset and can track clicks and impressions.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is guaranteed to be in every UnifiedNativeAd.
        if (adView.headlineView != null) {
            // The casts assume that ads_big uses TextViews for headline, advertiser, body, price
            // and store. They are coloured for the theme before text is set.
            nativeadstexViewColor(adView.headlineView as TextView, adView.advertiserView as TextView, adView.bodyView as TextView,
                    adView.priceView
                            as TextView, adView.storeView as TextView)
            (adView.headlineView as TextView).text = nativeAd.headline
            // The same pattern repeats for each optional asset: if it is null, the view is hidden;
            // otherwise it is filled and made visible again. Showing it again matters because
            // adViewSetting is reused, and an earlier ad may have hidden that view.
            if (nativeAd.body == null) {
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
            // The icon drawable comes from the ad's Image object, and the view is only shown once
            // the drawable is set.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon!!.drawable)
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
            // starRating is a Double, so it is converted to Float for the RatingBar. A null rating
            // hides the stars.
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
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)
    }

    private fun refreshAd(adContainer: FrameLayout) {
        // The ad unit id is read from string resources. The builder is bound to this activity as
        // its context.
        val builder = AdLoader.Builder(this, getResources().getString(R.string.native_Advanced_adUnitId))
        // On each loaded ad, the shared view is filled and the frame is cleared before adding it,
        // so the frame never holds two copies or keeps the earlier content.
        builder.forNativeAd { unifiedNativeAd: NativeAd ->
            // OnUnifiedNativeAdLoadedListener implementation.
            populateUnifiedNativeAdView(unifiedNativeAd, adViewSetting)
            adContainer.removeAllViews()
            adContainer.addView(adViewSetting)
        }
        // Default video options, passed through NativeAdOptions to the loader.
        val videoOptions: VideoOptions = VideoOptions.Builder()
                .build()
        val adOptions: NativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)
        // All listener methods are empty, so a failed load leaves the frame unchanged.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdLoaded() {}
            override fun onAdClosed() {}
        }).build()
        // Each call sends a fresh request with default targeting. In this class it runs once, from
        // onCreate.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * A public entry point that forwards the frame to refreshAd. onCreate calls it once after
     * inflating adViewSetting.
     */
    fun nativeAds(ad_frame: FrameLayout) {
        refreshAd(ad_frame)
    }
}
