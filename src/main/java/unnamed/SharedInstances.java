/*
 * Holds one SharedDefaults and one SharedResources, both created when the class initializes.
 */
package unnamed;

public abstract class SharedInstances {
	
	public static final SharedDefaults sharedDefaults = new SharedDefaults();
	public static final SharedResources sharedResources = new SharedResources();

}
