// Stand-in for the disposable effect scope: the popup effect runs in it.
package unnamed;

public class h10 {
}
