/*
 * Holder pairing a fixed key type with mutable flags and value fields.
 */
package unnamed;

public final class KeyedValue {
    public final KeyType type;
    public int flags;
    public Object value;

    public KeyedValue(KeyType type, int flags, Object value) {
        this.type = type;
        this.flags = flags;
        this.value = value;
    }
}
