/*
 * Holds a value as a list of base-64 digits, most significant first, so that a value between two
 * others can be made by extending the digit list. Values are built from digit lists, from a map
 * tagged "PreciseFloat", or from text in which each character of a 65-character alphabet stands
 * for one digit. middle interpolates between two values, and random picks a value between the
 * fixed bounds. Comparisons walk both digit lists together through applyPairwise, treating missing
 * digits as 0, and a DigitCompare writes its verdict into a one-element array.
 */
package com.norsaro.idl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public class PreciseFloat implements Comparable<PreciseFloat> {
    /**
     * digitChars maps a digit to its character code and index maps that code back to the digit;
     * the static block fills both.
     */
    private static final ArrayList digitChars = new ArrayList();
    private static final HashMap index = new HashMap();
    public static final PreciseFloat upperBound;
    public static final PreciseFloat lowerBound;
    private List<Integer> digits = Arrays.asList(0);

    /*
        init
     */
    static {
        for (int i = 0; i < 65; i++) {
            // A character's position in this alphabet is its digit value, so 'A' is 0, 'g' is 32
            // and '=' is 64.
            final char c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".charAt(i);
            digitChars.add((int) c);
            index.put((int) c, i);
        }
        // upperBound uses digit 64, one past the largest digit 63, so middle between the bounds at
        // p below 1 gets a first digit of 64*p truncated, for example 32 at p 0.5.
        upperBound = fromInts(Arrays.asList(64));
        lowerBound = fromInts(Arrays.asList(0));
        fromInts(Arrays.asList(32));
    }

    /* Copy */
    public static PreciseFloat copy(List<Integer> other) {
        PreciseFloat floater = new PreciseFloat();
        floater.digits = new ArrayList<>(other);
        return floater;
    }

    public static PreciseFloat fromInts(List<Integer> digits) {
        PreciseFloat floater = new PreciseFloat();
        floater.digits = new ArrayList<>(digits);
        return floater;
    }

    public static PreciseFloat fromJson(final Map<String, Object> json) {
        if (!json.containsKey("key")) return null;
        if (!"PreciseFloat".equals(json.get("key"))) return null;
        final Object j = json.get("numbers");

        final List<Integer> clone = (List<Integer>) j;
        return fromInts(new ArrayList<Integer>(clone));
    }

    public static PreciseFloat fromString(final String string) {
        /* Parse string into numbers array */
        ArrayList<Integer> numbers = new ArrayList<>();
        for (char c: string.toCharArray()) {
            Integer digit = (Integer) index.get((int) c);
            // Characters outside the alphabet are skipped, so "g-A" parses to [32, 0].
            if (digit != null) numbers.add(digit);
        }
        /* Create the new value */
        PreciseFloat floater = new PreciseFloat();
        floater.digits = numbers;

        return floater;
    }

    /* Returns the value at fraction p of the way from a to b */
    public static PreciseFloat middle(PreciseFloat a, PreciseFloat b, final double p) {

        // At p 0 or 1 the given instance itself is returned, not a copy.
        if (p == 0.0) return a;
        if (p == 1.0) return b;

        /* Digits of a taken so far: */
        ArrayList<Integer> smallest = new ArrayList<>();

        /* Difference b - a over the digits taken so far, in base 64 */
        long equal_digits = 0;

        /* Offset p*(b - a) to add to the taken digits of a */
        int carry = 0;

        /*
            Take digits until p times the accumulated difference gives a
            non-zero offset that is not the whole difference, or until
            both values are exhausted with no difference left.
        */
        int digit = 0;
        while (true) {
            final int av = digit < a.digits.size() ? a.digits.get(digit) : 0,
                    bv = digit < b.digits.size() ? b.digits.get(digit) : 0;

            smallest.add(av);
            // Accumulates b - a as a base-64 number over the digits read so far; it is negative
            // when b is below a.
            equal_digits = equal_digits * 64 + (bv - av);

            final int product = (int) ((double) equal_digits * p);

            // Stops once the offset is non-zero and short of the whole difference. For a=[1],
            // b=[2], p=0.5: at digit 0 the difference 1 gives offset 0; at digit 1 it becomes 64
            // with offset 32, giving [1, 32].
            if (product != 0 && equal_digits - product != 0) {
                carry = product;
                break;
            }
            // Exits this way only when a and b agree on every digit; the offset is then 0 and a's
            // digits come back unchanged.
            if (++digit >= a.digits.size() && digit >= b.digits.size() && equal_digits == 0) {
                carry = product;
                break;
            }
        }

        /* Add p*(b - a) to a, propagating the carry from the last digit: */
        {
            digit = smallest.size();
            while (--digit >= 0) {
                final int sum = smallest.get(digit) + carry;
                int rem = sum % 64;
                // Java's % keeps the dividend's sign, so a negative sum is moved into 0..63 and
                // the carry rounds down: sum -5 gives digit 59 and carry -1.
                if (rem < 0) rem += 64;
                smallest.set(digit, rem);
                carry = (sum - rem) / 64;
            }
        }

        return PreciseFloat.fromInts(smallest);
    }

    public static PreciseFloat middle(PreciseFloat a, PreciseFloat b) {
        return middle(a, b, 0.5);
    }

    public static PreciseFloat random() {
        // nextDouble lies in [0, 1), so upperBound is never returned, and p of exactly 0 returns
        // the lowerBound instance.
        return middle(
                PreciseFloat.lowerBound,
                PreciseFloat.upperBound,
                ThreadLocalRandom.current().nextDouble()
        );
    }


    public static Map<String, Object> toJson(final PreciseFloat obj) {

        Map<String, Object> json = new HashMap<>();
        json.put("key", "PreciseFloat");
        // The map holds this instance's own list rather than a copy.
        json.put("numbers", obj.digits);
        return json;
    }

    /**
     * Pads the shorter list with 0 and stops at the first pair the predicate rejects, so [1] and
     * [1, 5] are compared as [1, 0] and [1, 5].
     */
    private static void applyPairwise(PreciseFloat a, PreciseFloat b, PairPredicate out) {

        int digit = 0, max = Math.max(a.digits.size(), b.digits.size());

        while (digit < max) {
            if (!out.apply(
                    digit < a.digits.size() ? a.digits.get(digit) : 0,
                    digit < b.digits.size() ? b.digits.get(digit) : 0
            )) {
                break;
            }
            ++digit;
        }
    }

    @FunctionalInterface
    interface PairPredicate {
        boolean apply(int a, int b);
    }

    /* Debug to text */
    public void debugPrintToInt() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < digits.size(); i++) {
            stringBuilder.append(digits.get(i)).append(",");
        }
        System.out.println(stringBuilder.toString());
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof PreciseFloat)) return false;
        PreciseFloat other = (PreciseFloat) obj;
        // Lists of different length are never equal, even when the extra digits are 0; this
        // matches hashCode, which hashes the list.
        if (digits.size() != other.digits.size()) return false;
        boolean[] out = {true};

        applyPairwise(this, other, new DigitCompare(out, 0));
        return out[0];
    }

    public List<Integer> getNumbers() {
        return new ArrayList<>(digits);
    }

    public boolean greaterThan(PreciseFloat other) {
        boolean[] out = {false};
        // out stays false when no digit differs, so equal digit sequences are not greater.
        applyPairwise(this, other, new DigitCompare(out, 1));
        return out[0];
    }

    public boolean greaterThanOrEqual(PreciseFloat other) {
        return !(this.lessThan(other));
    }

    @Override
    public int hashCode() {
        return Objects.hash(digits);
    }

    public boolean lessThan(PreciseFloat other) {
        boolean[] out = {false};
        applyPairwise(this, other, new DigitCompare(out, 2));
        return out[0];
    }

    public boolean lessThanOrEqual(PreciseFloat other) {
        return !this.greaterThan(other);
    }

    /**
     * 转换为字符串，每个数字对应一个 Base64 字符
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int digit : digits){
            stringBuilder.append((char) ((Integer) digitChars.get(digit)).intValue());
        }
        return stringBuilder.toString();
    }

    /* Comparación */
    @Override
    public int compareTo(PreciseFloat other) {
        // Values that differ only by trailing zeros are not equal, yet neither is less nor
        // greater, so they fall through to 0.
        if (this.equals(other)) return 0;
        if (this.lessThan(other)) return -1;
        return this.greaterThan(other) ? 1 : 0;
    }
}
