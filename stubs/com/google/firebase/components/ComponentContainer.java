// Stand-in for Firebase's ComponentContainer (firebase-components): gives a dependency by class or by
// qualified key.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class<?> type);

    Object get(Qualified<?> key);
}
