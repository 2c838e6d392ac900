/* Stand-in for QuickSDK's pay notifier: the calls that Sdkmy implements. */
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String orderID, String extrasParams, String message);

    void onCancel(String message);

    void onFailed(String message, String extraMessage, String uiMsg);
}
