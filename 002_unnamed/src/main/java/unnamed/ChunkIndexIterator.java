/*
 * Serves two separate roles through shared fields. Built from an offset and a list of Segment
 * objects, it walks the list: next advances currentIndex, and getChunkStart and getChunkEnd add
 * offsetUs to the current segment's relative start, plus its duration for the end. Built with the
 * int constructor and a kind other than 2, list is a SimpleDeque. registerTap then uses lastIndex
 * as the last press time, currentIndex as the cooldown end and offsetUs as the last counted release
 * for the gap test. What each field means therefore depends on which constructor ran.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ChunkIndexIterator implements ChunkIterator {
    public long currentIndex;
    public long lastIndex;
    public final Object list;
    public long offsetUs;

    public ChunkIndexIterator(int kind) {
        switch (kind) {
            case 2:
                {
                    this.list = new SyncState();
                    this.lastIndex = -1L;
                    this.currentIndex = 0L;
                    this.offsetUs = 0L;
                    return;
                }
            default:
                this.lastIndex = -1L;
                this.list = new SimpleDeque();
                this.offsetUs = -4611686018427387904L;
                return;
        }
    }

    public ChunkIndexIterator(long offsetUs, List list) {
        this.lastIndex = list.size() - 1;
        // Starts before the first element, so next must be called once before reading. An empty
        // list gives lastIndex -1, and next returns false at once.
        this.currentIndex = -1L;
        this.offsetUs = offsetUs;
        this.list = list;
    }

    /**
     * Records a press or release; returns true once two quick presses fall
     * within 90 s and the 120 s cooldown has passed.
     */
    public synchronized boolean registerTap(long timeMs, final boolean pressed) {
        final boolean fallback = false;
        boolean result = false;
        if (pressed) {
            this.lastIndex = timeMs;
            result = fallback;
        }
        else {
            final long pressTime = this.lastIndex;
            this.lastIndex = -1L;
            // A release counts only if a press was recorded and came at most 1500 ms earlier: a
            // press at 1000 and a release at 2200 qualify. It must also come at least 3000 ms
            // after the last counted release.
            if (pressTime >= 0L && timeMs - pressTime <= 1500L && timeMs - this.offsetUs >= 3000L) {
                this.offsetUs = timeMs;
                ((SimpleDeque)this.list).addLast(timeMs);
                while (!((SimpleDeque)this.list).isEmpty() && timeMs - ((Number)((SimpleDeque)this.list).first()).longValue() > 90000L) {
                    ((SimpleDeque)this.list).removeFirst();
                }
                result = fallback;
                if (((SimpleDeque)this.list).size >= 2) {
                    final boolean coolingDown = timeMs < this.currentIndex;
                    this.currentIndex = timeMs + 120000L;
                    result = !coolingDown;
                }
            }
        }
        return result;
    }

    @Override
    public long getChunkEnd() {
        if (this.currentIndex < 0L || this.currentIndex > this.lastIndex) {
            throw new NoSuchElementException();
        }
        final Segment segment = (Segment)((List)this.list).get((int)this.currentIndex);
        return this.offsetUs + segment.relativeStart + segment.duration;
    }

    @Override
    public long getChunkStart() {
        if (this.currentIndex < 0L || this.currentIndex > this.lastIndex) {
            throw new NoSuchElementException();
        }
        return this.offsetUs + ((Segment)((List)this.list).get((int)this.currentIndex)).relativeStart;
    }

    @Override
    public boolean next() {
        return ++this.currentIndex > this.lastIndex ^ true;
    }
}
