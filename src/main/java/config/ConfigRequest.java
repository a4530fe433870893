package config;

/**
 * Marks the splash countdown that AdsConfig.loadConfig starts once the settings are in place.
 */
public class ConfigRequest {
}
