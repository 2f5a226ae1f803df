// Stand-in for the Flutter engine, which no reachable registry serves: the handle that an activity
// and its plug-ins share. It runs no Dart.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
    public FlutterEngine(Context context) {
    }
}
