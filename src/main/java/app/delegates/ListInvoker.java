/*
 * Holds a list and a kind, and invoke hands the list to one of several static transforms. Kinds 1
 * and 2 instead read the first element as a KType. Kinds outside 0..5 take the default branch,
 * which trims an empty entry from each end and returns a subList view that is backed by the
 * original list.
 */
package app.delegates;

import com.braze.managers.z_2;

import app.coroutines.AnalyticsParamsBuilder;

import java.util.List;

import kotlin.collections.G_2;
import kotlin.collections.P_2;
import kotlin.collections.T_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import strings.LineTrimmer;

public final class ListInvoker implements Function0 {
    public final int kind;
    public final List items;
    
    public ListInvoker(final List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }
    
    @Override
    public final Object invoke() {
        final List<Object> items = (List<Object>)this.items;
        switch (kind) {
            default: {
                final int mode = LineTrimmer.mode;
                // An empty list returns T_2.a before any element is read, so the element reads
                // below never run on an empty list.
                if (items.isEmpty()) {
                    return T_2.a;
                }
                // Drop one leading and one trailing empty entry
                int n2;
                // Sets the start index. It is 1 when the checked entry is an empty CharSequence,
                // so that entry is skipped, and otherwise 0. Entries that are not CharSequence
                // make this cast throw ClassCastException.
                if (((CharSequence)P_2.N((List<? extends Object>)items)).length() == 0) {
                    n2 = 1;
                }
                else {
                    n2 = 0;
                }
                int n3;
                // Sets the end index. It is G_2.j(items) when the checked entry is empty, and one
                // more than that otherwise.
                if (((CharSequence)P_2.X((List<? extends Object>)items)).length() == 0) {
                    n3 = G_2.j((List<? extends Object>)items);
                }
                else {
                    n3 = G_2.j((List<? extends Object>)items) + 1;
                }
                // Math.max keeps the end from falling below the start. For a one-element list
                // [""], the start is 1, and if the end works out to 0 the call becomes subList(1,
                // 1), an empty list, rather than throwing IndexOutOfBoundsException.
                return items.subList(n2, Math.max(n2, n3));
            }
            case 5: {
                return com.braze.triggers.managers.f_2.b(items);
            }
            case 4: {
                return AnalyticsParamsBuilder.fromList(items);
            }
            case 3: {
                return com.braze.models.outgoing.e_2.a(items);
            }
            case 2: {
                // Throws IndexOutOfBoundsException on an empty list, and ClassCastException if the
                // first element is not a KType.
                return ((KType)items.get(0)).a();
            }
            case 1: {
                return ((KType)items.get(0)).a();
            }
            case 0: {
                return z_2.a(items);
            }
        }
    }
}
