// Stand-in for the Flutter plugin channels (io.flutter.plugin.common), which no registry serves here; no Dart side answers.
package io.flutter.plugin.common;

/** Where channels send their messages; here nothing is listening on the other side. */
public interface BinaryMessenger {
}
