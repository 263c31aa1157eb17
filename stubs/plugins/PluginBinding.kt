// Stands in for the Flutter engine's plug-in API: what the engine hands a plug-in when it attaches (FlutterPluginBinding).
package plugins

import android.content.Context
import messaging.BinaryMessenger

/**
 * Holds only the context and messenger of FlutterPluginBinding's accessors.
 */
class PluginBinding(val applicationContext: Context, val binaryMessenger: BinaryMessenger)
