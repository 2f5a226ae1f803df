package app

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.robolectric.Robolectric

/** A loaded native ad with every asset, unless a test leaves one out. */
class SampleAd(
    override val headline: String? = "Stylish name ideas",
    override val body: String? = "Fancy fonts for every name",
    override val callToAction: String? = "Install",
    override val advertiser: String? = "Name Studio",
    override val starRating: Double? = 4.5,
    override val icon: Image? = SampleIcon,
    override val mediaContent: MediaContent? = object : MediaContent {},
) : NativeAd()

object SampleIcon : NativeAd.Image() {
    override val drawable = ColorDrawable(Color.RED)
}

/** Starts MainActivity and shows the ad through the factory it registered under factoryId. */
fun showAd(factoryId: String, ad: NativeAd = SampleAd(), options: Map<String, Any>? = null): NativeAdView {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return GoogleMobileAdsPlugin.showNativeAd(activity.flutterEngine, factoryId, ad, options?.toMutableMap())
}
