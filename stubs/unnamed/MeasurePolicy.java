// Stand-in for MeasurePolicy and the widgets' node data: which View a node becomes (column, row, box or a widget) and what it shows.
package unnamed;

public class MeasurePolicy implements ColumnPolicy, RowPolicy, BoxPolicy, LayoutPolicy, ColumnMeasurePolicy, RowMeasurePolicy, ScrollState {
    static final byte COLUMN = 0, ROW = 1, BOX = 2, TEXT = 3, BUTTON = 4, FIELD = 5, CHECKBOX = 6, SLIDER = 7, PROGRESS = 8,
            DIVIDER = 9, ICON = 10, CANVAS = 11;

    final byte kind;
    float spacing;
    int gravity;
    // widgets
    String text;
    long color = ColorValues.unspecified;
    long content = ColorValues.unspecified;
    long border = ColorValues.unspecified;
    float borderWidth;
    float radius;
    float size;
    int weight;
    int minLines;
    int maxLines;
    int inputType;
    boolean enabled = true;
    boolean secret;
    Object action;
    Object value;

    MeasurePolicy(byte kind) {
        this.kind = kind;
    }

    static MeasurePolicy layout(byte kind, VerticalArrangement arrangement, Alignment alignment) {
        MeasurePolicy policy = new MeasurePolicy(kind);
        policy.spacing = arrangement == null ? 0 : arrangement.spacing;
        policy.gravity = alignment == null ? 0 : alignment.gravity;
        return policy;
    }

    static MeasurePolicy decorated(byte kind, long color, RoundedShape shape) {
        MeasurePolicy policy = new MeasurePolicy(kind);
        policy.color = color;
        policy.radius = shape == null ? 0 : shape.radius;
        return policy;
    }

    /** Emits this policy's node; the caller composes the children and closes it with composer.end(true). */
    final void open(Composer composer, Shape modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ProvideValues.set(ContextUtils.setMeasurePolicy, composer, this);
        ProvideValues.set(ContextUtils.setModifier, composer, UiModifier.of(modifier));
    }

    final void leaf(Composer composer, Shape modifier) {
        open(composer, modifier);
        composer.end(true);
    }

    /** Composes content (a composable of a scope, or of none) with the given content colour in force. */
    static void content(Composer composer, long contentColor, Object scope, ContentLambda content) {
        if (content == null) {
            return;
        }
        composer.startProviders(ContentColors.local.provides(new ColorValue(contentColor)));
        if (scope != null) {
            content.invoke(scope, composer, 6);
        } else {
            content.invoke(composer, 0);
        }
        composer.end();
    }
}
