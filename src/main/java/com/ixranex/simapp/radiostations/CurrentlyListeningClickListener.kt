/*
 * Forwards a tap on one row of the currently listening list to
 * LocalRadioExpandableRecyclerViewAdapter.handleClick, together with that row's position, the
 * station arrays, the activity, the call holder and the API. The listener holds only its
 * constructor values.
 */
package com.ixranex.simapp.radiostations

import android.view.View
import kotlin.jvm.internal.Ref
import retrofit2.Call

//Click listener for an item of the currently listening radio list
class CurrentlyListeningClickListener(
    private val names: Array<String>,
    private val position: Int,
    private val bitrates: Array<String>,
    private val uuids: Array<String>,
    private val homepages: Array<String>,
    private val favicons: Array<String>,
    private val tags: Array<String>,
    private val countries: Array<String>,
    private val urls: Array<String>,
    private val languages: Array<String>,
    private val main: Activity_Main,
    private val ref: Ref.ObjectRef<Call<List<RadioVariables>>>,
    private val api: Api
) : View.OnClickListener {

    //Handle Click Event
    override fun onClick(view: View) {
        // The arrays and the call holder are passed on exactly as they were received, and the
        // tapped view is added last. This means the row behaves the same way as a row of the local
        // radio list.
        LocalRadioExpandableRecyclerViewAdapter.handleClick(
            names,
            position,
            bitrates,
            uuids,
            homepages,
            favicons,
            tags,
            countries,
            urls,
            languages,
            main,
            ref, api, view
        )
    }
}
