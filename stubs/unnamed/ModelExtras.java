// Stand-in for the CreationExtras an activity hands to its view-model provider.
package unnamed;

public class ModelExtras extends ExtrasMap {
}
