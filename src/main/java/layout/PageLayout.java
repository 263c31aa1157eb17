/*
 * Public mutable fields: position, offset, two counts with int arrays, three flags and a raw list.
 */
package layout;

import java.util.ArrayList;

public final class PageLayout {
    public int position;
    public int offset;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList items;
}
