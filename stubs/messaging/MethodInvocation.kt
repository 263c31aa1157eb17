// Stands in for the Flutter engine's plug-in API: one method call with its arguments (MethodCall).
package messaging

/**
 * Lacks MethodCall's argument(key) and hasArgument(key) helpers.
 */
class MethodInvocation(val method: String, val arguments: Any?)
