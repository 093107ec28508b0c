// Stand-in for compose MonotonicFrameClock as the recompose loop uses it: runs a frame task at the next frame.
package unnamed;

public interface Gate {
    Object withFrame(FrameTask task, Frame frame);
}
