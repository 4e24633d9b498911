package com.velsanix;

/**
 * Small arithmetic helpers.
 */
public class BaseUtils {

    /**
     * Greatest common divisor by Euclid's algorithm, never negative; gcd(0, n) is |n|.
     */
    public static int gcd(int a, int b) {
        // Absolute values first keep every remainder and the result non-negative; gcd(12, -18)
        // steps through (18, 12), (12, 6), (6, 0) and returns 6.
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }
}
