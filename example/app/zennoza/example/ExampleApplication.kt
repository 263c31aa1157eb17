/*
 * Starts the SDK when the Robolectric test app is created. The arguments are client id, sandbox
 * true, no device id, and an app key, in the order SdkPlugin's 'initialize' uses.
 */
package app.zennoza.example

import android.app.Application
import androidx.startup.InitializationProvider
import app.zennoza.core.SdkFacade
import org.robolectric.Robolectric

/** The host app: starts the SDK when the process starts. */
class ExampleApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // The platform creates the manifest's providers before onCreate; under Robolectric the host does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "app.zennoza.androidx-startup")
        SdkFacade.initialize(this, "example-client-id", true, null, "example-app-key")
    }
}
