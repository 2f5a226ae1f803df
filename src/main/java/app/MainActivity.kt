/*
 * Registers three native ad factories on the Flutter engine when it is configured and removes them
 * under the same ids at clean-up, so an ad view can be built for an id only between the two calls.
 */
package app

import app.ads.nativead.LargeTemplateNativeAdFactory
import app.ads.nativead.MediumTemplateNativeAdFactory
import app.ads.nativead.TileTemplateNativeAdFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * Registers the native ad factories under the ids the Dart side asks for, and unregisters them
 * when the engine is cleaned up.
 */
class MainActivity : FlutterActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Each factory takes the activity as its context; if an id is already taken on this
        // engine, registration returns false and keeps the earlier factory, a result nothing here
        // checks.
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "largeTemplate", LargeTemplateNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "mediumTemplate", MediumTemplateNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "listTile", TileTemplateNativeAdFactory(this))
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "largeTemplate")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "mediumTemplate")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "listTile")
        super.cleanUpFlutterEngine(flutterEngine)
    }
}
