/*
 * Stand-in for the cocos2dx lib's activity: here it is the cry3d player activity itself.
 */
package org.cocos2dx.lib;

import com.cry3d.player.CryPlayerNativeActivity;

public class Cocos2dxActivity extends CryPlayerNativeActivity {
}
