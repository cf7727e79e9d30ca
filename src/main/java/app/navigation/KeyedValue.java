/*
 * Immutable pairing of a string key with its ValueHolder.
 */
package app.navigation;

public final class KeyedValue {

    public final String key;

    public final ValueHolder value;

    public KeyedValue(String str, ValueHolder valueHolder) {
        this.key = str;
        this.value = valueHolder;
    }
}
