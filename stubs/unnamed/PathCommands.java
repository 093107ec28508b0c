// Stand-in for the vector PathBuilder: icons are drawn as placeholder shapes, so the commands are taken and dropped.
package unnamed;

import java.util.ArrayList;

public final class PathCommands {
    public final ArrayList nodes = new ArrayList();

    public PathCommands(byte kind) {
    }

    /**
     * Commands are dropped here; Compose's PathBuilder adds each to its nodes.
     */
    public void moveTo(float x, float y) {
    }

    public void lineTo(float x, float y) {
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void relativeSmoothCurve(float dx2, float dy2, float dx3, float dy3) {
    }

    public void relativeHorizontalLine(float dx) {
    }

    public void relativeVerticalLine(float dy) {
    }

    public void close() {
    }
}
