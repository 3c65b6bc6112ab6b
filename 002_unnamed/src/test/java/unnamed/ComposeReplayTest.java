/*
 * Exercises single Compose callbacks, such as modifier factories, composable lambdas, gesture
 * handlers and graphics blocks, against a recording UiComposer and small fakes, then checks what
 * was recorded: remembered slots, emitted call arrays and modifier parts. Several tests replay the
 * same callback twice, or with different composition locals or flags, to show which branch runs
 * and which values are reused. The composer field is shared by the methods of one test instance;
 * JUnit 4 builds a new instance for each test method, so every test starts with empty slots and
 * emissions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import tr.halil.et5.ui.home.PIco;

public class ComposeReplayTest {
    /**
     * Tests that replay a call rewind composer.slot to 0 so the second run reads the slots the
     * first run wrote.
     */
    private final UiComposer composer = new UiComposer();

    @Test
    public void clickableRemembersItsSourceForThePlainIndication() {
        Indication indication = new Indication() { };
        Role role = new Role();
        Function0 onClick = () -> null;
        // A plain Indication, not an IndicationNodeFactory, is what makes the factory create and
        // remember its own MutableInteractionSource.
        composer.locals.put(androidx.compose.foundation.IndicationKt.LocalIndication, indication);
        ClickableSurfaceFactory factory = new ClickableSurfaceFactory(true, "Open", role, onClick);
        Modifier modifier = (Modifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0);
        Object source = composer.slots.get(0);
        // The expected part order is tag, remembered source, indication, enabled flag, label,
        // role, click callback.
        assertArrayEquals(new Object[] {"clickable", source, indication, true, "Open", role, onClick}, modifier.parts.get(0));
        assertTrue(source instanceof MutableInteractionSource && composer.groups.isEmpty());
        // Rewinding the slot index replays composition; assertSame then proves the source is read
        // back from slot 0 rather than built again.
        composer.slot = 0;
        factory.invoke(EmptyModifier.INSTANCE, composer, 0);
        assertSame(source, composer.slots.get(0));

        // With an IndicationNodeFactory as the local, no source is remembered: the part's source
        // entry is null and no slot is written.
        UiComposer other = new UiComposer();
        other.locals.put(androidx.compose.foundation.IndicationKt.LocalIndication, new IndicationNodeFactory() { });
        assertNull(((Modifier) factory.invoke(EmptyModifier.INSTANCE, other, 0)).parts.get(0)[1]);
        assertTrue(other.slots.isEmpty());
    }

    /**
     * Serves as both functions of the binding: a String state maps to its length times 10 ("A"
     * gives 10), anything else to a FiniteAnimationSpec. It extends the Kotlin Lambda class with
     * arity 1.
     */
    static class Provider extends Lambda implements Function1 {
        Provider() { super(1); }
        public Object invoke(Object state) { return state instanceof String ? ((String) state).length() * 10 : new FiniteAnimationSpec() { }; }
    }

    @Test
    public void stateBindingPushesTheSegmentIntoTheAnimationState() {
        boolean[] seeking = {false};
        TransitionSegment segment = new TransitionSegment() {
            public Object getInitialState() { return "A"; }
            public Object getTargetState() { return "B"; }
        };
        TransitionAnimationState state = new TransitionAnimationState();
        StateObserverBinding binding = new StateObserverBinding(new TransitionOwner(new TransitionOwner.Transition() {
            public boolean isSeeking() { return seeking[0]; }
            public TransitionSegment getSegment() { return segment; }
        }), state, new Provider(), new Provider());
        // The value comes from the initial state "A", giving 10; while not seeking, the animation
        // state is left untouched.
        assertEquals(10, binding.getValue());
        assertNull(state.initial);
        // Once the transition reports seeking, reading the value also pushes the initial value 10
        // and a spec into the animation state.
        seeking[0] = true;
        binding.getValue();
        assertEquals(10, state.initial);
        assertTrue(state.spec != null);
        // A plain Java lambda in place of the Lambda-based Provider makes construction fail with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new StateObserverBinding(null, state, v -> v, new Provider()));
    }

    @Test
    public void pointerHandlerStartsTheDetectorOfItsMode() {
        StateRef first = new StateRef(), second = new StateRef();
        PointerInputScope scope = new PointerInputScope();
        // Modes 0, 1 and 2 each start one detector; with the scope's default result each invoke
        // returns COROUTINE_SUSPENDED.
        for (int mode : new int[] {0, 1, 2}) {
            assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new PointerHandlerWrapper(mode, first, second).invoke(scope, null));
        }
        List<Object> names = new ArrayList<>();
        scope.calls.forEach(call -> names.add(call[0]));
        // Mode 0 starts the drag detector, 1 the general gesture detector and 2 the tap detector,
        // recorded in that order.
        assertEquals(List.of("drag", "gestures", "taps"), names);
        PairedStateAction drag = (PairedStateAction) scope.calls.get(0)[4];
        assertSame(second, drag.second);
        // When the scope returns a non-suspended result, the wrapper completes with Unit instead.
        scope.result = "finished";
        assertSame(Unit.INSTANCE, new PointerHandlerWrapper(1, first, second).invoke(scope, null));
    }

    @Test
    public void seekActionClicksOrLongClicks() {
        List<String> done = new ArrayList<>();
        ClickableNode node = new ClickableNode();
        node.clickAction = () -> done.add("click");
        node.feedbackEnabled = true;
        node.locals.put(LocalKeys.FEEDBACK, (FeedbackPerformer) type -> done.add("feedback" + type));
        // Mode 0 with no long-click action still returns Unit.
        assertSame(Unit.INSTANCE, new SeekAction(node, 0).invoke(new OffsetValue(0)));
        node.longClickAction = () -> done.add("long");
        new SeekAction(node, 0).invoke(new OffsetValue(0));
        new SeekAction(node, 1).invoke(new OffsetValue(0));
        node.enabled = true;
        new SeekAction(node, 1).invoke(new OffsetValue(0));
        // The expected list fixes the combined order of all four calls: feedback before the long
        // click, and feedback before the plain click once the node is enabled.
        assertEquals(List.of("feedback0", "long", "feedback0", "click"), done);
        // The argument must be an OffsetValue; a boxed Long is rejected with ClassCastException.
        assertThrows(ClassCastException.class, () -> new SeekAction(node, 1).invoke(0L));
    }

    /**
     * Runs the graphics block of the given index on a fresh LayerScope and returns the alpha it
     * set.
     */
    private static float alpha(int index, float value) {
        LayerScope layer = new LayerScope();
        new AnimatedGraphicsBlock(() -> value, index).invoke(layer);
        return layer.alpha;
    }

    @Test
    public void graphicsBlockMapsTheAnimatedValue() {
        // Expected mappings per index: index 2 turns 0.756 into 0.5 and 0.3 into 0; index 3 turns
        // 0.25 into 0.75; index 10 turns 0.8 into 0.5; index 7 passes 1.3 through unchanged.
        assertEquals(0.5f, alpha(2, 0.756f), 1e-4);
        assertEquals(0f, alpha(2, 0.3f), 0);
        assertEquals(0.75f, alpha(3, 0.25f), 1e-6);
        assertEquals(0.5f, alpha(10, 0.8f), 1e-4);
        assertEquals(1.3f, alpha(7, 1.3f), 0);
        // Index 4 on a DensityScope returns a PixelOffset; the value -1 packs to 0xFFFFFFFF.
        assertEquals(0xFFFFFFFFL, ((PixelOffset) new AnimatedGraphicsBlock(() -> -1, 4).invoke(new DensityScope() { })).packed);
        assertEquals("v", new AnimatedGraphicsBlock(() -> "v", 9).invoke(1));
        int[] calls = {0};
        // Index 0 reads the provider once and returns Unit even for a null argument. Index 4 with
        // null throws before reading it, so the counter stays at 1.
        assertSame(Unit.INSTANCE, new AnimatedGraphicsBlock(() -> calls[0]++, 0).invoke(null));
        assertThrows(NullPointerException.class, () -> new AnimatedGraphicsBlock(() -> calls[0]++, 4).invoke(null));
        assertEquals(1, calls[0]);
    }

    @Test
    public void iconContentDrawsItsVariantOrSkips() {
        ThemeColors theme = new ThemeColors(7);
        new IconContent(theme, 1).invoke(composer, 0);
        new IconContent(theme, 5).invoke(composer, 0);
        Object[] icon = composer.emitted.get(0);
        assertArrayEquals(new Object[] {"Icon", ColorConstants.secondary, null}, java.util.Arrays.copyOf(icon, 3));
        assertArrayEquals(new Object[] {"size", 16f}, ((Modifier) icon[3]).parts.get(0));
        assertEquals(7L, icon[4]);
        assertArrayEquals(new Object[] {"WifiIcon", PIco.WIFI, 7L, 16f, EmptyModifier.INSTANCE, 0f}, composer.emitted.get(1));
        composer.skipping = true;
        new IconContent(theme, 0).invoke(composer, 2);
        assertEquals(List.of(1, 2), List.of(composer.skippedGroups, composer.emitted.size()));
    }

    @Test
    public void sectionAndSwitchReplayTheirCall() {
        Function0 s1 = () -> 1, s2 = () -> 2, s3 = () -> 3, s4 = () -> 4, s5 = () -> 5, s6 = () -> 6;
        ThemeColors theme = new ThemeColors(1);
        // SectionContent replays its captured arguments in order; the changed flags go from 4 to
        // 5, with the low bit set.
        new SectionContent(2f, "t", theme, s1, s2, s3, s4, s5, true, s6, false, 4, 8).invoke(composer, 0);
        assertArrayEquals(new Object[] {"SectionContent", 2f, "t", theme, s1, s2, s3, s4, s5, true, s6, false, 5, 8}, composer.emitted.get(0));

        ContentSpec spec = new ContentSpec();
        ContentPayload payload = new ContentPayload();
        // Five arguments select the content render call; the six-argument form with 1 selects the
        // dialog call, and with 0 the numeric content call. Changed flags 2 are emitted as 3.
        new SwitchLambda(spec, s1, new ContentStyle(), payload, 2).invoke(composer, 0);
        new SwitchLambda(new DialogSpec(), s1, new DialogStyle(), payload, 2, 1).invoke(composer, 0);
        assertEquals(List.of("ContentParts.render", "DialogParts.show"), List.of(composer.emitted.get(1)[0], composer.emitted.get(2)[0]));
        assertEquals(3, composer.emitted.get(1)[5]);
        List<Object> rendered = new ArrayList<>();
        NumericContent numbers = (a, b, c, comp, changed) -> rendered.addAll(List.of(a, b, c, changed));
        new SwitchLambda(numbers, 1, 2.5, 3L, 4, 0).invoke(composer, 0);
        assertEquals(List.of(1, 2.5, 3L, 5), rendered);
        // The second numeric argument must be a Double; a String fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new SwitchLambda(numbers, 1, "x", 3L, 4, 0).invoke(composer, 0));
    }

    @Test
    public void mapContentReplaysTheCallOfItsKind() {
        MapPalette palette = new MapPalette(), second = new MapPalette();
        ChargeResetEvent event = new ChargeResetEvent(null);
        MapSource source = new MapSource();
        new MapContentLambda(null, null, null, null, true, palette, second, v -> v, 2).invoke(composer, 0);
        new MapContentLambda(null, null, event, null, null, false, palette, (Function1) v -> v, 2, 1).invoke(composer, 0);
        new MapContentLambda(null, null, source, null, null, false, palette, new MapHandler() { }, 2, 7).invoke(composer, 0);
        Object[] map = composer.emitted.get(0), reset = composer.emitted.get(1), withSource = composer.emitted.get(2);
        assertEquals(List.of("MapContent", palette, second, 3), List.of(map[0], map[6], map[7], map[9]));
        assertEquals(List.of("MapContentWithReset", event), List.of(reset[0], reset[3]));
        assertEquals(List.of("MapContentWithSource", source), List.of(withSource[0], withSource[3]));
    }
}
