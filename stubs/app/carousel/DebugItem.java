package app.carousel;

/** Stand-in for Material's KeylineState.Keyline. */
public class DebugItem {
}
