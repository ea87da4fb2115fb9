/*
 * Holds fifteen public static int arrays, named by ordinal from first to fifteenth, with one to
 * twelve entries each. Within every array the values rise from one entry to the next. Because
 * final fixes only the array reference, a write to any element is seen by every reader of the same
 * field.
 */
package com.melmenia.beloved;

public final class R$styleable {

    public static final int[] attr_ids_first = {2130969061, 2130969118, 2130969732, 2130969902, 2130969903};

    public static final int[] attr_ids_second = {2130969264, 2130970099};

    public static final int[] attr_ids_third = {2130969261, 2130969641, 2130969653};

    /**
     * The fourth array is one of four that hold twelve entries each, along with the ninth, twelfth
     * and thirteenth.
     */
    public static final int[] attr_ids_fourth = {2130969051, 2130969185, 2130969689, 2130969701, 2130969704, 2130969705, 2130969789,
            2130969904, 2130969905, 2130970029, 2130970047, 2130970079};

    public static final int[] attr_ids_fifth = {2130969000, 2130969001, 2130969002, 2130970155};

    public static final int[] attr_ids_sixth = {2130969029, 2130969030};

    /**
     * The seventh array holds a single entry, as does the fifteenth.
     */
    public static final int[] attr_ids_seventh = {2130969507};

    /**
     * The eighth array holds nine consecutive values, each exactly one more than the entry before
     * it.
     */
    public static final int[] attr_ids_eighth = {2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653,
            2130968654, 2130968655};

    public static final int[] attr_ids_ninth = {2130968733, 2130968734, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
            2130969274, 2130969275, 2130969281, 2130969282, 2130969455};

    public static final int[] attr_ids_tenth = {2130969256, 2130969257};

    public static final int[] attr_ids_eleventh = {2130969709, 2130969710};

    /**
     * The twelfth and thirteenth arrays each hold twelve consecutive values that rise by one.
     */
    public static final int[] attr_ids_twelfth = {2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724,
            2130969725, 2130969726, 2130969727, 2130969728, 2130969729};

    public static final int[] attr_ids_thirteenth = {2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782,
            2130969783, 2130969784, 2130969785, 2130969786, 2130969787};

    public static final int[] attr_ids_fourteenth = {2130969930, 2130969931};

    public static final int[] attr_ids_fifteenth = {2130969402};
}
