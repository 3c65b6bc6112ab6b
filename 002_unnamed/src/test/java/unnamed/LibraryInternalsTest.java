/*
 * Exercises small library-level pieces one by one: segment-by-segment chunk iteration and the tap
 * cooldown of ChunkIndexIterator, repeat and shuffle commands routed to a session player, a Gson
 * adapter for nullable integers, the equality rules of IndexInfo, binder transaction writers, and
 * a map click listener that runs its listeners only when the click hits a rendered feature. Each
 * test builds its own objects, so no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.Bundle;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.PlainMap;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class LibraryInternalsTest {

    /**
     * Builds a segment with the given relative start and duration.
     */
    private static Segment segment(long start, long duration) {
        Segment s = new Segment();
        s.relativeStart = start;
        s.duration = duration;
        return s;
    }

    @Test
    public void chunkIteratorWalksSegments() {
        // Chunk times are the base 1000 plus each relative start, ending after its duration: 1000
        // to 1010, then 1010 to 1015.
        ChunkIndexIterator chunks = new ChunkIndexIterator(1000, List.of(segment(0, 10), segment(10, 5)));
        // Before the first next(), and after next() returns false, reading the chunk bounds throws
        // NoSuchElementException.
        assertThrows(java.util.NoSuchElementException.class, chunks::getChunkStart);
        assertTrue(chunks.next());
        assertEquals(List.of(1000L, 1010L), List.of(chunks.getChunkStart(), chunks.getChunkEnd()));
        assertTrue(chunks.next());
        assertEquals(List.of(1010L, 1015L), List.of(chunks.getChunkStart(), chunks.getChunkEnd()));
        assertFalse(chunks.next());
        assertThrows(java.util.NoSuchElementException.class, chunks::getChunkEnd);
        assertFalse(new ChunkIndexIterator(0, List.of()).next());
    }

    @Test
    public void twoQuickTapsFireOncePerCooldown() {
        // Each call passes a time in milliseconds and a flag; only the press at 9000 followed by
        // 9300 fires. The quick pair at 13000 and 13100 does not, nor do earlier quick pairs, a
        // lone call, or a pair 2000 ms apart.
        ChunkIndexIterator taps = new ChunkIndexIterator(0);
        assertFalse(taps.registerTap(5000, true));
        assertFalse(taps.registerTap(5200, false));
        taps.registerTap(6000, true);
        assertFalse(taps.registerTap(6300, false));
        assertFalse(taps.registerTap(9000, true));
        assertTrue(taps.registerTap(9300, false));
        taps.registerTap(13000, true);
        assertFalse(taps.registerTap(13100, false));
        assertFalse(taps.registerTap(200000, false));
        taps.registerTap(300000, true);
        assertFalse(taps.registerTap(302000, false));
    }

    @Test
    public void sessionCommandsSetRepeatAndShuffle() {
        List<Object> set = new ArrayList<>();
        SessionHub hub = new SessionHub();
        hub.session = new SessionCore();
        hub.session.player = new SessionPlayer() {
            public void setPrimary(int mode) { set.add(mode); }
            public void setSecondary(boolean on) { set.add(on); }
        };
        // Kind 0 sets the primary mode from the value, with 9 ending up as 0; kind 1 sets the
        // secondary flag, with 1 as true and 0 as false.
        new PlaybackCommandListener(hub, 2, 0).accept(null);
        new PlaybackCommandListener(hub, 9, 0).accept(null);
        new PlaybackCommandListener(hub, 1, 1).accept(null);
        new PlaybackCommandListener(hub, 0, 1).accept(null);
        assertEquals(List.of(2, 0, true, false), set);
        hub.session = null;
        // Without a session the listener fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new PlaybackCommandListener(hub, 1, 0).accept(null));
    }

    @Test
    public void nullableIntegersRoundTripThroughJson() throws Exception {
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        NullableIntegerAdapter adapter = new NullableIntegerAdapter();
        writer.beginArray();
        // Integers are written as JSON numbers and null as a JSON null.
        adapter.write(writer, 5);
        adapter.write(writer, null);
        writer.endArray();
        writer.flush();
        assertEquals("[5,null]", text.toString());
        JsonReader reader = new JsonReader(new StringReader("[7,null,\"x\"]"));
        reader.beginArray();
        assertEquals(7, adapter.read(reader));
        assertNull(adapter.read(reader));
        // A non-numeric value is rejected with JsonSyntaxException wrapping a
        // NumberFormatException.
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> adapter.read(reader));
        assertTrue(e.getCause() instanceof NumberFormatException);
    }

    @Test
    public void generatedIndexNamesAreEqual() {
        // Empty orders default to ASC for every column.
        IndexInfo generated = new IndexInfo("index_a", false, List.of("a", "b"), List.of());
        IndexInfo other = new IndexInfo("index_zz", false, List.of("a", "b"), List.of("ASC", "ASC"));
        assertEquals(List.of("ASC", "ASC"), generated.orders);
        // Two names that both start with "index_" compare equal, but other differing names, or a
        // different unique flag, do not.
        assertEquals(generated, other);
        assertEquals(generated.hashCode(), other.hashCode());
        assertNotEquals(new IndexInfo("n", false, List.of("a"), List.of()), new IndexInfo("m", false, List.of("a"), List.of()));
        assertNotEquals(generated, new IndexInfo("index_a", true, List.of("a", "b"), List.of()));
        assertEquals("Index{name='n', unique=false, columns=[a], orders=[ASC]'}", new IndexInfo("n", false, List.of("a"), List.of()).toString());
    }

    @Test
    public void binderCallsSendWhatTheyHold() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        IMediaSession session = (caller, seq, items, start, position) -> calls.add(new Object[] {caller, seq, items.list, start, position});
        ControllerBinderHolder binder = new ControllerBinderHolder();
        binder.callback = "stub";
        Bundle b1 = new Bundle(), b2 = new Bundle();
        BundleableMediaItem i1 = exclude -> b1, i2 = exclude -> b2;
        // The writer passes the binder's callback, the sequence number, the items converted to
        // bundles, the start index and the position; an empty item list sends an empty list.
        new TransactionListWriter(binder, List.of(i1, i2), 3, 40L).run(session, 9);
        new TransactionListWriter(binder, List.of(), 0, 0L).run(session, 10);
        assertEquals(List.of("stub", 9, List.of(b1, b2), 3, 40L), List.of(calls.get(0)));
        assertEquals(List.of(), calls.get(1)[2]);
        int[] converted = {0};
        BundleableMediaItem counted = exclude -> { converted[0]++; return b1; };
        // A null binder fails before any item is converted, so the counter stays at 0.
        assertThrows(NullPointerException.class, () -> new TransactionListWriter(null, List.of(counted), 0, 0).run(session, 1));
        assertEquals(0, converted[0]);

        PlayerInfo style = new PlayerInfo();
        ControllerInfo size = new ControllerInfo();
        size.interfaceVersion = 6;
        List<Object> pushed = new ArrayList<>();
        // The sender forwards the sequence number, the player info, both flags and the
        // controller's interface version 6.
        new RemoteCardSender(style, true, false, size).run((seq, info, a, b, version) -> pushed.addAll(List.of(seq, info, a, b, version)), 4);
        assertEquals(List.of(4, style, true, false, 6), pushed);
    }

    @Test
    public void locationClicksRunListenersOnlyOnAHit() {
        MapHost host = new MapHost();
        // Without a map handle the click is not handled.
        assertFalse(new LocationClickListener(host).onMapClick(new LatLng(41, 29)));
        List<PointF> queried = new ArrayList<>();
        boolean[] hit = {false};
        host.mapHandle = new MapHandle();
        host.mapHandle.map = new PlainMap() {
            @Override
            public List queryRenderedFeatures(PointF point, String... layers) {
                queried.add(point);
                return hit[0] ? List.of(layers[0]) : super.queryRenderedFeatures(point, layers);
            }
        };
        host.mapHandle.map.projection = new org.maplibre.android.maps.MapProjection();
        int[] ran = {0};
        host.clickListeners.add(() -> ran[0]++);
        host.clickListeners.add(() -> ran[0]++);
        // A click that hits no feature returns false and runs no listener; only the hit runs both,
        // so the count is 2.
        assertFalse(new LocationClickListener(host).onMapClick(new LatLng(41, 29)));
        hit[0] = true;
        assertTrue(new LocationClickListener(host).onMapClick(new LatLng(41, 29)));
        assertEquals(2, ran[0]);
        // The projection places longitude 29 on x and latitude 41 on y.
        assertEquals(List.of(29f, 41f), List.of(queried.get(0).x, queried.get(0).y));
    }
}
