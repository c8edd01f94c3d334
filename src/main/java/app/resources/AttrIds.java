/*
 * Holds three public constant int arrays, of two, one and two elements.
 */
package app.resources;

public final class AttrIds {
    public static final int[] attrSetA =  { 2130968621, 2130969965 };

    public static final int[] attrSetB =  { 2130970219 };

    public static final int[] attrSetC =  {2130970218, 2130970220 };
}
