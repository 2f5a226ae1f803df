/*
 * Builds the medium native ad view for the Flutter Google Mobile Ads plugin from the
 * native_template layout, tuned by the options map. createNativeAd reads each option with a
 * fallback and works out a spacing value and a media height from the requested height. It then
 * fills each child view from the ad, or hides it with GONE when that asset is missing, and calls
 * setNativeAd once every view is filled.
 */
package app.ads.nativead

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.styling.namecreator.R
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class MediumTemplateNativeAdFactory(private val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {

    /**
     * Multiplies dp by the display density and truncates, so 190 dp at density 2 gives 380.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }


    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        print("custom options are : ")
        print(customOptions)

        // Only a Kotlin Int passes the safe cast; a Long, a Double or a missing key gives 0, and
        // height 0 leaves margins and media height as the layout defines them.
        var height: Int = ((customOptions?.get("height")) as? Int) ?: 0;
        var maxWidth: Int = ((customOptions?.get("maxwidth")) as? Int) ?: 0;
        // These strings go to Color.parseColor, which throws IllegalArgumentException on an
        // unreadable color, so one bad value aborts the whole call.
        var backgroundColor: String = ((customOptions?.get("background")) as? String) ?: "#e0aaff"
        var headTextColor: String = ((customOptions?.get("headtextcolor")) as? String) ?: "#001233"
        var bodyTextColor: String = ((customOptions?.get("bodytextcolor")) as? String) ?: "#001233"
        var buttonBackgroundColor: String =
            ((customOptions?.get("buttonbackground")) as? String) ?: "#0081a7"
        var buttonTextColor: String =
            ((customOptions?.get("buttontextcolor")) as? String) ?: "#f7fff7"
        var adSymbolBackgroundColor: String =
            ((customOptions?.get("adsymbolbackground")) as? String) ?: "#ffba08"

        val nativeAdView = LayoutInflater.from(context)
            .inflate(R.xml.native_template, null) as NativeAdView


        // Spacing is 3% of height kept within 7..25: height 400 gives 12, height 900 gives 27 and
        // then 25, and height 0 gives 7.
        var spacing = (height * 0.03).toInt()
        if (spacing > 25) {
            spacing = 25
        } else if (spacing < 7) {
            spacing = 7
        }

        // Only height 0 starts with visible media, so a height from 1 to 300 hides the media view.
        var mediaShouldBeVisible = false
        if (height == 0) {
            mediaShouldBeVisible = true
        }
        var mediaHeight = 110
        if (height > 300) {
            // The reserved block here is 190 dp: height 800 at density 2 gives spacing 24 and 800
            // - (24 + 380 + 21 + 21) = 354, which is shown; under 35 the media is hidden and over
            // 400 it is capped at 400.
            mediaHeight = height - (spacing + dpToPx(nativeAdView.context, 190) + (spacing - 3) + (spacing - 3))
            if (mediaHeight > 400) {
                mediaHeight = 400
                mediaShouldBeVisible = true
            } else if (mediaHeight < 35) {
                mediaShouldBeVisible = false
            } else {
                mediaShouldBeVisible = true
            }
        }

        nativeAdView.setBackgroundColor(Color.parseColor(backgroundColor))



        val mainLayout = (nativeAdView.findViewById<LinearLayout>(R.id.linear_layout))
        // Padding is 3% of maxWidth, capped at 30 but never raised, so maxWidth 500 gives 15 and a
        // missing maxWidth gives 0.
        var mainSpacing = (maxWidth * 0.03).toInt()
        if (mainSpacing > 30) {
            mainSpacing = 30
        }
        mainLayout.setPadding(mainSpacing, mainSpacing, mainSpacing, mainSpacing)

        val layoutAdInfo = (nativeAdView.findViewById<LinearLayout>(R.id.linear_layout_ad_info))
        // The bottom margin is set only when a height was passed.
        if (height > 0) {
            val params = (layoutAdInfo.getLayoutParams()) as ViewGroup.MarginLayoutParams
            params.bottomMargin = spacing - 3
            layoutAdInfo.setLayoutParams(params)
        }

        val iconView = nativeAdView.findViewById<ImageView>(R.id.native_ad_icon)

        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(nativeAd.icon?.drawable)
        }

        val mediaView = (nativeAdView.findViewById(R.id.native_ad_media)) as MediaView
        if (height > 0) {
            val mParam = (mediaView.getLayoutParams()) as ViewGroup.MarginLayoutParams
            mParam.bottomMargin = spacing
            mParam.height = mediaHeight
            mediaView.setLayoutParams(mParam)
        }
        // Media is shown only when the flag is set and the ad has media content, and only then is
        // the view assigned to nativeAdView.mediaView for the SDK.
        if (!mediaShouldBeVisible || nativeAd.mediaContent == null) {
            mediaView.visibility = View.GONE
        } else {
            val mediaContent: MediaContent? = nativeAd.mediaContent
            if (mediaContent != null) {
                mediaView.setMediaContent(mediaContent)
            }
            nativeAdView.mediaView = mediaView
            mediaView.visibility = View.VISIBLE
        }



        val adSymbol = (nativeAdView.findViewById<View>(R.id.ad_symbol)) as CardView
        adSymbol.setCardBackgroundColor(Color.parseColor(adSymbolBackgroundColor))


        val callToActionButton = (nativeAdView.findViewById<View>(R.id.native_ad_button)) as Button
        // Registration happens before the null check, so a hidden button is still the
        // call-to-action view.
        nativeAdView.setCallToActionView(callToActionButton)

        if (nativeAd.callToAction == null) {
            callToActionButton.visibility = View.GONE
        } else {
            callToActionButton.setBackgroundColor(Color.parseColor(buttonBackgroundColor))
            callToActionButton.setTextColor(Color.parseColor(buttonTextColor))
            callToActionButton.text = nativeAd.callToAction
            callToActionButton.visibility = View.VISIBLE
        }


        val headLineTextView = (nativeAdView.findViewById<View>(R.id.native_ad_headline)) as TextView
        headLineTextView.text = nativeAd.headline
        headLineTextView.setTextColor(Color.parseColor(headTextColor));


        val bodyTextView = (nativeAdView.findViewById<View>(R.id.native_ad_body)) as TextView


        if (nativeAd.body == null) {
            bodyTextView.visibility = View.GONE
        } else {
            bodyTextView.setText(nativeAd.body)
            bodyTextView.setTextColor(Color.parseColor(bodyTextColor));
            bodyTextView.visibility = View.VISIBLE
            if (height > 0) {
                val params = (bodyTextView.getLayoutParams()) as ViewGroup.MarginLayoutParams
                params.bottomMargin = spacing - 3
                bodyTextView.setLayoutParams(params)
            }
        }


        val advertiserTextView =
            (nativeAdView.findViewById<View>(R.id.native_ad_advertiser)) as TextView
        if (nativeAd.advertiser == null) {
            advertiserTextView.visibility = View.GONE
        } else {
            // The advertiser text is colored with headTextColor, not bodyTextColor.
            advertiserTextView.setTextColor(Color.parseColor(headTextColor))
            advertiserTextView.text = nativeAd.advertiser
            advertiserTextView.visibility = View.VISIBLE

        }

        val ratingBar = (nativeAdView.findViewById(R.id.native_ad_rating) as RatingBar)

        if (nativeAd.starRating == null) {
            ratingBar.visibility = View.GONE
        } else {
            // A rating of zero or below hides the bar like a missing one.
            if (nativeAd.starRating!!.toFloat() <= 0) {
                ratingBar.visibility = View.GONE
            } else {
                ratingBar.rating = (nativeAd.starRating!!).toFloat()
                ratingBar.visibility = View.VISIBLE
            }

        }


// This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad.
        nativeAdView.setNativeAd(nativeAd)

        return nativeAdView
    }
}
