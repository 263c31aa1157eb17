/*
 * Calls each app.compat wrapper on real platform objects under Robolectric and checks that it
 * returns what the platform holds. The checks cover velocity, accessibility node bounds, flags and
 * titles, the scroll-in-direction action, fling limits and the fields of a back gesture.
 */
package app.compat

import android.graphics.Rect
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformApiTest {
    @Test
    fun wrappersReachThePlatformOnApi35() {
        // A tracker without movements has no velocity on any axis.
        assertEquals(0f, getVelocityOnAxis(VelocityTracker.obtain(), MotionEvent.AXIS_X), 0f)

        val info = AccessibilityNodeInfo()
        info.setBoundsInWindow(Rect(1, 2, 3, 4))
        info.isAccessibilityDataSensitive = true
        info.containerTitle = "title"
        val out = Rect()
        getWindowBounds(info, out)
        assertEquals(Rect(1, 2, 3, 4), out)
        assertTrue(isDataSensitive(info))
        assertEquals("title", getContainerTitle(info))
        // assertSame shows that the wrapper returns the platform's own action constant.
        assertSame(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION, getScrollInDirectionAction())

        // No input device has id -1, so the platform answers its no-fling limits.
        val configuration = ViewConfiguration.get(RuntimeEnvironment.getApplication())
        // A maximum of Int.MIN_VALUE with a minimum of Int.MAX_VALUE means that no velocity can
        // start a fling.
        assertEquals(Int.MIN_VALUE, getMaxFlingVelocity(configuration, -1, MotionEvent.AXIS_X, 0))
        assertEquals(Int.MAX_VALUE, getMinFlingVelocity(configuration, -1, MotionEvent.AXIS_X, 0))

        // The arguments are touch x, touch y, progress and swipe edge, and the four getters below
        // read them back.
        val back = BackEvent(1f, 2f, 0.5f, BackEvent.EDGE_RIGHT)
        assertEquals(0.5f, getBackProgress(back), 0f)
        assertEquals(BackEvent.EDGE_RIGHT, getBackSwipeEdge(back))
        assertEquals(1f, getBackTouchX(back), 0f)
        assertEquals(2f, getBackTouchY(back), 0f)
    }
}
