/*
 * One call adds the SdkCore as an observer of the process-wide lifecycle; addObserver must be
 * called on the main thread.
 */
package app.zennoza.core

import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Registers the SDK with the process lifecycle, so SdkCore.onStart/onStop run when the app moves to
 * the foreground or the background. Runs on Main.
 */
internal class ContextSetup(private val core: SdkCore) {
    fun initialize() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(core)
    }
}
