/*
 * Checks that the medium template fills the headline and sizes its media from the height option,
 * reserving 190 dp where the large template reserves 100 dp.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import app.SampleAd
import app.showAd
import com.styling.namecreator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MediumTemplateNativeAdFactoryTest {

    @Test
    @Config(qualifiers = "xhdpi")
    fun reserves190DpBesideTheMedia() {
        val ad = SampleAd()
        val adView = showAd("mediumTemplate", ad, mapOf("height" to 600))
        assertEquals(ad.headline, adView.findViewById<TextView>(R.id.native_ad_headline).text.toString())
        // 600 - (18 + 190 dp at density 2 + 15 + 15) = 172, as the comment says.
        val media = adView.findViewById<View>(R.id.native_ad_media)
        // The media view found in the layout must be the same one registered on the ad view.
        assertSame(media, adView.mediaView)
        assertEquals(172, media.layoutParams.height)
    }
}
