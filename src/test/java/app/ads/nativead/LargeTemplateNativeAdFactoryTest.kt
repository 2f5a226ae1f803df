/*
 * Exercises the large template through MainActivity's registration, checking asset text and
 * colours taken from the options, how media height and spacing follow the height option and screen
 * density, and which views hide when an asset is missing. Sizes are in pixels, and the @Config
 * density qualifiers set how many pixels a dp is: 2 at xhdpi and 3 at xxhdpi.
 */
package app.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import app.SampleAd
import app.showAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.styling.namecreator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LargeTemplateNativeAdFactoryTest {

    /**
     * Every test goes through showAd, so each call starts a new activity and engine.
     */
    private fun show(ad: SampleAd = SampleAd(), options: Map<String, Any>? = null) = showAd("largeTemplate", ad, options)
    private fun NativeAdView.view(id: Int) = findViewById<View>(id)
    private fun NativeAdView.text(id: Int) = (view(id) as TextView).let { it.text.toString() to it.currentTextColor }
    /**
     * The cast throws ClassCastException when the view's layout params are not margin params,
     * which fails the test.
     */
    private fun NativeAdView.margin(id: Int) = (view(id).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    private fun NativeAdView.media() = view(R.id.native_ad_media).let { it.visibility to it.layoutParams.height }
    private fun View.color() = (background as ColorDrawable).color
    private fun color(text: String) = Color.parseColor(text)

    @Test
    @Config(qualifiers = "xhdpi")
    fun fillsAndStylesEveryAsset() {
        val ad = SampleAd()
        val adView = show(ad, mapOf(
            "height" to 600, "maxwidth" to 360, "background" to "#112233", "headtextcolor" to "#445566",
            "bodytextcolor" to "#778899", "buttonbackground" to "#aabbcc", "buttontextcolor" to "#ddeeff",
            "adsymbolbackground" to "#123456"))

        assertEquals(ad.headline to color("#445566"), adView.text(R.id.native_ad_headline))
        assertEquals(ad.advertiser to color("#445566"), adView.text(R.id.native_ad_advertiser))
        assertEquals(ad.body to color("#778899"), adView.text(R.id.native_ad_body))
        assertEquals(ad.callToAction to color("#ddeeff"), adView.text(R.id.native_ad_button))
        assertEquals(color("#aabbcc"), adView.view(R.id.native_ad_button).color())
        assertEquals(4.5f, (adView.view(R.id.native_ad_rating) as RatingBar).rating)
        assertEquals(color("#112233"), adView.color())
        assertEquals(color("#123456"), adView.view(R.id.ad_symbol).color())
        assertSame(ad.mediaContent, adView.mediaView!!.mediaContent)
        // Spacing 18; media 600 - (18 + 100 dp at density 2 + 15 + 15) = 352, as the comment says.
        assertEquals(View.VISIBLE to 352, adView.media())
        assertEquals(listOf(18, 15, 15), listOf(R.id.native_ad_media, R.id.linear_layout_ad_info, R.id.native_ad_body).map { adView.margin(it) })
        // 3% of maxwidth 360 is 10.8, expected here as 10.
        assertEquals(10, adView.view(R.id.linear_layout).paddingTop)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun mediaHeightAndSpacingFollowHeight() {
        // Across the cases below, the expected media spacing fits 3% of the height held between 7
        // and 25: 200 gives 6, raised to 7; 301 gives 9; 500 gives 15; 2000 gives 60, lowered to
        // 25.
        assertEquals(View.VISIBLE to 465, show().media())
        // 1..300 hides the media; spacing is 7 at least.
        var adView = show(options = mapOf("height" to 200))
        assertEquals(View.GONE, adView.media().first)
        // A hidden media view is also left unregistered as the ad's media view.
        assertNull(adView.mediaView)
        assertEquals(7 to 4, adView.margin(R.id.native_ad_media) to adView.margin(R.id.native_ad_body))
        // 500 gives spacing 15, and 500 - (15 + 300 + 12 + 12) = 161.
        adView = show(options = mapOf("height" to 500))
        assertEquals(View.VISIBLE to 161, adView.media())
        assertEquals(15, adView.margin(R.id.native_ad_media))
        // 301 - (9 + 300 + 6 + 6) is under 35.
        assertEquals(View.GONE, show(options = mapOf("height" to 301)).media().first)
        adView = show(options = mapOf("height" to 2000))
        // 400 is far below 2000 minus the reserved space, so the expected media height has a
        // ceiling.
        assertEquals(View.VISIBLE to 400, adView.media())
        assertEquals(25, adView.margin(R.id.native_ad_media))
        // Without media content the media view is gone, even at the default height.
        assertEquals(View.GONE, show(SampleAd(mediaContent = null)).media().first)
    }

    @Test
    fun paddingIsThreePercentOfMaxWidthAtMostThirty() {
        // No maxwidth option leaves no side padding; 3% of 2000 is 60, held to 30.
        assertEquals(0, show().view(R.id.linear_layout).paddingLeft)
        assertEquals(30, show(options = mapOf("maxwidth" to 2000)).view(R.id.linear_layout).paddingLeft)
    }

    @Test
    fun missingAssetsHideTheirViews() {
        val adView = show(SampleAd(icon = null, body = null, callToAction = null, advertiser = null, starRating = null))
        for (id in listOf(R.id.native_ad_icon, R.id.native_ad_body, R.id.native_ad_button, R.id.native_ad_advertiser, R.id.native_ad_rating)) {
            assertEquals(View.GONE, adView.view(id).visibility)
        }
        // The hidden button still stays registered as the call-to-action view.
        assertSame(adView.view(R.id.native_ad_button), adView.callToActionView)
        // A zero rating is hidden the same way as a missing one.
        assertEquals(View.GONE, show(SampleAd(starRating = 0.0)).view(R.id.native_ad_rating).visibility)
    }

    @Test
    fun optionsMissingOrOfAnotherTypeTakeTheirDefaults() {
        var adView = show()
        // These are the defaults when no colour options are given; the headline and body share
        // one.
        assertEquals(color("#001233"), adView.text(R.id.native_ad_headline).second)
        assertEquals(color("#001233"), adView.text(R.id.native_ad_body).second)
        assertEquals(color("#f7fff7"), adView.text(R.id.native_ad_button).second)
        assertEquals(color("#0081a7"), adView.view(R.id.native_ad_button).color())
        assertEquals(color("#ffba08"), adView.view(R.id.ad_symbol).color())
        // A Long height counts as none, and so does a colour that is not a String.
        adView = show(options = mapOf("height" to 600L, "background" to 0x112233))
        // 155 matches the media height MainActivityTest sees with no options, so the Long height
        // was ignored.
        assertEquals(View.VISIBLE to 155, adView.media())
        assertEquals(color("#e0aaff"), adView.color())
    }

    @Test
    fun rejectedColourThrows() {
        // An unparseable colour String throws instead of falling back to the default the way a
        // missing or non-String value does.
        assertThrows(IllegalArgumentException::class.java) { show(options = mapOf("buttontextcolor" to "not a colour")) }
    }
}
