/*
 * Unchecked exception that carries a message and an ErrorSource in a public final field.
 */
package unnamed;

public final class ContextException extends RuntimeException {
    public final ErrorSource source;

    public ContextException(ErrorSource source, String str) {
        super(str);
        this.source = source;
    }
}
