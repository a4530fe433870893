/*
 * Holds the zero fallback used for integer settings that are absent from the configuration.
 */
package ads.manager;

public abstract class AdsConstants {

    public static final int DEFAULT_VALUE = 0;

}
