/*
 * Groups three constant arrays of integer attribute identifiers; the abstract class declares
 * nothing else.
 */
package app.attrs;

public abstract class StyleableIds {
    /**
     * Each array lists its values in ascending order.
     */
    public static final int[] firstAttrIds = {16843173, 16843551, 16844359, 2130903083, 2130903297};
    public static final int[] secondAttrIds = {2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267};
    public static final int[] thirdAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903258, 2130903268, 2130903269, 2130903270, 2130903582};
}
