/* Stand-in for QuickSDK's exit notifier: the calls that Sdkmy implements. */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String extraMessage);
}
