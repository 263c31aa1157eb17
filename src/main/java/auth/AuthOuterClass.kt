/*
 * Holds only a type alias; the message itself is a separate top-level class.
 */
package auth

/** Lets Kotlin callers name the top-level `AuthOuterClass$Auth` message as `AuthOuterClass.Auth`. */
object AuthOuterClass {
    typealias Auth = `AuthOuterClass$Auth`
}
