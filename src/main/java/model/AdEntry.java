/*
 * Plain key-value pair: "g:f" gives key "g" and value "f".
 */
package model;

/**
 * One "key:value" pair of a fail-over setting, such as "g:f".
 */
public class AdEntry {
    public String key;
    public String value;

    public AdEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
