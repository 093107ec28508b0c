/*
 * Holds a single shared SharedDispatcher, built with byte 0, as a static constant.
 */
package unnamed;

public final class DispatcherHolder
{
    public static final SharedDispatcher zeroValue = new SharedDispatcher((byte) 0);
}
