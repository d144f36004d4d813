/*
 * Comparator singleton that orders Comparable values by their own compareTo. It is paired with
 * ReverseOrder, so that reversing either one returns the other's shared instance.
 */
package comparators;

import java.util.Comparator;

import re.h;

public final class NaturalOrder implements Comparator {

    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // A non-Comparable argument fails here with ClassCastException.
        Comparable comparable = (Comparable) a;
        Comparable comparable2 = (Comparable) b;
        h.f("a", comparable);
        h.f("b", comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }
}
