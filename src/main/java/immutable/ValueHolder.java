/*
 * Mutable box around one nullable value, whose public field any holder can read and reassign.
 */
package immutable;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {

    public Object value;

    public ValueHolder(@Nullable Object value) {
        this.value = value;
    }
}
