/* Stand-in for QuickSDK's logout notifier: the calls that Sdkmy implements. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String extraMessage);
}
