/*
 * Robolectric tests that drive the app's Android-facing classes directly and check their effects
 * through recorded calls, public fields and Robolectric shadows. The recorder helper builds
 * dynamic proxies that append every interface call to the calls list, so tests can compare an
 * exact call order against the expected strings. JUnit makes a new instance per test, so calls and
 * app start fresh in each test. The callout test measures real Path geometry, which is why the
 * class runs in native graphics mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidInternalsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every recorder proxy and by the foreground helper's processor lambda; tests
     * compare it with the exact list of expected entries, so its order matters.
     */
    private final List<String> calls = new ArrayList<>();

    /** An implementation of the interface that records each call as "name args" and returns its answer. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object answer) {
        // Methods returning boolean get false and those returning long get 0, because returning
        // the null answer for a primitive would throw on unboxing. Any other method returns
        // answer. A no-argument call has null args, so its entry is just the method name.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == long.class ? 0L : answer;
        });
    }

    @Test
    public void periodHolderCreatesPreparesAndSeeksOnce() {
        // Proxy period whose calls land in calls; it is also what the source proxy returns from
        // createPeriod.
        MediaPeriodApi real = recorder(MediaPeriodApi.class, null);
        PeriodId id = new PeriodId();
        MediaPeriodHolder holder = new MediaPeriodHolder(id, null, 0);
        holder.source = recorder(MediaSourceApi.class, real);
        // With no period created yet, both report false.
        assertFalse(holder.continueLoading(null) || holder.isLoading());
        // Without a period this forwards to the source, giving the first entry, checkSourceError.
        holder.checkPrepareError();
        // A 5 s pending seek: createPeriod, prepare and the first selectTracks all receive
        // 5000000, while the second selectTracks receives 0, so the seek is used once.
        holder.pendingSeekUs = 5_000_000;
        MediaPeriodListener cb = recorder(MediaPeriodListener.class, null);
        // prepare is called before any period exists, yet the expected list records the period's
        // prepare only after createPeriod: the holder keeps the listener and prepares the period
        // as it is created.
        holder.prepare(cb, 0);
        holder.createPeriod(id);
        // The holder passes itself, not the period, to the listener, giving "onPrepared [holder]".
        holder.onPrepared(real);
        holder.selectTracks(null, null, null, null, 0);
        holder.selectTracks(null, null, null, null, 0);
        assertEquals(List.of("checkSourceError", "createPeriod [" + id + ", null, 5000000]", "prepare [" + holder + ", 5000000]",
                "onPrepared [" + holder + "]", "selectTracks [null, null, null, null, 5000000]", "selectTracks [null, null, null, null, 0]"), calls);
        holder.source = null;
        // createPeriod needs a source even though a period was already made.
        assertThrows(NullPointerException.class, () -> holder.createPeriod(id));
    }

    /**
     * Records each load as the parent id, whether currentConnection was the result's connection
     * while loading, and the result's flags; completes decides whether the load marks its result
     * done.
     */
    static class Service extends BrowserService {
        final List<String> loads = new ArrayList<>();
        boolean completes = true;

        @Override
        public void onLoadChildren(String parentId, LoadResult result, Bundle options) {
            loads.add(parentId + " " + (currentConnection == result.connection) + " " + result.flags);
            result.done = completes;
        }
    }

    private static BinderBridge bridge(Object target) {
        BinderBridge b = new BinderBridge();
        b.target = target;
        return b;
    }

    /**
     * The connection is keyed by the client Messenger's binder, which is how each SubscriptionTask
     * finds the caller.
     */
    @Test
    public void subscriptionsAndCustomActionsReachRegisteredClients() {
        Service service = new Service();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()));
        BrowserConnection connection = new BrowserConnection();
        connection.packageName = "com.example.car";
        service.connections.put(client.getBinder(), connection);
        IBinder token = new Binder();
        // The same id and token subscribed twice: the second run adds no entry and starts no load,
        // so subscriptions hold one pair and loads one line.
        new SubscriptionTask(bridge(service), bridge(client), "root", token, null, 0).run();
        new SubscriptionTask(bridge(service), bridge(client), "root", token, null, 0).run();
        List<?> subscribed = (List<?>) connection.subscriptions.get("root");
        assertEquals(1, subscribed.size());
        assertSame(token, ((ValuePair) subscribed.get(0)).first);
        assertEquals(List.of("root true 0"), service.loads);
        assertNull(service.currentConnection);
        service.completes = false;
        // A load that never completes its result throws, with a message ending in the caller's
        // package and the parent id.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new SubscriptionTask(bridge(service), bridge(client), "other", token, new Bundle(), 0).run());
        assertTrue(e.getMessage().endsWith("package=com.example.car id=other"));

        List<Integer> sent = new ArrayList<>();
        ResultSender sender = (code, data) -> sent.add(code);
        // The five-argument form runs a custom action. For the registered client the sender gets
        // code -1; for the unregistered Messenger below nothing is sent, so the list holds a
        // single -1.
        new SubscriptionTask(bridge(service), bridge(client), "act", null, sender).run();
        new SubscriptionTask(bridge(service), bridge(new Messenger(new Handler(Looper.getMainLooper()))), "act", null, sender).run();
        assertEquals(List.of(-1), sent);
    }

    /**
     * Builds an updater whose spec lookup returns a spec in the given state, or null when state is
     * null, and whose processor logs "foreground id"; running the task in mode 2 fills result.
     */
    private SettableResult foreground(WorkStates state, SettableResult result, UUID id) {
        ForegroundUpdater updater = new ForegroundUpdater();
        updater.workSpecs = key -> {
            if (state == null) {
                return null;
            }
            WorkSpecRecord spec = new WorkSpecRecord();
            spec.id = key;
            spec.state = state;
            return spec;
        };
        updater.processor = (workId, details) -> calls.add("foreground " + workId);
        new SubscriptionTask(updater, result, id, new ForegroundDetails(), app, 2).run();
        return result;
    }

    @Test
    public void foregroundStartsOnlyForRunningWork() {
        UUID id = UUID.randomUUID();
        SettableResult done = foreground(WorkStates.RUNNING, new SettableResult(), id);
        assertEquals(List.of("foreground " + id), calls);
        // Running work also starts a service with action START_FOREGROUND and the work id as the
        // workId extra.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(List.of("START_FOREGROUND", id.toString()), List.of(started.getAction(), started.getStringExtra("workId")));
        assertTrue(done.value != null && !(done.value instanceof Throwable));
        // Finished work or an unknown id both end in IllegalStateException rather than a
        // foreground start.
        assertTrue(foreground(WorkStates.SUCCEEDED, new SettableResult(), id).value instanceof IllegalStateException);
        assertTrue(foreground(null, new SettableResult(), id).value instanceof IllegalStateException);
        SettableResult cancelled = new SettableResult();
        cancelled.value = new CancelledState();
        // A result already holding CancelledState keeps it, and calls still has the single entry
        // from the running case, so the processor is skipped.
        assertTrue(foreground(WorkStates.RUNNING, cancelled, id).value instanceof CancelledState);
        assertEquals(1, calls.size());
    }

    @Test
    public void captionAndLineHeightFollowTheirSettings() {
        SpannableStringBuilder text = new SpannableStringBuilder("caption");
        CaptionLayout unset = new CaptionLayout(text, Layout.Alignment.ALIGN_CENTER, 0.5f, 1, 0.25f, 2, false, 0xFF00FF00, 7);
        assertEquals(List.of(0xFF000000, 0, 7, 2), List.of(unset.layoutParams.windowColor, unset.layoutParams.lineType, unset.styleId, unset.layoutParams.positionAnchor));
        assertEquals(0xFF00FF00, new CaptionLayout(text, Layout.Alignment.ALIGN_CENTER, 0.5f, 1, 0.25f, 2, true, 0xFF00FF00, 7).layoutParams.windowColor);

        // The -1 ratio splits the missing height in the font's own proportions: metrics are 100
        // tall (-80 to 20) against 120, so 20 extra splits 80:20 into 16 on top (ascent -96) and 4
        // below (descent 24).
        TopRatioLineHeightSpan span = new TopRatioLineHeightSpan(120f, 10, false, false, -1f, false);
        Paint.FontMetricsInt fm = metrics(-80, 20);
        span.chooseHeight("", 3, 5, 0, 0, fm);
        assertEquals(List.of(-96, 24, 16, 4), List.of(fm.ascent, fm.descent, span.topExtra, span.bottomExtra));
        Paint.FontMetricsInt first = metrics(-80, 20);
        // With the third flag true, a line starting at 0 keeps its ascent of -80.
        new TopRatioLineHeightSpan(120f, 10, true, false, -1f, false).chooseHeight("", 0, 5, 0, 0, first);
        assertEquals(-80, first.ascent);
        Paint.FontMetricsInt flat = metrics(0, 0);
        span.chooseHeight("", 3, 5, 0, 0, flat);
        // Zero-height metrics have no proportion to split, so the ascent stays 0.
        assertEquals(0, flat.ascent);
        // A ratio of 2 is rejected in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new TopRatioLineHeightSpan(120f, 10, false, false, 2f, false));
    }

    private static Paint.FontMetricsInt metrics(int ascent, int descent) {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = ascent;
        fm.descent = descent;
        return fm;
    }

    @Test
    public void navigationClickCollapsesTheExpandedItem() {
        Toolbar toolbar = new Toolbar(app);
        // No expanded-menu presenter and then no expanded item: both clicks do nothing.
        new NavClickListener(toolbar).onClick(null);
        toolbar.expandedMenuPresenter = new ToolbarMenuPresenter();
        new NavClickListener(toolbar).onClick(null);
        int[] collapsed = {0};
        // The supplier counts its calls and answers true only the first time; one click calls it
        // once.
        toolbar.expandedMenuPresenter.expandedItem = () -> collapsed[0]++ == 0;
        new NavClickListener(toolbar).onClick(null);
        assertEquals(1, collapsed[0]);
        ToolbarWrapper wrapper = new ToolbarWrapper();
        wrapper.toolbar = toolbar;
        wrapper.callback = new Object();
        new NavClickListener(wrapper).onClick(null);
        wrapper.toolbar = null;
        // The wrapper's toolbar is read when the listener is built, so a null toolbar fails in the
        // constructor.
        assertThrows(NullPointerException.class, () -> new NavClickListener(wrapper));
    }

    @Test
    public void popupIsChosenByScreenSizeCachedAndPlaced() {
        View anchor = new View(app);
        anchor.layout(0, 0, 120, 10);
        PopupWindowHelper small = new PopupWindowHelper(0, new MenuBuilder(), app, anchor, false);
        small.gravity = Gravity.END;
        // On the default screen the helper picks the standard popup and caches it: later gravity
        // changes return the same popup, which keeps the END it was created with.
        MenuPopup popup = small.getPopup();
        assertTrue(popup instanceof StandardMenuPopup);
        small.gravity = Gravity.START;
        assertSame(popup, small.getPopup());
        assertEquals(Gravity.END, popup.gravity);
        small.gravity = Gravity.END;
        small.showAt(300, 500, true, false);
        float density = app.getResources().getDisplayMetrics().density;
        int half = (int) (density * 24);
        // With END gravity the x offset is the requested x less the anchor's 120 px width, 300 -
        // 120 = 180; the epicentre is a square of 24 dp half-side around (180, 500).
        assertEquals(List.of(180, 500, new Rect(180 - half, 500 - half, 180 + half, 500 + half)), List.of(popup.xOffset, popup.yOffset, popup.epicenterBounds));
        assertTrue(small.isShowing());

        RuntimeEnvironment.setQualifiers("w1000dp-h1000dp");
        PopupWindowHelper large = new PopupWindowHelper(0, new MenuBuilder(), app, anchor, false);
        // On a 1000 dp by 1000 dp screen a new helper picks the cascading popup.
        assertTrue(large.getPopup() instanceof CascadingMenuPopup);
        small.onDismissListener = new PopupDismissListener(large);
        // The dismiss listener passes the dismissal on to large, so both popups are cleared.
        small.dismiss();
        assertNull(small.popup);
        assertNull(large.popup);
        assertFalse(small.isShowing());
    }

    @Test
    public void calloutPathPointsItsArrow() {
        CalloutDrawable callout = new CalloutDrawable();
        callout.bounds = new RectF(0, 0, 200, 100);
        callout.arrowWidth = 20;
        callout.arrowHeight = 10;
        callout.arrowOffset = 30;
        callout.fillPaint = new Paint();
        callout.shadowPaint = new Paint();
        ArrowDirection bottom = new ArrowDirection();
        // Value 3 puts the arrow on the bottom edge; value 7 further down gives an empty path.
        bottom.value = 3;
        Path path = new Path();
        callout.buildPath(bottom, path, 0);
        RectF box = new RectF();
        path.computeBounds(box, true);
        // The path's bounds equal the drawable's box, so the arrow is drawn inside it.
        assertEquals(new RectF(0, 0, 200, 100), box);
        float[] points = path.approximate(0.5f);
        boolean tip = false;
        // approximate returns triples of (fraction, x, y). The tip sits at x = offset 30 + half
        // the 20 px width = 40, on the bottom edge y = 100.
        for (int i = 0; i < points.length; i += 3) {
            tip |= points[i + 1] == 40 && points[i + 2] == 100;
        }
        assertTrue(tip);
        ArrowDirection none = new ArrowDirection();
        none.value = 7;
        Path empty = new Path();
        callout.buildPath(none, empty, 0);
        assertTrue(empty.isEmpty());
        // Intrinsic size is the bounds' 200 by 100, and opacity is -3.
        assertEquals(List.of(200, 100, -3), List.of(callout.getIntrinsicWidth(), callout.getIntrinsicHeight(), callout.getOpacity()));
        callout.setAlpha(40);
        // setAlpha reaches only the fill paint; the shadow paint stays fully opaque.
        assertEquals(List.of(40, 255), List.of(callout.fillPaint.getAlpha(), callout.shadowPaint.getAlpha()));
    }
}
