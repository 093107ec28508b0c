// Stand-in for the PaddingValues interface that the first commit's PaddingValues implements.
package unnamed;

public interface Padding extends InsetSpec {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float getTop();

    float getBottom();
}
