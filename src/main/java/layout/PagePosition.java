/*
 * Public mutable record of a position, an offset, a flag and an int array.
 */
package layout;

public final class PagePosition {
    public int position;
    public int offset;
    public boolean flag;
    public int[] values;
}
