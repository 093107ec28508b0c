/*
 * Invokable whose kind byte selects one of seven callbacks over the two objects given at
 * construction. Kinds 0, 1, 2 and 5 take a Throwable they do not read and do cleanup: closing
 * connections, removing an entry from a list or collection, or removing a frame callback. Kind 3
 * and the default take a key event wrapper and return whether it was handled, and kind 4 builds a
 * cz0 with a fresh id.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import kotlin.Unit;

public final class ClosableAction implements Invokable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ClosableAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object i(Object obj) {
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 0:
                Throwable throwable = (Throwable) obj;
                zj0 zj0Var = (zj0) this.first;
                // Under zj0.c's lock it sets e, then for each of the first g entries in d's array
                // closes the a21's fd1 connection when both are present and nulls it so a later
                // pass skips it, before calling d.g().
                synchronized (zj0Var.c) {
                    zj0Var.e = true;
                    fz0 fz0Var = zj0Var.d;
                    Object[] objArr = fz0Var.e;
                    int i2 = fz0Var.g;
                    while (i < i2) {
                        q62 q62Var = (q62) objArr[i];
                        i++;
                        a21 a21Var = (a21) q62Var.get();
                        if (a21Var != null) {
                            fd1 fd1Var = a21Var.b;
                            if (fd1Var != null) {
                                fd1Var.closeConnection();
                                a21Var.b = null;
                            }
                        }
                    }
                    zj0Var.d.g();
                }
                // Runs after the lock is released: clears the b reference of k9.f and calls its
                // a.g().
                tx1 tx1Var = ((k9) this.second).f;
                tx1Var.b.set(null);
                tx1Var.a.g();
                return Unit.INSTANCE;
            case 1:
                Throwable throwable2 = (Throwable) obj;
                xa xaVar = (xa) this.first;
                ya yaVar = (ya) this.second;
                // Removal from xa.k runs under the xa.i lock.
                synchronized (xaVar.i) {
                    xaVar.k.remove(yaVar);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable throwable3 = (Throwable) obj;
                ya yaVar2 = (ya) this.second;
                ((Choreographer) ((za) this.first).f).removeFrameCallback(yaVar2);
                return Unit.INSTANCE;
            case 3:
                KeyEvent keyEvent = ((vm0) obj).a;
                fp0 fp0Var = (fp0) this.first;
                // Handled only when fp0 is in the Selection state, the key code is 4 and ew.C
                // gives 1; only then is second's d called with null and true returned.
                if (fp0Var.a() == we0.Selection
                        && keyEvent.getKeyCode() == 4
                        && ew.C(keyEvent) == 1) {
                    ((fx1) this.second).d(null);
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            case 4:
                np1 np1Var = (np1) obj;
                long j;
                // Reads and then increments the shared counter under pp1.c, so two concurrent
                // calls cannot read the same value. Example: with pp1.e at 7 the cz0 gets 7 and
                // pp1.e becomes 8.
                synchronized (pp1.c) {
                    j = pp1.e;
                    pp1.e = 1 + j;
                }
                Invokable invokable = (Invokable) this.second;
                return new cz0(j, np1Var, (Invokable) this.first, invokable);
            case 5:
                Throwable throwable4 = (Throwable) obj;
                e8 e8Var = (e8) this.first;
                Object obj3 = e8Var.c_2;
                ol olVar = (ol) this.second;
                // Removal from e8.b is guarded by e8.c_2.
                synchronized (obj3) {
                    ((ArrayList) e8Var.b).remove(olVar);
                }
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent2 = ((vm0) obj).a;
                f90 f90Var = (f90) this.first;
                InputDevice device = keyEvent2.getDevice();
                // A null device gives false; otherwise the device must support source 513, be
                // non-virtual or send source 33554433, have ew.C equal to 2 and not come from
                // source 257.
                if (device != null
                        && device.supportsSource(513)
                        && ((!device.isVirtual()
                                || keyEvent2.getSource() == 33554433)
                                && ( ew.C(keyEvent2) == 2
                                && keyEvent2.getSource() != 257)) ) {
                    // Checks 19 to 22 map to g(5), g(6), g(3) and g(4) on f90 cast to i90, and
                    // that call's result becomes the answer.
                    if (ew.F(19, keyEvent2)) {
                        return Boolean.valueOf(
                                ((i90) f90Var).g(5, true));
                    }
                    if (ew.F(20, keyEvent2)) {
                        return Boolean.valueOf(
                                ((i90) f90Var).g(6, true));
                    }
                    if (ew.F(21, keyEvent2)) {
                        return Boolean.valueOf(
                                ((i90) f90Var).g(3, true));
                    }
                    if (ew.F(22, keyEvent2)) {
                        return Boolean.valueOf(
                                ((i90) f90Var).g(4, true));
                    }
                    // Check 23 calls b on second's iq1, cast to mz, when present, and reports the
                    // event handled even when it is absent.
                    if (ew.F(23, keyEvent2)) {
                        iq1 iq1Var = ((fp0) this.second).c;
                        if (iq1Var != null) {
                            ((mz) iq1Var).b();
                        }
                        return Boolean.valueOf(true);
                    }
                }
                return Boolean.valueOf(false);
        }
    }
}
