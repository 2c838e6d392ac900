/* Stand-in for QuickSDK's login notifier: the calls that Sdkmy implements. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo info);

    void onCancel();

    void onFailed(String message, String extraMessage);
}
