/*
 * Thin top-level wrappers that forward to framework accessors on VelocityTracker,
 * ViewConfiguration, AccessibilityNodeInfo and BackEvent and return their values unchanged. No
 * state is shared: every call takes the platform object from the caller and reads or writes only
 * that object.
 */
package app.compat

import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent

fun getVelocityOnAxis(tracker: VelocityTracker, axis: Int): Float {
    return tracker.getAxisVelocity(axis)
}

/**
 * Writes into the caller's Rect instead of returning a new one, so one Rect can be reused across
 * calls.
 */
fun getWindowBounds(info: AccessibilityNodeInfo, out: Rect) {
    info.getBoundsInWindow(out)
}

/**
 * The device id, axis and source together pick which threshold the configuration reports.
 */
fun getMaxFlingVelocity(configuration: ViewConfiguration, inputDeviceId: Int, axis: Int, source: Int): Int {
    return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source)
}

fun getMinFlingVelocity(configuration: ViewConfiguration, inputDeviceId: Int, axis: Int, source: Int): Int {
    return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source)
}

fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
}

fun isDataSensitive(info: AccessibilityNodeInfo): Boolean {
    return info.isAccessibilityDataSensitive
}

fun getContainerTitle(info: AccessibilityNodeInfo): CharSequence? {
    return info.containerTitle
}

fun getBackProgress(backEvent: BackEvent): Float {
    return backEvent.progress
}

fun getBackSwipeEdge(backEvent: BackEvent): Int {
    return backEvent.swipeEdge
}

fun getBackTouchX(backEvent: BackEvent): Float {
    return backEvent.touchX
}

fun getBackTouchY(backEvent: BackEvent): Float {
    return backEvent.touchY
}
