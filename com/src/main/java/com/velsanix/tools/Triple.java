package com.velsanix.tools;

import java.io.Serializable;
import java.util.Objects;

/**
 * Three values held together in public fields. It crosses @Remote interfaces, so it is
 * Serializable; equality is by value, so it can be a map key.
 */
public class Triple<A, B, C> implements Serializable {

    /**
     * The fields are public and mutable: changing one while the triple is a map key or in a hash
     * set changes its hash, and lookups then miss it.
     */
    public A a;
    public B b;
    public C c;

    public Triple(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static <A, B, C> Triple<A, B, C> of(A a, B b, C c) {
        return new Triple<A, B, C>(a, b, c);
    }

    @Override
    public boolean equals(Object o) {
        // Any Triple is compared by its three values, whatever its type parameters.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> other = (Triple<?, ?, ?>) o;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
