/*
 * Immutable pair whose values are fixed in the constructor.
 */
package model;

/**
 * One entry of the advice grid: the variant number it opens and its picture.
 */
public class GridItem {
    public final int number;
    public final int imageRes;

    public GridItem(int number, int imageRes) {
        this.number = number;
        this.imageRes = imageRes;
    }
}
