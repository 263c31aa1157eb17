/*
 * Wraps a single int code in a final field set once.
 */
package identity;

public final class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
