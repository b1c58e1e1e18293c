// Stand-in for the Flutter plugin channels (io.flutter.plugin.common), which no registry serves here; no Dart side answers.
package io.flutter.plugin.common;

/**
 * A named channel to the Dart side. With no Dart side, calls to it are answered as not
 * implemented and no calls come from it.
 */
public class MethodChannel {
    public MethodChannel(BinaryMessenger messenger, String name) {
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            callback.notImplemented();
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
