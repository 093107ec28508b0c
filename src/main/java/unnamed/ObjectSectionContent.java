/*
 * Composes one object card: a full-width text button showing the title and expansion state, with
 * the object's fields beneath it while expanded holds true. A click flips the shared expanded
 * value through a remembered ToggleAction.
 */
package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/** Body of a JSON object's card: a toggle with the title, and the object's view while open. */
public final class ObjectSectionContent implements ComposableFunction3 {
    public final MutableValue expanded;
    public final JSONObject object;
    public final Invokable onLinkClick;
    public final String title;
    public final byte kind;

    public ObjectSectionContent(MutableValue expanded, JSONObject object, Invokable onLinkClick, String title, byte kind) {
        this.expanded = expanded;
        this.object = object;
        this.onLinkClick = onLinkClick;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The toggle is built only on the first composition, while the slot still holds the empty
        // sentinel, and later compositions reuse the same ToggleAction instance.
        Object toggle = composer.rememberedValue();
        if (toggle == ComposerSentinels.empty) {
            toggle = new ToggleAction(expanded, (byte) 3);
            composer.updateRememberedValue(toggle);
        }
        Buttons.textButton((ActionTask) toggle, SizeModifier.fillMaxWidth, false, null, null, null,
                ComposeLambdas.create(-1, new ExpandHeaderContent(title, expanded, (byte) 0), composer), composer, 0, 508);
        if ((Boolean) expanded.getValue()) {
            // The open and closed branches open groups with keys 1 and 2, so the object view sits
            // in its own group, and end(false) closes whichever group was opened.
            composer.startReplaceGroup(1);
            JsonFieldViews.JsonObjectView(object, 0, onLinkClick, composer, 0, 0);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
