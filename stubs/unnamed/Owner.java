// Stand-in for the owner a source-information tracker attaches to (compose runtime).
package unnamed;

public class Owner {
}
