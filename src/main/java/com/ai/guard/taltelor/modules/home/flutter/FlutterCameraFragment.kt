/*
 * A Flutter-hosted fragment that, once its view exists, attaches a tracking node to itself and
 * then posts a page-view event. View lookups are delegated to a helper held by the instance, and
 * back press and creation simply defer to the parent fragment.
 */
package com.ai.guard.taltelor.modules.home.flutter

import android.os.Bundle
import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

class FlutterCameraFragment : FlutterBoostFragment(), AndroidExtensions {
    private val viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The node is attached before postTrack on the same fragment, so it is already in place
        // when the PV event is posted with spmB set to home_page.
        Tracker.setTrackNode(this, TrackNode(Pair("spmB","home_page")))
        Tracker.postTrack(this, SpmEventType.PV)
    }
}
