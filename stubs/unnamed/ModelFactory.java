// Stand-in for ViewModelProvider.Factory as an activity gives it: the real NewInstanceFactory.
package unnamed;

public class ModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
}
