/* Stand-in for QuickSDK's account switch notifier: the calls that Sdkmy implements. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo info);

    void onFailed(String message, String extraMessage);

    void onCancel();
}
