package S0;

import c1.a_2;

/**
 * Stand-in for media3's playlist entry: its media source (a) and a uid of its own (b).
 */
public final class d0_2 {
    public final a_2 a;
    public final Object b = new Object();
    public final boolean useLazyPreparation;

    public d0_2(a_2 source, boolean useLazyPreparation) {
        this.a = source;
        this.useLazyPreparation = useLazyPreparation;
    }
}
