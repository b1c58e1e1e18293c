// Stand-in for the Flutter embedding (io.flutter), which no registry serves here; a plain engine that runs no Dart.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

/** An engine with no Dart VM and no plugins: it keeps which activity it is attached to. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface() {
        private ExclusiveAppComponent<Activity> attached;

        @Override
        public void attachToActivity(ExclusiveAppComponent<Activity> exclusiveActivity, Lifecycle lifecycle) {
            // One activity at a time: the one attached before is told it lost the engine.
            if (attached != null && attached != exclusiveActivity) {
                attached.detachFromFlutterEngine();
            }
            attached = exclusiveActivity;
        }

        @Override
        public void detachFromActivity() {
            attached = null;
        }

        @Override
        public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
            return false;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }

        @Override
        public void onUserLeaveHint() {
        }
    };

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }
}
