// Stand-in for ColumnScope under its short name: DrawScope2 is the one receiver.
package unnamed;

public class ip {
}
