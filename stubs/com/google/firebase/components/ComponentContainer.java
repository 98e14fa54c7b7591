// Stand-in for Firebase's ComponentContainer (firebase-components): gives a dependency by class.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
