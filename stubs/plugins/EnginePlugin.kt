// Stands in for the Flutter engine's plug-in API: the plug-in interface (FlutterPlugin).
package plugins

interface EnginePlugin {
    fun onAttachedToEngine(flutterPluginBinding: PluginBinding)

    fun onDetachedFromEngine(binding: PluginBinding)
}
