/*
 * Groups helpers that screens call directly, most of them reading or writing shared state in
 * Activity_Main's companion: the palette color1..color4 and darkTheme, the current station's
 * global fields, the favourites store dbHandler, the downloaders and the interstitial ad. Every
 * background helper funnels into gradient, which also swaps the palette when given a transition.
 * Station actions change dbHandler and the globals, then push the new favourite image through
 * ExoPlayer.Observer. PlaybackService builds its notification from those same globals when
 * started, so they need to be set before startServices runs. Recordings get names with a "_ _"
 * marker, and getData lists only files carrying it.
 */
package com.ixranex.simapp.radiostations

import alirezat775.lib.downloader.Downloader

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color1
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color2
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color3
import com.ixranex.simapp.radiostations.Activity_Main.Companion.color4
import com.ixranex.simapp.radiostations.Activity_Main.Companion.darkTheme
import com.ixranex.simapp.radiostations.databinding.AddDialogueBinding
import com.ixranex.simapp.radiostations.databinding.RadioInfoDialogBinding
import com.pranavpandey.android.dynamic.toasts.DynamicToast

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Functions shared by every screen: theme colours, images, station actions, dialogs, the player
 * fragment, ads, the playback notification and recordings.
 */
object RadioFunction {
    private const val TAG = "RadioFunction"
    /**
     * Four stops each, in the order of color1..color4; gradient copies one set into the palette on
     * a theme change.
     */
    private val DARK_COLORS = intArrayOf(parseColor("#03071e"), parseColor("#000000"), parseColor("#14213d"), parseColor("#000000"))
    private val LIGHT_COLORS = intArrayOf(parseColor("#FFFFFF"), parseColor("#E8EAF6"), parseColor("#F5F5F5"), parseColor("#FFFFFF"))

    // ---- Colours: texts follow darkTheme, backgrounds are a gradient of color1..color4 ----

    fun parseColor(color: String): Int = Color.parseColor(color)

    /** A view that is not on screen (e.g. an ad's text before any ad loaded) is skipped. */
    fun textviewColor(textView: TextView?) {
        textView?.setTextColor(if (darkTheme) Color.WHITE else Color.BLACK)
    }

    fun buttonColor(button: Button) {
        button.setTextColor(if (darkTheme) Color.WHITE else Color.BLACK)
        // The background takes color3 from the palette, so a button follows the gradient after
        // gradient has swapped it.
        button.setBackgroundColor(color3)
    }

    fun nativeadstexViewColor(headline: TextView, advertiser: TextView, body: TextView, price: TextView, store: TextView) {
        for (textView in arrayOf(headline, advertiser, body, price, store)) textviewColor(textView)
    }

    /** The first item is the screen's own entry and is highlighted; the others get the text colour. */
    fun draweritemsColor(active: TextView?, item1: TextView?, item2: TextView?, item3: TextView?, item4: TextView?) {
        // The highlight colour is resolved from the active item's own context, so no Context
        // parameter is needed; null items are skipped.
        active?.setTextColor(ContextCompat.getColor(active.context, R.color.blue))
        for (item in arrayOf(item1, item2, item3, item4)) item?.let { textviewColor(it) }
    }

    fun colouriseToolbar(toolbar: CollapsingToolbarLayout, background: Int, text: Int) {
        toolbar.setBackgroundColor(background)
        // The scrim gets the same colour as the background, so collapsing the toolbar shows no
        // colour change.
        toolbar.setContentScrimColor(background)
        toolbar.setCollapsedTitleTextColor(text)
        toolbar.setExpandedTitleColor(text)
    }

    /**
     * The four gradiancolor wrappers differ only in their view type; all paint through gradient.
     */
    fun gradiancolorTransition(layout: RelativeLayout, transition: Int) = gradient(layout, transition)

    fun gradiancolorDrawerlayout(layout: DrawerLayout, transition: Int) = gradient(layout, transition)

    fun gradiancolorNativeAdslayout(layout: FrameLayout, transition: Int) = gradient(layout, transition)

    fun gradiancolorLinearlayoutTransition(layout: LinearLayout, transition: Int) = gradient(layout, transition)

    /**
     * Paints the view with the current colours. A non-zero transition follows a theme change: the
     * colours of the new theme are taken and faded in over that many tenths of a second.
     */
    private fun gradient(view: View, transition: Int) {
        // Any non-zero transition swaps the palette, negative values included; 0 keeps
        // color1..color4 as they are, e.g. for dialogs painted in the current theme.
        if (transition != 0) {
            val colors = if (darkTheme) DARK_COLORS else LIGHT_COLORS
            color1 = colors[0]; color2 = colors[1]; color3 = colors[2]; color4 = colors[3]
        }
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color1, color2, color3, color4))
        val old = view.background
        // Only a positive transition fades, and only when the view already has a background:
        // transition 5 fades over 500 ms, while -1 swaps the palette and paints at once.
        if (transition > 0 && old != null) {
            // The old background is the first layer, so startTransition fades from it to the new
            // gradient.
            val fade = TransitionDrawable(arrayOf(old, drawable))
            view.background = fade
            fade.startTransition(transition * 100)
        } else view.background = drawable
    }

    // ---- Images ----

    fun funGlideInt(context: Context, image: Int, error: Int, imageView: ImageView) {
        Glide.with(context).load(image).error(error).into(imageView)
    }

    fun funGlideString(context: Context, url: String, error: Int, imageView: ImageView) {
        // When the load fails, Glide shows the error drawable in its place.
        Glide.with(context).load(url).error(error).into(imageView)
    }

    fun GlideDrawable(context: Context, drawable: Drawable?, error: Int, imageView: ImageView) {
        // A null drawable, as from a missing flag resource, ends in the error image, because Glide
        // shows the error drawable for a null model when no fallback is set.
        Glide.with(context).load(drawable).error(error).into(imageView)
    }

    // ---- Text helpers ----

    /** Puts the display name of an ISO country code into globalCountries_name_formcode; other values pass unchanged. */
    fun country_code_to_name(code: String?) {
        // getISOCountries holds upper-case codes, hence the uppercase: "de" becomes "DE", matches,
        // and Locale("", "de").displayCountry gives the name in the device language, e.g.
        // "Germany". Values such as "42" or "Earth" pass through as typed, and null becomes an
        // empty string.
        Activity_Main.globalCountries_name_formcode =
            if (code != null && code.uppercase(Locale.ROOT) in Locale.getISOCountries()) Locale("", code).displayCountry
            else code ?: ""
    }

    /**
     * Null and "" give false and "123" gives true, while "-1" and "1.5" give false because '-' and
     * '.' are not digits. isDigit also accepts non-ASCII digits.
     */
    fun isNumber(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

    /**
     * Regex.escape makes substr match literally, so "." finds dots only. findAll yields
     * non-overlapping matches: "aaaa" with "aa" matches at 0 and 2, not at 1. An empty substr
     * matches at every position, length + 1 times.
     */
    fun String.indexesOf(substr: String, ignoreCase: Boolean): List<Int> =
        Regex(Regex.escape(substr), if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet())
            .findAll(this).map(MatchStartIndex).toList()

    /**
     * The thresholds are powers of 1024: 1023 gives "1023 B", 1536 gives "1.5 KB" and 1048576
     * gives "1.0 MB". Locale.ROOT keeps the decimal point a dot on every device.
     */
    fun bytesIntoHumanReadable(bytes: Int): String {
        val kilo = 1024.0
        return when {
            bytes < kilo -> "$bytes B"
            bytes < kilo * kilo -> String.format(Locale.ROOT, "%.1f KB", bytes / kilo)
            else -> String.format(Locale.ROOT, "%.1f MB", bytes / (kilo * kilo))
        }
    }

    // ---- Store, web and share actions ----

    fun rate(context: Context) = openStore(context, "details?id=" + context.packageName)

    fun remove_ads(context: Context) = openStore(context, "details?id=com.example.radiobroadcastpro")

    /**
     * The publisher query is the package name without its last segment, e.g. "a.b.c" searches
     * "pub:a.b".
     */
    fun more_apps(context: Context) = openStore(context, "search?q=pub:" + context.packageName.substringBeforeLast('.'))

    /** Opens the store app, or the store's web page when no store app is installed. */
    private fun openStore(context: Context, page: String) {
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://$page"))
        // NO_HISTORY keeps the store page off the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/$page")))
        }
    }

    fun homepage_chrome(context: Context, homepage: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(homepage)))
        } catch (e: ActivityNotFoundException) {
            // When no activity resolves the homepage URI, the user gets an error toast instead of
            // a crash.
            DynamicToast.makeError(context, "No browser can open $homepage", 3).show()
        }
    }

    fun share_radio(context: Context, name: String, homepage: String, url: String, country: String, language: String, bitrate: String) {
        // For example, country "France", language "French" and bitrate "128" give the line "France
        // · French · 128 kbps", so bitrate is passed without its unit.
        val text = "$name\n$country · $language · $bitrate kbps\nHomepage: $homepage\nStream: $url"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, name).putExtra(Intent.EXTRA_TEXT, text)
        // The chooser is shown on every share, even when the user has a default app.
        context.startActivity(Intent.createChooser(intent, "Share $name"))
    }

    /** Starts destActivity, e.g. the favourites screen from the home screen. */
    fun QueryText(context: Context, destActivity: Class<*>) {
        context.startActivity(Intent(context, destActivity))
    }

    // ---- Dialogs ----

    fun infodialogue(title: String, message: String, context: Context) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.show()
    }

    fun radioInfo(context: Context, favicon: String, name: String, homepage: String, url: String, country: String,
                  bitrate: String, language: String, tags: String) {
        // Inflated without a parent; the dialog hosts info.root.
        val info = RadioInfoDialogBinding.inflate(LayoutInflater.from(context))
        gradiancolorLinearlayoutTransition(info.containerInfoDialogue, 0)
        info.RadioNameTXview.text = name
        info.RadioHomepageTXview.text = homepage
        info.RadioStreamURLTXview.text = url
        info.RadioCountryTXview.text = country
        // The bitrate line is the stationinfo string with bitrate, country and language as its
        // arguments in that order, so the resource's placeholders must match that order.
        info.RadioBitrateTXview.text = context.getString(R.string.stationinfo, bitrate, country, language)
        info.RadioLanguageTXview.text = language
        info.RadioTagsTXview.text = tags
        for (textView in arrayOf(info.RadioNameTXview, info.RadioHomepageTXview, info.RadioStreamURLTXview, info.RadioCountryTXview,
                info.RadioBitrateTXview, info.RadioLanguageTXview, info.RadioTagsTXview)) textviewColor(textView)
        funGlideString(context, favicon, Activity_Main.imagedefaulterror, info.RadioImage)
        AlertDialog.Builder(context).setView(info.root).setPositiveButton("Close") { dialog, _ -> dialog.dismiss() }.show()
    }

    /** Tells the user that the server could not be reached and offers the given retry. */
    fun OnfailiurejsonCall(context: Context, progressBar: ProgressBar?, retry: () -> Unit) {
        // The spinner is hidden first so it does not keep turning behind the dialog.
        progressBar?.visibility = View.GONE
        AlertDialog.Builder(context)
            .setMessage("The radio server can't be reached. Check your connection and try again.")
            .setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                // retry runs after the dismiss, so a retry that fails again can open a fresh
                // dialog.
                retry()
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Adds a station to the favourites (download false) or downloads a typed URL into the record
     * folder (download true).
     */
    fun adddialogue(context: Context, download: Boolean) {
        val add = AddDialogueBinding.inflate(LayoutInflater.from(context))
        gradiancolorLinearlayoutTransition(add.containeraddoDialogue, 0)
        // Download mode leaves only the name and stream link fields visible.
        if (download) {
            for (field in arrayOf(add.RadioBitrateTXviewadd, add.RadioHomepageTXviewadd, add.RadioImagelinkTXviewadd,
                    add.RadioTagsTXviewadd, add.RadioCountryTXviewadd, add.RadioLanguageTXviewadd)) field.visibility = View.GONE
        }
        // The positive button gets no listener here, because a builder listener would close the
        // dialog on every tap, even when validation fails.
        val dialog = AlertDialog.Builder(context).setView(add.root)
            .setPositiveButton(if (download) "Download" else "Save", null)
            .setNegativeButton("Cancel", null)
            .create()
        dialog.show()
        // getButton needs the dialog shown first, since it returns null before that. This listener
        // does not dismiss the dialog by itself, so invalid input keeps it open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
            if (download) View.OnClickListener { downloadCustomUrl(context, add.RadioNameTXviewadd, add.RadioStreamlinkTXviewadd, dialog) }
            else SaveRadioClickListener(true, add.RadioNameTXviewadd, add.RadioBitrateTXviewadd, add.RadioHomepageTXviewadd, RadioVariables(),
                add.RadioImagelinkTXviewadd, add.RadioTagsTXviewadd, add.RadioCountryTXviewadd, add.RadioLanguageTXviewadd, context, dialog)
        )
    }

    /**
     * Saves the typed station as a favourite. The stream link is read from the dialog; the name and
     * the link must not be empty. A new station gets a fresh id.
     */
    fun saveRadio(new: Boolean, name: EditText, bitrate: EditText, homepage: EditText, radioVariables: RadioVariables,
                  favicon: EditText, tags: EditText, country: EditText, language: EditText, context: Context,
                  dialog: AlertDialog, view: View) {
        // The link field is found through the dialog, so the dialog's view must contain
        // Radio_StreamlinkTXviewadd or the !! throws.
        val streamLink = dialog.findViewById<EditText>(R.id.Radio_StreamlinkTXviewadd)!!.text.toString().trim()
        // A blank name or an empty link shows the error toast and returns with the dialog still
        // open; the name check ignores surrounding spaces.
        if (name.text.isBlank() || streamLink.isEmpty()) {
            DynamicToast.makeError(context, context.getString(R.string.Cant_beEmpty), 3).show()
            return
        }
        // An edit keeps the radioidDB already in radioVariables; only a new station gets a random
        // UUID.
        if (new) radioVariables.radioidDB = UUID.randomUUID().toString()
        radioVariables.radioNamedb = name.text.toString().trim()
        radioVariables.radioBitratedb = bitrate.text.toString().trim()
        radioVariables.radiohomepageDB = homepage.text.toString().trim()
        radioVariables.radiofaviconDB = favicon.text.toString().trim()
        radioVariables.radiotagsDB = tags.text.toString().trim()
        radioVariables.radiocountryDB = country.text.toString().trim()
        radioVariables.radiolanguageDB = language.text.toString().trim()
        radioVariables.radiourlDB = streamLink
        Activity_Main.dbHandler.addCustomer(context, radioVariables)
        DynamicToast.makeSuccess(context, radioVariables.radioNamedb + " saved", 3).show()
        dialog.dismiss()
        (context as? Activity_Favorite_Radio)?.recreateActivityCompat()
    }

    /**
     * Adds the station to the favourites, or removes it when it is one already, and shows the new
     * state on the image; the player views follow when it is the current station.
     */
    fun favRadio(context: Context, fragmentManager: FragmentManager, imageView: ImageView, favicon: String, name: String,
                 homepage: String, url: String, country: String, bitrate: String, language: String, tags: String, id: String) {
        // Tells whether the toggled station is the one now playing, compared by id.
        val current = id == Activity_Main.globalRadioId
        // Set on every call, so it is true only for a toggle of the playing station.
        Activity_Main.change_favIcon_notification_allowed = current
        // Scans all saved favourites for the id; the result decides whether this call adds or
        // removes.
        val saved = Activity_Main.dbHandler.customers.any { it.radioidDB == id }
        if (saved) {
            Activity_Main.dbHandler.deleteCustomer(id, context)
            DynamicToast.makeSuccess(context, "$name removed from favourites", 3).show()
        } else {
            val station = RadioVariables()
            station.radioidDB = id
            station.radioNamedb = name
            station.radiofaviconDB = favicon
            station.radiohomepageDB = homepage
            station.radiourlDB = url
            station.radiocountryDB = country
            station.radioBitratedb = bitrate
            station.radiolanguageDB = language
            station.radiotagsDB = tags
            Activity_Main.dbHandler.addCustomer(context, station)
            DynamicToast.makeSuccess(context, "$name added to favourites", 3).show()
        }
        // The image shows the state after the toggle: a station that was saved is now removed and
        // gets ic_like.
        val image = if (saved) R.drawable.ic_like else R.drawable.ic_liked
        imageView.setImageResource(image)
        if (current) {
            // True when the playing station was just removed from the favourites, false when it
            // was just added.
            Activity_Main.globalidDeleted = saved
            // Updates every live view subscribed under this key to the new heart.
            ExoPlayer.Observer.changeImage("Main fav image view", image)
        }
    }

    // ---- The player fragment, in each screen's holder ----

    fun ShowRadioPlayerFragment_radiomain(fragmentManager: FragmentManager) = showPlayer(fragmentManager, R.id.fragment_radioplayer_holder_radiomain)

    fun ShowRadioPlayerFragment_radio_List(fragmentManager: FragmentManager) = showPlayer(fragmentManager, R.id.fragment_radioplayer_holder_radiList)

    fun ShowRadioPlayerFragment_radio_activity(fragmentManager: FragmentManager) = showPlayer(fragmentManager, R.id.fragment_radioplayer_holder_radio_activity)

    fun ShowRadioPlayerFragment_search_results(fragmentManager: FragmentManager) = showPlayer(fragmentManager, R.id.fragment_radioplayer_holder_licebces)

    fun ShowRadioPlayerFragment_settings(fragmentManager: FragmentManager) = showPlayer(fragmentManager, R.id.fragment_radioplayer_holder_settings)

    fun ShowRadioPlayerFragment_holder_fav_list(fragmentManager: FragmentManager) = showPlayer(fragmentManager, R.id.fragment_radioplayer_holder_fav_list)

    private fun showPlayer(fragmentManager: FragmentManager, holder: Int) {
        // replace drops whatever fragment the holder had, so repeated taps leave one fresh
        // Fragment_Radio_Player. The commit runs later, and it throws IllegalStateException once
        // the activity has saved its state.
        fragmentManager.beginTransaction().replace(holder, Fragment_Radio_Player()).commit()
    }

    // ---- Ads ----

    fun nativeSmallAds(activity: Activity, adsFrame: FrameLayout, adView: NativeAdView) {
        // forNativeAd runs only when an ad arrives; with no failure listener, a failed load leaves
        // adsFrame as it was.
        AdLoader.Builder(activity, activity.getString(R.string.native_Advanced_adUnitId))
            .forNativeAd { nativeAd ->
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                (adView.headlineView as TextView).text = nativeAd.headline
                (adView.bodyView as TextView).text = nativeAd.body
                (adView.callToActionView as Button).text = nativeAd.callToAction
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                adView.setNativeAd(nativeAd)
                // Clearing the frame first keeps reloads from stacking ads. It also detaches
                // adView if the frame already holds it, since addView throws for a view that still
                // has a parent.
                adsFrame.removeAllViews()
                adsFrame.addView(adView)
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun interatial_ads_load(context: Context) {
        InterstitialAd.load(context, context.getString(R.string.interstial_adUnitId), AdRequest.Builder().build(), InterstitialLoadCallback())
    }

    /** Shows the loaded interstitial, if any; the next one loads once it is dismissed. */
    fun interatial_ads_show(context: Context) {
        val ad = Activity_Main.mInterstitialAd ?: return
        // The callback is set before show so the dismissal reaches it.
        ad.fullScreenContentCallback = InterstitialShowCallback(context)
        // show needs an Activity, which unwrap gets from a wrapped context.
        ad.show(unwrap(context))
    }

    // ---- Playback notification ----

    fun startServices(context: Context) {
        // On Android 8 and later the service must call startForeground soon after this, which
        // PlaybackService does in onStartCommand. Calling this again while the service runs only
        // reruns onStartCommand, which rebuilds the notification from the current globals.
        ContextCompat.startForegroundService(context, Intent(context, PlaybackService::class.java))
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, PlaybackService::class.java))
    }

    /** Foreground notification of the playing station; a heart icon tells whether it is a favourite. */
    class PlaybackService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            val channel = "playback"
            // Channels exist from Android 8 on; creating one that already exists changes nothing
            // but its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(NotificationChannel(channel, "Playback", NotificationManager.IMPORTANCE_LOW))
            }
            // Read on each start, so the icon shows the favourite state at the time of the last
            // startServices call.
            val favourite = Activity_Main.dbHandler.customers.any { it.radioidDB == Activity_Main.globalRadioId }
            // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 or later;
            // tapping the notification opens Activity_Player.
            val open = PendingIntent.getActivity(this, 0, Intent(this, Activity_Player::class.java), PendingIntent.FLAG_IMMUTABLE)
            val notification = NotificationCompat.Builder(this, channel)
                .setSmallIcon(if (favourite) R.drawable.ic_liked else R.drawable.ic_like)
                .setContentTitle(Activity_Main.globalRadioName)
                .setContentText(if (ExoPlayer.playWhenReady) Activity_Main.icy else "Paused")
                .setContentIntent(open)
                .build()
            // The id is fixed at 1, so each start replaces the same notification.
            startForeground(1, notification)
            // The system does not restart the service after killing it.
            return START_NOT_STICKY
        }
    }

    // ---- Recordings ----

    private fun recordFolder(context: Context): File =
        context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: File(context.filesDir, Environment.DIRECTORY_MUSIC)

    /** A recording's file name is "<station>_ _<info>"; the info part is what the list shows under the name. */
    private fun recordName(station: String, info: String) =
        station.replace('/', '-') + "_ _" + info + " " + SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.ROOT).format(Date())

    /** The recordings in the record folder, newest first. */
    fun getData(context: Context): ArrayList<RecordInfo> {
        // Only names with the "_ _" marker count, so other files in the folder are left out; a
        // missing folder makes listFiles return null, which gives an empty list.
        val files = recordFolder(context).listFiles { file -> file.isFile && file.name.contains("_ _") } ?: emptyArray()
        val records = ArrayList<RecordInfo>()
        for (file in files.sortedByDescending { it.lastModified() }) {
            records.add(RecordInfo().apply {
                uri = Uri.fromFile(file)
                // The shown name drops the extension, e.g. "station_ _128 kbps" followed by the
                // timestamp, without ".mp3".
                name = file.nameWithoutExtension
            })
        }
        return records
    }

    /**
     * Builds the Downloader that records the playing stream into the record folder. Without the
     * storage permissions they are requested first, and the result comes back to the activity.
     */
    fun getDownloader(activity: Activity) {
        if (!allPermissionsGranted(activity)) {
            // Cleared so that no downloader for an earlier station remains while permissions are
            // pending.
            Activity_Main.downloader = null
            ActivityCompat.requestPermissions(activity, Activity_Main.REQUIRED_PERMISSIONS, Activity_Main.REQUEST_CODE_PERMISSIONS)
            return
        }
        // Only builds the downloader and does not start it, unlike downloadCustomUrl, which calls
        // download() at once. The file name looks like "<name>_ _128 kbps <time>" with the
        // extension mp3.
        Activity_Main.downloader = Downloader.Builder(activity, Activity_Main.globalRadiourl)
            .downloadDirectory(recordFolder(activity).path)
            .fileName(recordName(Activity_Main.globalRadioName, Activity_Main.globalRadiobitrate + " kbps"), "mp3")
            .downloadListener(DownloadListener(activity.applicationContext))
            .build()
    }

    private fun downloadCustomUrl(context: Context, name: EditText, link: EditText, dialog: AlertDialog) {
        val url = link.text.toString().trim()
        if (name.text.isBlank() || url.isEmpty()) {
            DynamicToast.makeError(context, context.getString(R.string.Cant_beEmpty), 3).show()
            return
        }
        // The extension comes from the last path segment: ".../live.aac" gives "aac", ".../listen"
        // has no dot and gives "mp3", and ".../a.flac2" is cut to "flac".
        val extension = url.substringAfterLast('/').substringAfterLast('.', "mp3").take(4)
        Activity_Main.customdownloader = Downloader.Builder(context, url)
            .downloadDirectory(recordFolder(context).path)
            .fileName(recordName(name.text.toString().trim(), "Download"), extension)
            .downloadListener(CustomDownloadListener(context.applicationContext))
            .build()
        // The !! cannot fail, because the field was assigned just above.
        Activity_Main.customdownloader!!.download()
        (context as? Activity)?.findViewById<ImageView>(R.id.floating_action_addDownload)?.setImageResource(R.drawable.ic_download_button_on)
        dialog.dismiss()
    }

    /**
     * Opens the record folder. Coming from the player, the first time also tells where the
     * recordings are kept.
     */
    fun open_record_folder(context: Context) {
        val folder = recordFolder(context)
        // The dialog needs both flags: shoinfidialogue, set before the call, and
        // firstTimeopenRecordfolder, which is cleared after the first showing.
        if (Activity_Main.shoinfidialogue && Activity_Main.firstTimeopenRecordfolder) {
            infodialogue("Recordings", "Recordings are saved in " + folder.path, context)
            Activity_Main.firstTimeopenRecordfolder = false
            // Also saved to preferences, so the notice stays gone across launches.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("firstTimeopenRecordfolder", false).apply()
        }
        // Reset on every call, so a later open does not show the dialog unless the flag is set
        // again.
        Activity_Main.shoinfidialogue = false
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(folder), "resource/folder")
        // NEW_TASK lets a non-activity context start the chooser.
        val chooser = Intent.createChooser(intent, "Open the record folder").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // When no app can open the folder, a toast names its path instead.
            DynamicToast.makeError(context, "No app can open " + folder.path, 3).show()
        }
    }

    /** Storage permissions matter only before Android 10; the app's own folder needs none after. */
    fun allPermissionsGranted(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Activity_Main.REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    // ---- Activities ----

    /** The activity behind a view's context. */
    fun unwrap(context: Context): Activity {
        var current = context
        // Precondition: context is an Activity or a chain of ContextWrappers that ends in one;
        // otherwise the cast throws ClassCastException.
        while (current !is Activity) current = (current as ContextWrapper).baseContext
        return current
    }

    /**
     * The JVM name keeps this extension from clashing with the one-parameter function below, which
     * compiles to the same signature.
     */
    @JvmName("recreate")
    fun Activity.recreateActivityCompat() = recreate()

    fun recreateActivityCompat(activity: Activity) = activity.recreateActivityCompat()

    /** Reports a station click to the API; nothing waits for the answer. */
    object ClickCallback : Callback<List<RadioVariables>> {
        // Error status codes land here too, because only a failed exchange calls onFailure; only
        // the status code is logged and the body is dropped.
        override fun onResponse(call: Call<List<RadioVariables>>, response: Response<List<RadioVariables>>) {
            Log.d(TAG, "click reported: " + response.code())
        }

        override fun onFailure(call: Call<List<RadioVariables>>, t: Throwable) {
            Log.d(TAG, "click report: " + t.message)
        }
    }

    /** Keeps Activity_Main.isConnected in step with the network. */
    class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetworkInfo is null and the flag becomes false.
            Activity_Main.isConnected = connectivity.activeNetworkInfo?.isConnected == true
        }
    }
}
