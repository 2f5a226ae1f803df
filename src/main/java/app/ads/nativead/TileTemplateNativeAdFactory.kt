/*
 * Builds a compact native ad tile from native_tile_template for the Flutter plugin and ignores
 * customOptions. createNativeAd fills the icon, headline and body from the ad, registers each of
 * them with the NativeAdView, and binds the ad with setNativeAd last.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.styling.namecreator.R
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class TileTemplateNativeAdFactory(private val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {

    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {

        val nativeAdView = LayoutInflater.from(context)
            .inflate(R.xml.native_tile_template, null) as NativeAdView

        val adAttribution = nativeAdView.findViewById(R.id.tv_list_tile_native_ad_attribution_small) as TextView
        val adAttributionLarge = nativeAdView.findViewById(R.id.tv_list_tile_native_ad_attribution_large) as TextView

        val iconView = nativeAdView.findViewById<ImageView>(R.id.iv_list_tile_native_ad_icon)
        val icon = nativeAd.icon

        // Exactly one of the two attribution labels is visible, the small one when an icon exists
        // and the large one otherwise; INVISIBLE keeps the space of the hidden label in the
        // layout.
        if (icon == null) {
            adAttribution.visibility = View.INVISIBLE
            adAttributionLarge.visibility = View.VISIBLE
        } else {
            adAttribution.visibility = View.VISIBLE
            adAttributionLarge.visibility = View.INVISIBLE
            iconView.setImageDrawable(icon.drawable)
        }

        // The icon view is registered whether or not an icon was set.
        nativeAdView.setIconView(iconView)

        val headLineTextView = nativeAdView.findViewById<View>(R.id.tv_list_tile_native_ad_headline) as TextView

        headLineTextView.text = nativeAd.headline

        nativeAdView.setHeadlineView(headLineTextView)

        val bodyTextView = nativeAdView.findViewById<View>(R.id.tv_list_tile_native_ad_body) as TextView


        // A missing body leaves the text view invisible but still taking space, and setBodyView is
        // called only when a body is present.
        if (nativeAd.body == null) {
            bodyTextView.visibility = View.INVISIBLE
        } else {
            bodyTextView.text = nativeAd.body
            bodyTextView.visibility = View.VISIBLE
            nativeAdView.setBodyView(bodyTextView)
        }


// This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad.
        nativeAdView.setNativeAd(nativeAd)

        return nativeAdView
    }
}
