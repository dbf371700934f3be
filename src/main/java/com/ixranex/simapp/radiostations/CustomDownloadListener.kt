/*
 * Reports the state of a custom URL download to the user through a toast and the "Main text view"
 * text, which is updated through Observer.changeText. Some callbacks post their UI work through
 * the shared handlers. Others show it directly on the thread that delivered the callback.
 */
package com.ixranex.simapp.radiostations

import alirezat775.lib.downloader.core.OnDownloadListener
import android.content.Context
import androidx.core.content.ContextCompat
import com.ixranex.simapp.radiostations.Activity_Main.Companion.isDownloadingCustomurl
import com.ixranex.simapp.radiostations.Activity_Main.Companion.handlers
import com.ixranex.simapp.radiostations.ExoPlayer.Observer
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.io.File

/**
 * Listener for a custom URL download. Every callback keeps isDownloadingCustomurl in step: true
 * while the download runs, false once it pauses, completes, fails or is cancelled.
 */
class CustomDownloadListener(private val context: Context) : OnDownloadListener {


    override fun onStart() {
        // The flag is set before the post, so other code sees it at once, even before the toast
        // appears.
        isDownloadingCustomurl=true
        handlers.post {
            DynamicToast.make(
                context,
                "Download Started . . .",
                ContextCompat.getDrawable(context, R.drawable.rec_on),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.violet_medium),
                9 // short duration
            )
                .show()
        }
    }

    override fun onPause() {
        isDownloadingCustomurl=false
        // onPause, onResume and onCompleted show their toast directly instead of posting it
        // through handlers.
        Observer.changeText(
            "Main text view",
            "Download paused"
        )
        DynamicToast.makeSuccess(
            context,
            "Download paused",
            3


        ).show()
    }

    override fun onResume() {
        isDownloadingCustomurl=true
        DynamicToast.makeSuccess(
            context,
            "Download resumed",
            3

        )
            .show()

    }

    /**
     * The flag is set to true on every progress tick. The text is refreshed through handlers each
     * time.
     */
    override fun onProgressUpdate(percent: Int, downloadedSize: Int, totalSize: Int) {
        isDownloadingCustomurl=true
        handlers.post {
            // A negative percent gives the plain text "Downloading". Any other value, such as 40,
            // shows the downloaded and total byte counts, each formatted by
            // RadioFunction.bytesIntoHumanReadable.
            Observer.changeText(
                "Main text view",
                if (percent < 0) "Downloading" else "Downloading: ${RadioFunction.bytesIntoHumanReadable(
                    downloadedSize
                )} / ${RadioFunction.bytesIntoHumanReadable(totalSize)}"
            )
        }
    }

    override fun onCompleted(file: File?) {
        isDownloadingCustomurl=false
        // The "Main text view" is updated right away, without going through handlers.
        Observer.changeText(
            "Main text view",
            "Download Completed"
        )
            DynamicToast.make(
                context,
                "Download Complete",
                ContextCompat.getDrawable(context, R.drawable.rec_on),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.violet_medium),
                9 // short duration
            )
                .show()

    }

    override fun onFailure(reason: String?) {
        isDownloadingCustomurl=false
        // The failure text and the error toast are both posted. The toast shows the reason string
        // given by the downloader.
        handlers.post {
            Observer.changeText(
                "Main text view",
                "Download Failed"
            )
            DynamicToast.makeError(
                context,
                reason,
                9


            )

                .show()
        }
    }

    /**
     * A cancel is reported the same way as a finished download. The text says "Download Completed"
     * and the toast says "Download Saved".
     */
    override fun onCancel() {
        isDownloadingCustomurl=false
        handlers.post {
            Observer.changeText(
                "Main text view",
                "Download Completed"
            )
            DynamicToast.make(
                context,
                "Download Saved",
                ContextCompat.getDrawable(context, R.drawable.rec_on),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.violet_medium),
                9 // short duration
            )
                .show()
        }
    }
}
