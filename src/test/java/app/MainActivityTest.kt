/*
 * Checks that each factory id answers once the activity is set up and stops answering once it is
 * destroyed.
 */
package app

import android.view.View
import android.view.ViewGroup
import com.styling.namecreator.R
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun registersEachTemplateUntilDestroyed() {
        // setup() runs onCreate, which creates the engine and registers the factories through
        // configureFlutterEngine.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = controller.get().flutterEngine
        // Reads the media view's layout height after showing a sample ad through one id; 155 and
        // 110 tell the large and medium templates apart.
        fun mediaHeight(id: String) = GoogleMobileAdsPlugin.showNativeAd(engine, id, SampleAd(), null)
            .findViewById<ViewGroup>(R.id.native_ad_media).layoutParams.height

        assertEquals(155, mediaHeight("largeTemplate"))
        assertEquals(110, mediaHeight("mediumTemplate"))
        assertNotNull(GoogleMobileAdsPlugin.showNativeAd(engine, "listTile", SampleAd(), null)
            .findViewById<View>(R.id.tv_list_tile_native_ad_headline))

        // destroy() calls cleanUpFlutterEngine, so each id then has no factory and showNativeAd
        // throws IllegalStateException.
        controller.destroy()
        for (id in listOf("largeTemplate", "mediumTemplate", "listTile")) {
            assertThrows(IllegalStateException::class.java) {
                GoogleMobileAdsPlugin.showNativeAd(engine, id, SampleAd(), null)
            }
        }
    }
}
