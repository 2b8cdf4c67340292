package com.norsaro.idl;

// Function to compare two digits and apply a relationship
public final class DigitCompare implements PreciseFloat.PairPredicate {

    public final boolean[] result;
    public final int mode;

    public DigitCompare(boolean[] out, int op) {
        result = out;
        mode = op;
    }

    /**
     * Returns true to keep scanning on equal digits and false at the first difference, writing
     * result[0] only there; if all digits match, result keeps its preset value.
     */
    @Override
    public final boolean apply(int a, int b) {
        boolean[] and = result;
        // 0 tests equality, 1 greater-than, any other value less-than.
        switch (mode) {
            case 0:
                // Check if a and b have the same value
                if (a == b) {
                    return true;
                } else {
                    and[0] = false;
                    return false;
                }
            case 1:
                // Check if a is greater than b at the first differing digit
                if (a == b) {
                    return true;
                } else {
                    and[0] = a > b;
                    return false;
                }
            // LESS
            default:
                // Check if a is less than b at the first differing digit
                if (a == b) {
                    return true;
                } else {
                    and[0] = a < b;
                    return false;
                }
        }
    }
};
