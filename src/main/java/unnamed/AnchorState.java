/*
 * Plain mutable holder: an active flag, eight k90 anchors, two kq paints and one id1 bounds value,
 * all in public fields.
 */
package unnamed;

public final class AnchorState {
    public boolean active;
    public k90 baselineAnchor;
    public k90 bottomAnchor;
    public k90 endAnchor;
    public k90 leftAnchor;
    public k90 centerAnchor;
    public k90 rightAnchor;
    public k90 startAnchor;
    public k90 topAnchor;
    public kq primaryPaint;
    public kq secondaryPaint;
    public id1 bounds;
}
