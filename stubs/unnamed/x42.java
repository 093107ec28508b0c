// Stand-in for a one-axis velocity tracker (a = addDataPoint): receives drag samples.
package unnamed;

public class x42 {
    public void a(float value, long time) {}
}
