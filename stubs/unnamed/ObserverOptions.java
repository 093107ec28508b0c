// Stand-in for androidx.lifecycle.Observer: told of each new value.
package unnamed;

public interface ObserverOptions {
    void onChanged(Object value);
}
