/*
 * Public mutable record of a position, an offset and a flag.
 */
package layout;

public final class PageSize {
    public int position;
    public int offset;
    public boolean flag;
}
