package ads.manager;

/**
 * The object AdManager keeps in its adState field; nothing in the app reads from it.
 */
public final class AdState {
}
