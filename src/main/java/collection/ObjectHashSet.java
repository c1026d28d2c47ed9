/*
 * Keeps a set of distinct non-null objects in an open-addressed table with linear probing, whose
 * length is always a power of two so that mask picks a slot. add probes from the element's hashed
 * slot until it meets an equal element or an empty slot, and doubles the table once size reaches
 * three quarters of capacity. removeAndShift deletes by pulling later entries of a probe run back
 * into the gap, so no markers are needed and a probe can stop at the first null.
 */
package collection;

public final class ObjectHashSet<T> {
    public T[] table;

    public int size;
    public int mask;
    public int threshold;

    public ObjectHashSet() {
        // 15 has 28 leading zeros, so this is 1 << 4 = 16 slots, giving mask 15 and threshold 12.
        final int slots =  1 <<  32 -  Integer.numberOfLeadingZeros(15);

        mask = slots - 1;
        threshold = (int)(slots * 0.75F);
        table = (T[]) new Object[slots];
    }

    public boolean add(final T elem) {
        T[] table = this.table;
        int mask = this.mask;
        // elem must be non-null, since its hashCode is called.
        int index = hash(elem.hashCode()) & mask;
        T existing = table[index];
        if (existing != null) {
            if (existing.equals(elem)) {
                return false; // Already present.
            }
            for (; ; ) {
                index = index + 1 & mask;
                existing = table[index];
                if (existing == null) {
                    break;
                }
                if (existing.equals(elem)) {
                    return false; // Already present.
                }
            }
        }
        table[index] = elem;
        // With 16 slots, the twelfth new element makes size 12, which reaches the threshold and
        // grows the table to 32 slots with threshold 24.
        if (++size >= threshold) {
            final T[] oldTable = this.table;
            int newCapacity = oldTable.length << 1;
            final int newMask = newCapacity - 1;
            final T[] newTable = (T[]) new Object[newCapacity];

            int i = size;

            // Scans the old table from its end and stops once all size live entries are moved,
            // skipping null slots on the way.
            for (int j = oldTable.length; i-- != 0; ) {
                for (; oldTable[--j] == null; ) ;
                index = hash(oldTable[j].hashCode()) & newMask;
                if (newTable[index] != null) {
                    for (; newTable[index = index + 1 & newMask] != null; ) ;
                }
                newTable[index] = oldTable[j];
            }

            mask = newMask;
            threshold = (int)(newCapacity * 0.75F);
            this.table = newTable;
        }
        return true;
    }

    public static int hash(int h) {
        // Multiplies by a fixed odd constant, then folds the high half into the low half so that
        // masking uses well-mixed bits.
        h *= -1640531527;
        return h ^ h >>> 16;
    }

    /**
     * pos must hold a live element of the given table and mask; size is decremented before any
     * shifting.
     */
    public boolean removeAndShift(int pos, final T[] table, final int mask) {
        size--;
        for (; ; ) {
            int next = pos + 1;
            for (; ; ) {
                next &= mask;
                T current = table[next];
                if (current == null) {
                    // An empty slot ends the probe run, so the last vacated position is cleared.
                    table[pos] = null;
                    return true;
                }
                int slot = hash(current.hashCode()) & mask;
                // Shift the entry into the freed slot unless its home slot lies cyclically in (pos, next].
                if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
                    table[pos] = current;
                    pos = next;
                    break;
                }
                next++;
            }
        }
    }
}
