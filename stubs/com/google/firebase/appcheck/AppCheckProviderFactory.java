// Stand-in for Firebase App Check: a provider factory.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
