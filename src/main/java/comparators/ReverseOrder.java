/*
 * Comparator singleton that orders Comparable values in descending order by calling compareTo with
 * the arguments swapped; its reversed() returns NaturalOrder's shared instance.
 */
package comparators;

import java.util.Comparator;

import re.h;

public final class ReverseOrder implements Comparator {

    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        h.f("a", comparable);
        h.f("b", comparable2);
        // Swapping the receiver flips the sign, e.g. comparing 1 with 2 gives a positive result,
        // so 2 sorts first.
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }
}
