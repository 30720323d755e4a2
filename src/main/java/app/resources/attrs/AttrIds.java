/*
 * Holds two constant integer id arrays, one with two entries and one with seven.
 */
package app.resources.attrs;

public abstract class AttrIds {
    public static final int[] attrIdsPrimary = {2130903648, 2130904065};
    public static final int[] attrIdsExtended = {16842931, 2130903659, 2130903660, 2130903661, 2130903710, 2130903720, 2130903721};
}
