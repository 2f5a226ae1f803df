// Stand-in for the google_mobile_ads Flutter plug-in, which no reachable registry serves: it keeps
// the native ad factories registered on each engine, and showNativeAd builds an ad view with one of
// them as the plug-in does when the Dart side shows a native ad.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class GoogleMobileAdsPlugin {
    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    private static final Map<FlutterEngine, Map<String, NativeAdFactory>> factories = new WeakHashMap<>();

    public static boolean registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        return factories.computeIfAbsent(engine, e -> new HashMap<>()).putIfAbsent(factoryId, factory) == null;
    }

    public static NativeAdFactory unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        return factories.getOrDefault(engine, new HashMap<>()).remove(factoryId);
    }

    public static NativeAdView showNativeAd(
            FlutterEngine engine, String factoryId, NativeAd nativeAd, Map<String, Object> customOptions) {
        NativeAdFactory factory = factories.getOrDefault(engine, new HashMap<>()).get(factoryId);
        if (factory == null) {
            throw new IllegalStateException("No NativeAdFactory registered with id " + factoryId);
        }
        return factory.createNativeAd(nativeAd, customOptions);
    }
}
