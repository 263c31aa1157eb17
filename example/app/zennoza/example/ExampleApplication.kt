package app.zennoza.example

import android.app.Application
import app.zennoza.core.SdkFacade

/** The host app: starts the SDK when the process starts. */
class ExampleApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        SdkFacade.initialize(this, "example-client-id", true, null, "example-app-key")
    }
}
