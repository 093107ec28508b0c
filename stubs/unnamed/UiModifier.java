// Stand-in for Modifier elements: one immutable chain of size, padding, weight, drawing and input elements that the renderer applies to a View.
package unnamed;

import java.util.ArrayList;

public class UiModifier implements Modifier {
    static final byte PADDING = 1, FILL_WIDTH = 2, FILL_HEIGHT = 3, WIDTH = 4, HEIGHT = 5, HEIGHT_IN = 6, WRAP = 7, WEIGHT = 8,
            OFFSET = 9, BACKGROUND = 10, BORDER = 11, CLICK = 12, TOGGLE = 13, SEMANTICS = 14, SIZE_CHANGED = 15, DRAW_BEHIND = 16,
            POINTER = 17;
    public static final UiModifier EMPTY = new UiModifier(null, (byte) 0);

    final UiModifier prev;
    byte kind;
    float a, b, c, d;
    long color;
    Object value;
    Object extra;

    UiModifier(UiModifier prev, byte kind) {
        this.prev = prev;
        this.kind = kind;
    }

    // A modifier built by a constructor (weight elements) or a companion constant (empty): one element or none.
    protected UiModifier(byte kind, float a) {
        this(null, kind);
        this.a = a;
    }

    static UiModifier of(Shape modifier) {
        return modifier == null ? EMPTY : (UiModifier) modifier;
    }

    static UiModifier add(Shape modifier, byte kind, float a, float b, float c, float d) {
        UiModifier element = new UiModifier(of(modifier).chain(), kind);
        element.a = a;
        element.b = b;
        element.c = c;
        element.d = d;
        return element;
    }

    static UiModifier add(Shape modifier, byte kind, long color, Object value, Object extra) {
        UiModifier element = add(modifier, kind, 0, 0, 0, 0);
        element.color = color;
        element.value = value;
        element.extra = extra;
        return element;
    }

    // The empty chain is a null tail, so elements never link to it.
    final UiModifier chain() {
        return kind == 0 ? null : this;
    }

    /** The elements from outermost to innermost. */
    final ArrayList<UiModifier> elements() {
        ArrayList<UiModifier> list = new ArrayList<>();
        for (UiModifier m = chain(); m != null; m = m.prev) {
            list.add(0, m);
        }
        return list;
    }

    /**
     * Copies other's elements one at a time onto this chain, so EMPTY.then(x) gives a new chain
     * rather than x itself. Compose's Modifier.then returns other itself from the empty modifier,
     * and it joins two non-empty chains without copying them.
     */
    @Override
    public UiModifier then(Shape other) {
        UiModifier result = this;
        for (UiModifier e : of(other).elements()) {
            UiModifier copy = add(result, e.kind, e.color, e.value, e.extra);
            copy.a = e.a;
            copy.b = e.b;
            copy.c = e.c;
            copy.d = e.d;
            result = copy;
        }
        return result;
    }
}
