// Stand-in for the Flutter plugin channels (io.flutter.plugin.common), which no registry serves here; no Dart side answers.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * A named channel to the Dart side. With no Dart side, calls to it go nowhere; calls from it
 * arrive through DartExecutor.handleMessageFromDart.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Calls from the Dart side on this channel's name go to handler. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        if (messenger instanceof DartExecutor) {
            ((DartExecutor) messenger).setMethodCallHandler(name, handler);
        }
    }

    /** No Dart side receives the call. */
    public void invokeMethod(String method, Object arguments) {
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
