// Stand-in for the atomicfu AtomicInt of the recompose loop: the JDK AtomicInteger.
package unnamed;

public class AtomicCounter extends java.util.concurrent.atomic.AtomicInteger {
}
