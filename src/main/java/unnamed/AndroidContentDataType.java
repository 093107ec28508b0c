/*
 * Wraps an autofill type as a value object. The int passed in is narrowed to a byte, and equality,
 * hashing and the string form all use only that byte.
 */
package unnamed;

public final class AndroidContentDataType {

    public AndroidContentDataType(int value) {
        // The cast keeps only the low 8 bits, so new AndroidContentDataType(1) and new
        // AndroidContentDataType(257) compare equal.
        this.autofillType = (byte) value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AndroidContentDataType)) {
            return false;
        }
        byte inner = autofillType;
        byte other2 = ((AndroidContentDataType) other).autofillType;
        return inner == other2;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(autofillType);
    }

    @Override
    public String toString() {
        return TextHashing.withValue("AndroidContentDataType(androidAutofillType=", autofillType, ")");
    }

    public final byte autofillType;
}
