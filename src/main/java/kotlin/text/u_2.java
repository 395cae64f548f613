/*
 * Sequence over a character sequence; every iterator() call builds a fresh f_2 from the same text.
 */
package kotlin.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class u_2 implements Sequence {

    public final CharSequence a;

    public u_2(CharSequence charSequence) {
        this.a = charSequence;
    }

    @Override
    public final Iterator iterator() {
        return new f_2(this.a);
    }
}
