package androidx.media3.exoplayer.source;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for media3's ShuffleOrder, with its DefaultShuffleOrder.
 */
public interface ShuffleOrder {

    /**
     * Stand-in for media3's ShuffleOrder.DefaultShuffleOrder: b is the play order of the
     * playlist's indices, random the randomness it is drawn from.
     */
    final class DefaultShuffleOrder implements ShuffleOrder {
        public final Random random;
        public final int[] b;

        public DefaultShuffleOrder(int[] order, Random random) {
            this.b = order;
            this.random = random;
        }

        /**
         * A copy with count new items at the front of the playlist: each old index moves up by
         * count, and each new index goes to a random place in the order.
         */
        public DefaultShuffleOrder a(int count) {
            // This stub inserts only at the front of the playlist, unlike media3's cloneAndInsert,
            // which takes an insertion index and shifts only the indices at or after it.
            Random random = new Random(this.random.nextLong());
            ArrayList<Integer> order = new ArrayList<>();
            for (int index : b) {
                order.add(index + count);
            }
            for (int i = 0; i < count; i++) {
                order.add(random.nextInt(order.size() + 1), i);
            }
            int[] result = new int[order.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = order.get(i);
            }
            return new DefaultShuffleOrder(result, random);
        }
    }
}
