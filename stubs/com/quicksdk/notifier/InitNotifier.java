/* Stand-in for QuickSDK's init notifier: the calls that Sdkmy implements. */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String extraMessage);
}
