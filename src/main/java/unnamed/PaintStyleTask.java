/*
 * Runs one of four callbacks, chosen by kind, over five stored values and the argument of i. Kind
 * 0 copies stored values into an hp0 argument, and kind 1 attaches and configures a y91 and
 * returns an m7 wrapper. Kind 2 feeds a pointer change into trackers and returns whether one
 * existed. Every other kind, including the kind 3 the typed constructor sets, draws a vertical
 * line through the selection bounds.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Invokable whose behaviour is chosen by kind; the meaning and type of the five Object slots
 * depend on that kind, and a wrong pairing fails with a ClassCastException in i.
 */
public final class PaintStyleTask implements Invokable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 3, the drawing branch, and stores ox1 in first and jx in second, the reverse of
     * their parameter order.
     */
    public PaintStyleTask(jx jxVar, k21 k21Var, ox1 ox1Var, fp0 fp0Var, kq1 kq1Var) {
        this.kind = (byte) 3;
        this.second = jxVar;
        this.third = k21Var;
        this.first = ox1Var;
        this.fourth = fp0Var;
        this.fifth = kq1Var;
    }

    public PaintStyleTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object i(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.fifth;
        Object obj3 = this.fourth;
        Object obj4 = this.first;
        Object obj5 = this.third;
        Object obj6 = this.second;
        switch (b) {
            case 0:
                ox1 ox1Var = (ox1) obj4;
                p8 p8Var = (p8) obj6;
                gi0 gi0Var = (gi0) obj5;
                o4 o4Var = (o4) obj3;
                Invokable callback = (Invokable) obj2;
                hp0 hp0Var = (hp0) obj;
                // When p8.a is null, hp0's e, f and g are overwritten with null rather than left
                // as they were.
                ap0 ap0Var = p8Var.a;
                hp0Var.h = ox1Var;
                hp0Var.i = gi0Var;
                hp0Var.c_2 = o4Var;
                hp0Var.d = callback;
                hp0Var.e = ap0Var != null ? ap0Var.t : null;
                hp0Var.f = ap0Var != null ? ap0Var.u : null;
                hp0Var.g = ap0Var != null ? (t52) g92.k(ap0Var, us.t) : null;
                return unit;
            case 1:
                y91 y91Var = (y91) obj4;
                ActionTask onDismiss = (ActionTask) obj6;
                aa1 aa1Var = (aa1) obj5;
                String str = (String) obj3;
                pn0 pn0Var = (pn0) obj2;
                h10 h10Var = (h10) obj;
                // y91 is added to its own t with layout u before o runs with the dismiss action
                // and the other three values.
                y91Var.t.addView(y91Var, y91Var.u);
                y91Var.o(onDismiss, aa1Var, str, pn0Var);
                return new m7(y91Var, (byte) 1);
            case 2:
                lx0 lx0Var = (lx0) obj4;
                pd1 pd1Var = (pd1) obj6;
                md1 lonHolder = (md1) obj5;
                rj1 rj = (rj1) obj3;
                ld1 ld1Var = (ld1) obj2;
                float jDrift = ((Float) obj).floatValue();
                // When lx0.g yields nothing, no tracker or holder is touched and false is
                // returned.
                hx0 pointerEvent = lx0.g(lx0Var.g);
                if (pointerEvent != null) {
                    yj0 icon = lx0Var.e;
                    long j1 = pointerEvent.b;
                    // pointerEvent.a packs x in its high 32 bits and y in its low 32; each half
                    // goes to its own tracker with the same b value.
                    long j2 = pointerEvent.a;
                    ((x42) icon.f).a(Float.intBitsToFloat((int) (j2 >> 32)), j1);
                    ((x42) icon.g).a(Float.intBitsToFloat((int) (j2 & 4294967295L)), j1);
                    pd1Var.f = ((hx0) pd1Var.f).a(pointerEvent);
                    lonHolder.e = rj.j(rj.f(((hx0) pd1Var.f).a));
                    // ld1.e becomes true when cw.K rejects the difference between the new e and
                    // the Float argument.
                    ld1Var.e = !cw.K(lonHolder.e - jDrift);
                }
                return Boolean.valueOf(pointerEvent != null);
            default:
                jx jxVar = (jx) obj6;
                k21 k21Var = (k21) obj5;
                ox1 ox1Var2 = (ox1) obj4;
                fp0 dragHandle = (fp0) obj3;
                kq1 iconOutlinePaint = (kq1) obj2;
                ho0 ho0Var = (ho0) obj;
                // ho0.a() runs first, even when no line is drawn.
                ho0Var.a();
                vl drawContext = ho0Var.e;
                float max = jxVar.c.g();
                // A zero from jx.c.g() draws nothing; a non-zero value is handed to the paint as
                // its first argument.
                if (max != 0.0f) {
                    long j3 = ox1Var2.b;
                    int i = iy1.c;
                    // The high 32 bits of ox1.b go through k21.l to choose which selection bounds
                    // to use.
                    int left = k21Var.l((int) (j3 >> 32));
                    cy1 selectionRect = dragHandle.d();
                    // Without a selection result the bounds are all zero, so the line runs from y
                    // 0 to y 0.
                    id1 selectionBounds = selectionRect != null
                            ? selectionRect.a.c(left)
                            : new id1(0.0f, 0.0f, 0.0f, 0.0f);
                    float width = (float) Math.floor(ho0Var.y(2.0f));
                    if (width < 1.0f) {
                        width = 1.0f;
                    }
                    float f = selectionBounds.a;
                    float f2 = width / 2.0f;
                    // The centre is a plus half the width, clamped to stay half a width inside
                    // both canvas edges; the lower bound wins when the canvas is narrower than the
                    // stroke. Example: width 3, a 10 and canvas 100 give 11.5, kept at 11.5; width
                    // 2 gives 11, rounded to 11.
                    float max2 = f + f2;
                    float canvasWidth = Float.intBitsToFloat((int) (drawContext.d() >> 32)) - f2;
                    if (max2 > canvasWidth) {
                        max2 = canvasWidth;
                    }
                    float adjCenterX = max2 < f2 ? f2 : max2;
                    // odd stroke widths sit on half pixels, even ones on whole pixels
                    float adjCenterX2 = (int) width % 2 == 1 ? (float) Math.floor(adjCenterX) + 0.5f : (float) Math.rint(adjCenterX);
                    float top = selectionBounds.b;
                    // Points pack x in the high 32 bits and y in the low 32, the same layout read
                    // from drawContext.d() for the canvas width.
                    long topLeftRaw = ((long) Float.floatToRawIntBits(adjCenterX2) << 32)
                            | (Float.floatToRawIntBits(top) & 4294967295L);
                    float bottom = selectionBounds.d;
                    long bottomLeftRaw = ((long) Float.floatToRawIntBits(adjCenterX2) << 32)
                            | (Float.floatToRawIntBits(bottom) & 4294967295L);
                    tl canvas = drawContext.e.c;
                    w8 paintHolder = drawContext.h;
                    // The paint holder is built once, given l(1), and cached on drawContext.h for
                    // later draws.
                    if (paintHolder == null) {
                        paintHolder = r6.l();
                        paintHolder.l(1);
                        drawContext.h = paintHolder;
                    }
                    Paint paint = paintHolder.a;
                    iconOutlinePaint.a(max, drawContext.d(), paintHolder);
                    boolean docked = Intrinsics.areEqual(paintHolder.d, null);
                    float width2 = width;
                    // Each property is written only when it differs from the wanted value, so
                    // repeated draws leave an already matching paint alone.
                    if (!docked) {
                        paintHolder.f(null);
                    }
                    if (paintHolder.b != 3) {
                        paintHolder.d(3);
                    }
                    if (paint.getStrokeWidth() != width2) {
                        paintHolder.k(width2);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHolder.a() != 0) {
                        paintHolder.i(0);
                    }
                    if (paintHolder.b() != 0) {
                        paintHolder.j(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.g(1);
                    }
                    // Draws from the top point to the bottom point at the same x.
                    canvas.m(topLeftRaw, bottomLeftRaw, paintHolder);
                }
                return unit;
        }
    }
}
