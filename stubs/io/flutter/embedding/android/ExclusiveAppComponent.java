// Stand-in for the Flutter embedding (io.flutter), which no registry serves here; a plain engine that runs no Dart.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
