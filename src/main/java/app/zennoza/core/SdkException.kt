/*
 * Exception raised by the SDK, built from a message, a cause, or both.
 */
package app.zennoza.core

class SdkException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, code: Int) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
