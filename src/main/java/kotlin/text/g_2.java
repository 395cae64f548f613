/*
 * Exposes a match's groups as a list: get reads group(index) from the wrapped match, and d reports
 * groupCount() + 1 so index 0 is the whole match, giving 3 for a pattern with two groups.
 */
package kotlin.text;

// Group values of a match; a group that did not take part reads as an empty string.
public final class g_2 extends kotlin.collections.c_2 {

    public final i_2 b;

    public g_2(i_2 matchResult) {
        super();
        b = matchResult;
    }

    @Override
    public final Object get(int index) {
        String group = this.b.a.group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int d() {
        return this.b.a.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only String elements can be present, so other types are rejected before the superclass
        // search; indexOf(5) returns -1.
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }
}
