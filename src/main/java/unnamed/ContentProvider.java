/*
 * Supplies a ContentNode on request through its single getContent method.
 */
package unnamed;

public interface ContentProvider {
    ContentNode getContent();
}
