// Stand-in for the OffsetMapping the cursor modifier passes on: offsets unchanged.
package unnamed;

public class Anchor extends k21 {
}
