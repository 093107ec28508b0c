// Stand-in for the short-named library types that ClosableAction's release and key lambdas touch (connection pools, frame callbacks, key events, focus owner): declarations only.
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;
import java.util.concurrent.atomic.AtomicReference;

final class zj0 { final Object c = new Object(); boolean e; fz0 d; }

final class fz0 { Object[] e; int g; void g() { } }

final class q62 extends java.lang.ref.WeakReference<Object> { q62(Object o) { super(o); } }

final class a21 { fd1 b; }

interface fd1 { void closeConnection(); }

final class tx1 { final AtomicReference<Object> b = new AtomicReference<>(); fz0 a; }

final class k9 { tx1 f; }

final class xa { final Object i = new Object(); java.util.List<Object> k; }

abstract class ya implements Choreographer.FrameCallback { }

final class za { Object f; }

final class vm0 { KeyEvent a; }

enum we0 { Selection }

final class ew {
    static int C(KeyEvent e) { return 0; }
    static boolean F(int key, KeyEvent e) { return false; }
}

interface fx1 { void d(Object o); }

final class np1 { }

final class pp1 { static final Object c = new Object(); static long e; }

final class cz0 { cz0(long id, np1 owner, Invokable a, Invokable b) { } }

final class e8 { Object c_2, b; }

final class ol { }

class f90 { }

abstract class i90 extends f90 { abstract boolean g(int direction, boolean force); }

interface iq1 { }

interface mz extends iq1 { void b(); }
