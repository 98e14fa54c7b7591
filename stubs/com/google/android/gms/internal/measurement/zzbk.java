// Stand-in for the Google Analytics for Firebase expression functions (zzbk): the named functions
// the measurement scripts call.
package com.google.android.gms.internal.measurement;

public enum zzbk {
    ADD, SUBTRACT, MULTIPLY, DIVIDE, MODULUS, NEGATE, EQUALS, NOT_EQUALS, GREATER_THAN, LESS_THAN, AND, OR, NOT
}
