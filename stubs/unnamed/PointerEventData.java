// Stand-in for the internal pointer event: the platform event holder (payload).
package unnamed;

public class PointerEventData {
    public Object payload;
}
