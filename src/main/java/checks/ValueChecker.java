/*
 * Rejects negative ints: check(-3) throws IllegalArgumentException naming -3, while zero and
 * positives return quietly.
 */
package checks;

public final class ValueChecker {
    private ValueChecker() {
    }

    /** Throws for a negative value. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value: " + value);
        }
    }
}
