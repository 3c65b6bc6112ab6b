/*
 * Holder for a current SnapshotRecord that can be replaced; its default three-way merge returns
 * null.
 */
package unnamed;

public interface SlotResolver {
    default SnapshotRecord merge(SnapshotRecord previous, SnapshotRecord currentRecord, SnapshotRecord applied) {
        return null;
    }

    SnapshotRecord current();

    void update(SnapshotRecord record);
}
