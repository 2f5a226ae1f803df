/*
 * Checks the list-tile template in two states: a full ad, and one without an icon or body.
 */
package app.ads.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.SampleAd
import app.SampleIcon
import app.showAd
import com.styling.namecreator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TileTemplateNativeAdFactoryTest {

    @Test
    fun iconOrLargeAttributionAndBodyOrSpace() {
        val ad = SampleAd()
        var adView = showAd("listTile", ad)
        val small = R.id.tv_list_tile_native_ad_attribution_small
        val large = R.id.tv_list_tile_native_ad_attribution_large
        val icon = adView.findViewById<ImageView>(R.id.iv_list_tile_native_ad_icon)
        val body = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_body)
        // With an icon, the small attribution shows and the large one is invisible, so it still
        // takes up its space.
        assertEquals(View.VISIBLE, adView.findViewById<View>(small).visibility)
        assertEquals(View.INVISIBLE, adView.findViewById<View>(large).visibility)
        // The icon's drawable is set straight from the ad's icon image, as the same instance.
        assertSame(SampleIcon.drawable, icon.drawable)
        assertSame(icon, adView.iconView)
        assertEquals(ad.headline, (adView.headlineView as TextView).text.toString())
        assertEquals(ad.body, body.text.toString())
        assertSame(body, adView.bodyView)

        // Without icon and body the two attributions swap, and the body view is made invisible
        // rather than gone, so its space stays, and it is not registered as the body view.
        adView = showAd("listTile", SampleAd(icon = null, body = null))
        assertEquals(View.INVISIBLE, adView.findViewById<View>(small).visibility)
        assertEquals(View.VISIBLE, adView.findViewById<View>(large).visibility)
        assertEquals(View.INVISIBLE, adView.findViewById<View>(R.id.tv_list_tile_native_ad_body).visibility)
        assertNull(adView.bodyView)
        // The icon and headline views stay registered even when there is no icon.
        assertSame(adView.findViewById(R.id.iv_list_tile_native_ad_icon), adView.iconView)
        assertSame(adView.findViewById(R.id.tv_list_tile_native_ad_headline), adView.headlineView)
    }
}
