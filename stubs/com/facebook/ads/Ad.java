package com.facebook.ads;

/**
 * Stand-in for the Audience Network ad interface.
 */
public interface Ad {
}
