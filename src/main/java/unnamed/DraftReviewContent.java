/*
 * Renders one page of a draft policy form inside a composable scope: a status line, a draft name
 * field, a section picker, the fields whose group matches the current section, previous and next
 * buttons, and review and discard actions. The ProgressController index drives both the picker and
 * the field filter, so paging changes which fields appear. Answers live in the shared
 * ParameterStore and the name in a MutableValue. Each handler is cached across recompositions and
 * rebuilt only when the objects it captures change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import org.json.JSONObject;
import kotlin.Unit;

/**
 * Sections are read as Strings and fields as JSONObjects; both raw lists are cast where they are
 * read.
 */
public final class DraftReviewContent implements ComposableFunction3 {
    public final DetailContext detail;
    public final DeskViewModel viewModel;
    public final List sections;
    public final List fields;
    public final MutableValue draftName;
    public final ProgressController pager;
    public final ParameterStore answers;
    public final MutableValue resetValue;

    public DraftReviewContent(DetailContext detailContext, DeskViewModel deskViewModel, List list, List list2, MutableValue mutableValue, ProgressController progressController, ParameterStore parameterStore, MutableValue mutableValue2) {
        this.detail = detailContext;
        this.viewModel = deskViewModel;
        this.sections = list;
        this.fields = list2;
        this.draftName = mutableValue;
        this.pager = progressController;
        this.answers = parameterStore;
        this.resetValue = mutableValue2;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        DrawScope2 scope = (DrawScope2) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // When bits 1–2 are clear, the scope's change status was not supplied, so it is computed
        // here: 4 if changed, else 2. For example, an incoming 0 with an unchanged scope becomes
        // 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18. With flags 2, 2 & 0x13
        // = 2, so it is true.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            DetailContext detail = this.detail;
            JsonFieldViews.StatusText(detail.dirty ? "Unsaved choices. Review and save, or discard this copy before leaving."
                    : "Blank choices remain unresolved. No financial policy is preselected.", false, false, composer, 0, 6);
            MutableValue draftName = this.draftName;
            String nameValue = (String) draftName.getValue();
            DeskViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object nameHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // The empty marker means no handler is cached yet. A new viewModel instance forces a
            // fresh handler that captures the new model.
            if (viewModelChanged || nameHandler == empty) {
                nameHandler = new DraftNameHandler(viewModel, draftName, (byte) 1);
                composer.updateRememberedValue(nameHandler);
            }
            JsonFieldViews.LabeledChoice("Draft name", nameValue, (Invokable) nameHandler, "Give this immutable snapshot a name you recognize.", false, false,
                    false, composer, 3078, 112);
            List sections = this.sections;
            boolean noSections = sections.isEmpty();
            ProgressController pager = this.pager;
            // Each branch opens a replace group with its own key, so the layouts with and without
            // the picker stay apart, and both close at the shared end call.
            if (!noSections) {
                composer.startReplaceGroup(-1102305151);
                int currentIndex = pager.currentIndex();
                // An in-range index picks that section, and anything else takes
                // StringJoins.lastOf(sections). With [A, B], index 1 gives B, while 2 or -1 falls
                // back.
                String selected = (String) (currentIndex >= 0 && currentIndex < sections.size() ? sections.get(currentIndex) : (String) StringJoins.lastOf(sections));
                ArrayList sectionOptions = new ArrayList<>(ListBuilders.listCapacity(sections));
                for (String section : (List<String>) sections) {
                    sectionOptions.add(new Pair(section, section));
                }
                boolean sectionsChanged = composer.changedInstance(sections);
                Object sectionHandler = composer.rememberedValue();
                if (sectionsChanged || sectionHandler == empty) {
                    sectionHandler = new PolicySectionHandler(sections, pager, (byte) 1);
                    composer.updateRememberedValue(sectionHandler);
                }
                JsonFieldViews.SelectableField("Policy section", selected, sectionOptions, (Invokable) sectionHandler, null, false, composer, 6, 48);
            } else {
                composer.startReplaceGroup(178026989);
            }
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-1102297791);
            // A field with no "group" compares as "Not available". With an out-of-range index the
            // comparison is against null, which String.equals rejects, so no field is shown.
            ArrayList visibleFields = new ArrayList<>();
            List fields = this.fields;
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
                Object field = iterator.next();
                String group = JsonUtils.optStringOr((JSONObject) field, "group", "Not available");
                int currentIndex = pager.currentIndex();
                if (group.equals(currentIndex >= 0 && currentIndex < sections.size() ? sections.get(currentIndex) : null)) {
                    visibleFields.add(field);
                }
            }
            int size = visibleFields.size();
            int position = 0;
            ParameterStore answers;
            while (true) {
                // answers is assigned before the bound check, so it holds the store even when no
                // field is visible; the review and discard handlers use it.
                answers = this.answers;
                if (position >= size) {
                    break;
                }
                Object item = visibleFields.get(position);
                position++;
                JSONObject field = (JSONObject) item;
                String fieldName = JsonUtils.optStringOr(field, "name", "Not available");
                String answer = (String) answers.get(fieldName);
                // A missing answer becomes "" before it reaches the view.
                if (answer == null) {
                    answer = "";
                }
                // Only kind "choice" gets a selector built from "choices". Any other or missing
                // kind gets the text entry with a range hint.
                if (JsonUtils.optStringOr(field, "kind", "Not available").equals("choice")) {
                    composer.startReplaceGroup(-1881657825);
                    String label = JsonUtils.optStringOr(field, "label", "Not available");
                    Iterable choices = JsonUtils.optObjectList("choices", field);
                    ArrayList choiceOptions = new ArrayList<>(ListBuilders.listCapacity(choices));
                    for (JSONObject choice : (Iterable<JSONObject>) choices) {
                        String choiceValue = JsonUtils.optStringOr(choice, "value", "Not available");
                        String choiceLabel = JsonUtils.optStringOr(choice, "label", "Not available");
                        // Each option pairs "value" first and "label" second.
                        choiceOptions.add(new Pair(choiceValue, choiceLabel));
                    }
                    // The cache is keyed on the field name too: after paging, a different field
                    // can occupy this position, and its handler must write under that name.
                    boolean changed = composer.changed(fieldName) | composer.changedInstance(viewModel);
                    Object answerHandler = composer.rememberedValue();
                    if (changed || answerHandler == empty) {
                        answerHandler = new AnswerHandler(answers, fieldName, viewModel, (byte) 0);
                        composer.updateRememberedValue(answerHandler);
                    }
                    JsonFieldViews.SelectableField(label, answer, choiceOptions, (Invokable) answerHandler, "Unresolved — choose explicitly", false, composer, 24576, 32);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1881650924);
                    String label = JsonUtils.optStringOr(field, "label", "Not available");
                    boolean changed = composer.changed(fieldName) | composer.changedInstance(viewModel);
                    Object answerHandler = composer.rememberedValue();
                    if (changed || answerHandler == empty) {
                        answerHandler = new AnswerHandler(answers, fieldName, viewModel, (byte) 1);
                        composer.updateRememberedValue(answerHandler);
                    }
                    Invokable invokable = (Invokable) answerHandler;
                    // For example, unit "shares", minimum 1 and maximum 500 give "shares: 1 to
                    // 500. Exact values; no rounding or thousands separators." A missing unit
                    // reads "count".
                    String unit = JsonUtils.optStringOr(field, "unit", "count");
                    String minimum = JsonUtils.optStringOr(field, "minimum", "Not available");
                    String maximum = JsonUtils.optStringOr(field, "maximum", "Not available");
                    JsonFieldViews.LabeledChoice(label, answer, invokable,
                            new StringBuilder(unit).append(": ").append(minimum).append(" to ").append(maximum)
                            .append(". Exact values; no rounding or thousands separators.").toString(), true, false,
                            false, composer, 24576, 96);
                    composer.endReplaceGroup(false);
                }
            }
            composer.endReplaceGroup(false);
            RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(new TextStyleSpec(10.0F, new Log2((byte) 1)), NodeDefaults.topAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier modifier = ModifierUtils.materialize(composer, ModifierChain.EMPTY);
            // An existing node is reused unless the composer is inserting. The measure policy,
            // local map and key hash are committed before the modifier is set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeDefaults.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeDefaults.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeDefaults.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeDefaults.setModifier, composer, modifier);
            // Previous is enabled after the first section and Next before the last. With three
            // sections at index 2, Previous is on and Next is off.
            boolean hasPrevious = pager.currentIndex() > 0;
            BorderSpec2 previousWeight = new BorderSpec2(1.0F, true);
            Object previousHandler = composer.rememberedValue();
            // The paging handlers are cached once on first composition and have no change keys.
            if (previousHandler == empty) {
                previousHandler = new PageHandler(pager, (byte) 1);
                composer.updateRememberedValue(previousHandler);
            }
            ButtonViews.button((ActionTask) previousHandler, previousWeight, hasPrevious, null, null, null, null, PagerButtonContents.previous, composer, 805306374, 504);
            boolean hasNext = pager.currentIndex() < sections.size() - 1;
            BorderSpec2 nextWeight = new BorderSpec2(1.0F, true);
            Object nextHandler = composer.rememberedValue();
            if (nextHandler == empty) {
                nextHandler = new PageHandler(pager, (byte) 2);
                composer.updateRememberedValue(nextHandler);
            }
            ButtonViews.button((ActionTask) nextHandler, nextWeight, hasNext, null, null, null, null, PagerButtonContents.next, composer, 805306374, 504);
            composer.endReplaceGroup(true);
            // Review needs a paper account, at least one field, and a trimmed name of three or
            // more characters. "  ab " trims to length 2, so it stays disabled.
            boolean canReview = viewModel.isPaperAccount() && !fields.isEmpty() && StringUtils.trim((String) draftName.getValue()).toString().length() >= 3;
            // (flags & 0xe) == 4 holds when the scope was reported or computed as changed. A new
            // scope, fields list or model rebuilds the handler; answers and draftName are not
            // keys.
            boolean reviewChanged = ((intValue & 0xe) == 4) | composer.changedInstance(fields) | composer.changedInstance(viewModel);
            Object reviewHandler = composer.rememberedValue();
            if (reviewChanged || reviewHandler == empty) {
                ReviewSubmitHandler submitHandler = new ReviewSubmitHandler(scope, viewModel, fields, answers, draftName);
                composer.updateRememberedValue(submitHandler);
                reviewHandler = submitHandler;
            }
            JsonFieldViews.ValueRow("Review draft snapshot", canReview, false, false, (ActionTask) reviewHandler, composer, 6, 12);
            // Discard is offered only while the detail is unsaved, and its handler is rebuilt when
            // the detail instance changes.
            boolean canDiscard = !detail.saved;
            boolean detailChanged = composer.changedInstance(detail);
            Object discardHandler = composer.rememberedValue();
            if (detailChanged || discardHandler == empty) {
                discardHandler = new DiscardHandler(detail, answers, this.resetValue, draftName, pager, (byte) 2);
                composer.updateRememberedValue(discardHandler);
            }
            JsonFieldViews.ValueRow("Discard & start blank", canDiscard, true, false, (ActionTask) discardHandler, composer, 390, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
