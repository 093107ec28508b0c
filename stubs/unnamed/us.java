// Stand-in for the locals of the text field (t = the local read): the key g92.k reads.
package unnamed;

public final class us {
    public static Object t;
}
