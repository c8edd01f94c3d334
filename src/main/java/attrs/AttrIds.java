/*
 * Holds a one-element array of attribute resource ids.
 */
package attrs;

public final class AttrIds {
   public static final int[] attrs = new int[]{2130969326};
}
