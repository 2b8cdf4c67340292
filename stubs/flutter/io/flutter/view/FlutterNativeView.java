// Stand-in for Flutter's FlutterNativeView (v1 embedding): a handle with no native view behind it.
package io.flutter.view;

public class FlutterNativeView {
}
