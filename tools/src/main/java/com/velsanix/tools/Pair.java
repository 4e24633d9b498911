/*
 * Holds two values and compares them by value. equals and hashCode both read the two fields
 * through Objects, so equal pairs hash alike. The setters change those same fields, so a pair must
 * not be changed while it sits in a hash-based collection. compareTo orders by the first value,
 * then the second, with null below any value.
 */
package com.velsanix.tools;

import java.io.Serializable;

/**
 * Two values held together. It crosses @Remote interfaces, so it is Serializable; equality is by
 * value. Pairs of comparable values sort by the first value, then the second (nulls first).
 */
public class Pair<A, B> implements Serializable, Comparable<Pair<A, B>> {

    private A first;
    private B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public void setFirst(A first) {
        this.first = first;
    }

    public B getSecond() {
        return second;
    }

    public void setSecond(B second) {
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also returns false for null. Because of erasure, pairs declared with
        // different type arguments are equal when their values are.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public int compareTo(Pair<A, B> other) {
        int rc = compare(first, other.first);
        return rc != 0 ? rc : compare(second, other.second);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        // The a == b check also covers the case where both are null. For example, (null, "x")
        // compared with ("a", "y") returns -1 at the first value. A value that isn't Comparable
        // throws ClassCastException at the cast.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
