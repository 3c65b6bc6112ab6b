/*
 * Plain JUnit tests of small helpers that run without Android: coroutine frames, a route lookup,
 * cancel handlers, supplier lists, fixed suppliers, conditions and a session toggle. Several
 * helper classes take an int kind that picks their behaviour, and the tests run each kind and
 * check return values or fields. RouteStore.current is static, and the route test sets it before
 * each lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tr.halil.et5.energy.ChargeLog;
import tr.halil.et5.map.Fix;

public class AppHelpersTest {

    @Test
    public void suspendFramesReenterTheirFunction() {
        SuspendStateMachine loop = new SuspendStateMachine(null);
        // On first entry the loop frame stores its input in result, sets a delay of
        // DelayedTasks.INTERVAL_MS, moves to label 1 and suspends.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, loop.invokeSuspend("tick"));
        assertEquals("tick", loop.result);
        assertEquals(DelayedTasks.INTERVAL_MS, loop.timeMs);
        assertEquals(1, loop.label);

        SuspendingTask task = new SuspendingTask();
        ContinuationWrapper frame = new ContinuationWrapper(task, null);
        // The first resume reaches SuspendingTask.run at label 0, which suspends and sets label 1;
        // the second stores "v" in pendingResult and re-enters run, which at label 1 returns it.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, frame.invokeSuspend(null));
        assertEquals("v", frame.invokeSuspend("v"));
        assertEquals("v", frame.pendingResult);
    }

    /**
     * Builds a finder for a fix at the given position and returns the route value it finds, or
     * null.
     */
    private static Object nearest(double lat, double lon) {
        return new NearestPointFinder(new Fix(new MapPoint(lat, lon)), null).invoke(null, null);
    }

    @Test
    public void routeValueNearTheFix() {
        RouteStore.current = null;
        assertNull(nearest(41, 29));
        RouteStore.current = new RouteData(List.of(new MapPoint(41, 29), new MapPoint(41, 29.001), new MapPoint(41, 29.002)), List.of(50, 70));
        // The value comes from the index of the nearest route point: 29.0002 is nearest point 0
        // (50), and 29.0009 is nearest point 1 (70) though it lies inside the first segment.
        assertEquals(50, nearest(41, 29.0002));
        assertEquals(70, nearest(41, 29.0009));
        // A fix about 0.01 degrees of latitude away finds nothing.
        assertNull(nearest(41.01, 29));
        RouteStore.current = new RouteData(List.of(new MapPoint(41, 29)), List.of(50));
        // A one-point route gives null even when the fix lies on that point.
        assertNull(nearest(41, 29));
        NullPointerException e = assertThrows(NullPointerException.class, () -> new NearestPointFinder(new Fix(null), null).invoke(null, null));
        // A null point in the fix fails a null check naming parameter p.
        assertEquals("p must not be null", e.getMessage());
    }

    @Test
    public void cancelHandlersActOnTheirKind() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Kind 0 cancels the scheduled future.
        new CancelHandlerImpl(future, 0).onCancel(null);
        assertTrue(future.isCancelled());
        assertTrue(new CancelHandlerImpl(future, 0).toString().startsWith("CancelFutureOnCancel["));
        executor.shutdown();

        List<Object> causes = new ArrayList<>();
        Function1 onCancel = cause -> causes.add(cause);
        RuntimeException cause = new RuntimeException();
        // Kind 1 passes the cause to the supplied function; its toString shows the function's
        // simple class name and the handler's identity hash in hex.
        CancelHandlerImpl user = new CancelHandlerImpl(onCancel, 1);
        user.onCancel(cause);
        assertEquals(List.of(cause), causes);
        assertEquals("CancelHandler.UserSupplied[" + onCancel.getClass().getSimpleName() + "@"
                + Integer.toHexString(System.identityHashCode(user)) + "]", user.toString());

        int[] disposed = {0};
        DisposableResource resource = () -> disposed[0]++;
        // Kind 2 disposes the resource, and kind 5's toString reads DisposeOnCancel.
        new CancelHandlerImpl(resource, 2).onCancel(null);
        assertEquals(1, disposed[0]);
        assertEquals("DisposeOnCancel[" + resource + "]", new CancelHandlerImpl(resource, 5).toString());
        // The handler casts its target by kind, so a resource given as kind 0 fails when
        // cancelled.
        assertThrows(ClassCastException.class, () -> new CancelHandlerImpl(resource, 0).onCancel(null));

        int[] released = {0};
        new DisposableAdapter(() -> released[0]++, 0).dispose();
        new DisposableAdapter(() -> released[0]++, 7).dispose();
        // Both kinds 0 and 7 dispose once each.
        assertEquals(2, released[0]);
    }

    @Test
    public void supplierListsAreDrainedOnce() {
        PendingSuppliers holder = new PendingSuppliers();
        holder.d = new ArrayList<>(List.<Function0>of(() -> List.of(1, 2), () -> List.of(3)));
        holder.e = new ArrayList<>(List.<Function0>of(() -> List.of(4)));
        FlattenListSupplier first = new FlattenListSupplier(holder, 0);
        // Kind 0 concatenates the lists from every supplier in d, then replaces d with the shared
        // empty list, so a second call returns empty; kind 1 does the same with e.
        assertEquals(List.of(1, 2, 3), first.invoke());
        assertSame(CollectionsKt.emptyList(), holder.d);
        assertEquals(List.of(), first.invoke());
        assertEquals(List.of(4), new FlattenListSupplier(holder, 1).invoke());
        assertSame(CollectionsKt.emptyList(), holder.e);
    }

    @Test
    public void fixedSuppliersAndConditions() {
        assertNull(NoOpSupplier.NULL_ZERO.invoke());
        assertNull(NoOpSupplier.NULL_ONE.invoke());
        for (NoOpSupplier s : List.of(NoOpSupplier.UNIT_TWO, NoOpSupplier.UNIT_THREE, NoOpSupplier.UNIT_FOUR)) {
            assertSame(Unit.INSTANCE, s.invoke());
        }
        // Kind 0 is true at 0.5 and false at 0; kind 1 is false when current equals the limit 1
        // and true at 0.5f, so Double and Float values are both read.
        assertEquals(true, new SpeedCondition(new ProgressState(0.5, 1), 0).invoke());
        assertEquals(false, new SpeedCondition(new ProgressState(0, 1), 0).invoke());
        assertEquals(false, new SpeedCondition(new ProgressState(1, 1), 1).invoke());
        assertEquals(true, new SpeedCondition(new ProgressState(0.5f, 1), 1).invoke());
    }

    @Test
    public void sessionSelectionToggles() {
        Object[] stored = {500L};
        MutableValue selected = new MutableValue() {
            public Object getValue() { return stored[0]; }
            public void setValue(Object v) { stored[0] = v; }
        };
        // Kind 0, with the stored 500 matching session 500, clears the selection to 0L and returns
        // Unit; kind 1 sets it back to 500L.
        ChargeSessionReset reset = new ChargeSessionReset(new ChargeLog.Session(500), selected, 0);
        assertSame(Unit.INSTANCE, reset.invoke());
        assertEquals(0L, stored[0]);
        new ChargeSessionReset(new ChargeLog.Session(500), selected, 1).invoke();
        assertEquals(500L, stored[0]);
        stored[0] = "none";
        // The stored value is read as a long, so a string there throws ClassCastException.
        assertThrows(ClassCastException.class, () -> reset.invoke());
    }
}
