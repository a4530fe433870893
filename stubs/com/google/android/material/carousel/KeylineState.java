package com.google.android.material.carousel;

/** Stand-in for Material's KeylineState, with its Keyline. */
public final class KeylineState {

    /** Stand-in for Material's KeylineState.Keyline. */
    public static class Keyline {
    }
}
