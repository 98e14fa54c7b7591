// Stand-in for Firebase's ComponentFactory (firebase-components): creates a component from the
// container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
