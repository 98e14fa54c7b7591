// Stand-in for Firebase's Qualified (firebase-components): the key of a dependency, its type under a
// qualifier annotation.
package com.google.firebase.components;

import java.lang.annotation.Annotation;
import java.util.Objects;

/**
 * Equality matches Firebase's Qualified, but this stub lacks its unqualified factory and its
 * readable toString.
 */
public final class Qualified<T> {
    private final Class<? extends Annotation> qualifier;
    private final Class<T> type;

    private Qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        return new Qualified<>(qualifier, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && qualifier.equals(((Qualified<?>) other).qualifier)
                && type.equals(((Qualified<?>) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
