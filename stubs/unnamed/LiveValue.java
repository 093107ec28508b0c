// Stand-in for androidx.lifecycle.MutableLiveData: LiveData that anyone may set.
package unnamed;

public final class LiveValue extends LiveDataStore {
}
