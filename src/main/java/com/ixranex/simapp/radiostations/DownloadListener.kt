/*
 * Reflects the state of a recording download in ExoPlayer's _downloading flag and in the "Main
 * record image view" icon. The icon is rec_on while the recording runs and rec_2 once it pauses,
 * completes, fails or is cancelled. Start, pause, resume and completion also show a toast.
 */
package com.ixranex.simapp.radiostations

import alirezat775.lib.downloader.core.OnDownloadListener
import android.content.Context
import androidx.core.content.ContextCompat
import com.ixranex.simapp.radiostations.Activity_Main.Companion.handlers
import com.ixranex.simapp.radiostations.ExoPlayer._downloading
import com.ixranex.simapp.radiostations.ExoPlayer.Observer
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.io.File

class DownloadListener(private val context: Context) : OnDownloadListener {


    override fun onStart() {
        // The flag and the icon change before the toast is posted, so the recording shows as
        // active at once.
        _downloading = true
        Observer.changeImageRecord(
            "Main record image view",
            R.drawable.rec_on
        )
        handlers.post {
            DynamicToast.make(
                context,
                "Recording Started . . .",
                ContextCompat.getDrawable(context, R.drawable.rec_on),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.violet_medium),
                9 // short duration
            )
                .show()
        }

    }

    override fun onPause() {
        // Pausing clears the flag and resets the icon at once. The paused toast is shown directly,
        // not through handlers.
        _downloading = false
        Observer.changeImageRecord(
            "Main record image view",
            R.drawable.rec_2
        )
        DynamicToast.makeSuccess(
            context,
            "Recording paused",
            3


        )
            .show()
    }

    override fun onResume() {
        _downloading = true
        Observer.changeImageRecord(
            "Main record image view",
            R.drawable.rec_on
        )
        DynamicToast.makeSuccess(
            context,
            "Recording resumed",
            3


        )
            .show()
    }

    override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {
        // Each progress tick sets the flag to true and the icon to rec_on again, so both stay on
        // for as long as data keeps arriving.
        _downloading = true
        Observer.changeImageRecord(
            "Main record image view",
            R.drawable.rec_on
        )
        handlers.post {
        }
    }

    /**
     * On completion the flag is cleared and the icon reset at once. The saved toast is shown
     * directly.
     */
    override fun onCompleted(file: File?) {
        _downloading = false
        Observer.changeImageRecord(
            "Main record image view",
            R.drawable.rec_2
        )

            DynamicToast.make(
                context,
                "Recording Saved",
                ContextCompat.getDrawable(context, R.drawable.rec_on),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.violet_medium),
                9 // short duration
            )
                .show()

    }

    override fun onFailure(reason: String?) {

        // Here the flag is cleared only inside the posted block. It stays true until the handler
        // runs that block.
        handlers.post {
            _downloading = false
            Observer.changeImageRecord(
                "Main record image view",
                R.drawable.rec_2
            )
            DynamicToast.makeError(
                context,
                reason!!,
                9


            )

                .show()
        }
    }

    override fun onCancel() {
        // A cancel is handled like a completion, with the flag cleared, the icon set to rec_2 and
        // the same "Recording Saved" toast. All of it runs inside the posted block.
        handlers.post {
            _downloading = false
            Observer.changeImageRecord(
                "Main record image view",
                R.drawable.rec_2
            )
            DynamicToast.make(
                context,
                "Recording Saved",
                ContextCompat.getDrawable(context, R.drawable.rec_on),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.violet_medium),
                9 // short duration
            )
                .show()
        }
    }
}
