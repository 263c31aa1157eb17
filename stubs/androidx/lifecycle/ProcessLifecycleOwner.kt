// Stands in for androidx.lifecycle:lifecycle-process's ProcessLifecycleOwner (served only as an AAR):
// the whole process as one LifecycleOwner, STARTED while at least one Activity is started.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

class ProcessLifecycleOwner private constructor() : LifecycleOwner {

    private val registry = ProcessLifecycle()

    override val lifecycle: Lifecycle
        get() = registry

    private var application: Application? = null

    private var startedCounter = 0

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedCounter++
            if (startedCounter == 1) registry.moveTo(Lifecycle.State.STARTED)
        }

        override fun onActivityStopped(activity: Activity) {
            startedCounter--
            if (startedCounter == 0) registry.moveTo(Lifecycle.State.CREATED)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Observers get every event between their state and the process state, in order. */
    private inner class ProcessLifecycle : Lifecycle() {
        private var state = State.INITIALIZED
        private val observers = LinkedHashMap<LifecycleObserver, Pair<LifecycleEventObserver, Array<State>>>()

        override val currentState: State
            get() = state

        override fun addObserver(observer: LifecycleObserver) {
            if (observers.containsKey(observer)) return
            observers[observer] = Lifecycling.lifecycleEventObserver(observer) to arrayOf(State.INITIALIZED)
            sync(observer)
        }

        override fun removeObserver(observer: LifecycleObserver) {
            observers.remove(observer)
        }

        fun moveTo(target: State) {
            state = target
            observers.keys.toList().forEach { sync(it) }
        }

        private fun sync(observer: LifecycleObserver) {
            val (eventObserver, observerState) = observers[observer] ?: return
            while (observerState[0] != state && observers.containsKey(observer)) {
                val event = if (observerState[0] < state) Event.upFrom(observerState[0]) else Event.downFrom(observerState[0])
                event ?: return
                observerState[0] = event.targetState
                eventObserver.onStateChanged(this@ProcessLifecycleOwner, event)
            }
        }
    }

    companion object {
        private val instance = ProcessLifecycleOwner()

        @JvmStatic
        fun get(): LifecycleOwner = instance

        /** Follows the activities of [context]'s application; the process is CREATED from here on. */
        @JvmStatic
        fun init(context: Context) {
            val app = context.applicationContext as Application
            if (instance.application === app) return
            instance.application?.unregisterActivityLifecycleCallbacks(instance.callbacks)
            instance.application = app
            instance.startedCounter = 0
            app.registerActivityLifecycleCallbacks(instance.callbacks)
            instance.registry.moveTo(Lifecycle.State.CREATED)
        }
    }
}
