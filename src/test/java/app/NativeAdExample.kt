/*
 * Prints the view tree that each of the three factories builds for one sample ad with the same
 * height and maxwidth options, for reading rather than asserting.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** README's start: launches MainActivity and shows a sample ad through each factory id, as the Dart side would. */
@RunWith(RobolectricTestRunner::class)
class NativeAdExample {

    @Test
    fun showEachTemplate() {
        val engine = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine
        // The sizes are Ints, since the large template's test shows that a Long height is ignored.
        val options = mutableMapOf<String, Any>("height" to 600, "maxwidth" to 360)
        for (id in listOf("largeTemplate", "mediumTemplate", "listTile")) {
            val adView = GoogleMobileAdsPlugin.showNativeAd(engine, id, SampleAd(), options)
            println("\n== $id")
            describe(adView, "")
        }
    }

    /**
     * Prints one line per view, indented two spaces per level: class, resource entry name (empty
     * when the view has no id), quoted text for a TextView, visibility, and the layout height for
     * the media view only.
     */
    private fun describe(view: View, indent: String) {
        val name = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = mapOf(View.VISIBLE to "visible", View.INVISIBLE to "invisible", View.GONE to "gone")[view.visibility]
        val height = if (name == "native_ad_media") " height ${view.layoutParams.height}px" else ""
        println("$indent${view.javaClass.simpleName} $name$text $shown$height")
        if (view is ViewGroup && view !is Button) (0 until view.childCount).forEach { describe(view.getChildAt(it), "$indent  ") }
    }
}
