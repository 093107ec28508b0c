// Stand-in for the node callbacks a draw-cache node takes (ObserverModifierNode, LayoutAwareModifierNode, density and direction changes).
package unnamed;

public interface ObserverNode {
    void onDensityChange();

    void onObservedReadsChanged();

    void onLayoutDirectionChange();

    void onMeasureResultChanged();
}
