package com.velsanix.tools;

import java.io.Serializable;
import java.util.Objects;

/**
 * Four values held together; equality is by value, so it can be kept in a set.
 */
public class Quadruple<A, B, C, D> implements Serializable {

    private final A a;
    private final B b;
    private final C c;
    private final D d;

    public Quadruple(A a, B b, C c, D d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object o) {
        // Matching uses only the four values, not the type parameters. Null components are allowed
        // and equal only null.
        if (!(o instanceof Quadruple)) {
            return false;
        }
        Quadruple<?, ?, ?, ?> other = (Quadruple<?, ?, ?, ?>) o;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c) && Objects.equals(d, other.d);
    }

    @Override
    public int hashCode() {
        // This agrees with equals, because both use the same four values.
        return Objects.hash(a, b, c, d);
    }
}
