// Stand-in for the Flutter embedding (io.flutter), which no registry serves here; a plain engine that runs no Dart.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;

/** The area Flutter would draw in; with no engine to render, it stays empty. */
public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void detachFromFlutterEngine() {
    }
}
