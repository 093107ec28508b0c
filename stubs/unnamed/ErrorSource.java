// Stand-in for androidx.fragment.app.Fragment as a strict-mode violation names it.
package unnamed;

public interface ErrorSource {
}
