// Stand-in for kotlinx.coroutines.Delay: what schedules delayed resumes.
package unnamed;

public interface DelayProvider {
}
