/*
 * Adapts a Kotlin Function1 to the java8 Consumer interface: accept passes each value to the
 * wrapped function and drops its return value. The classId given at construction picks a switch
 * branch, and every branch, default included, makes the same invoke call with the accepted value.
 */
package callbacks;

import java8.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    /**
     * Selects the switch branch in accept; ids outside 0 to 11 fall to default.
     */
    public final int classId;
    public final Function1 function;

    public FunctionConsumer(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override // java8.util.function.Consumer
    public final void accept(Object result) {
        // Read once into a local before the switch, so every branch uses the same reference.
        Function1 function = this.function;
        switch (this.classId) {
            case 0:
                function.invoke(result);
                return;
            case 1:
                function.invoke(result);
                return;
            case 2:
                function.invoke(result);
                return;
            case 3:
                function.invoke(result);
                return;
            case 4:
                function.invoke(result);
                return;
            case 5:
                function.invoke(result);
                return;
            case 6:
                function.invoke(result);
                return;
            case 7:
                function.invoke(result);
                return;
            case 8:
                function.invoke(result);
                return;
            case 9:
                function.invoke(result);
                return;
            case 10:
                function.invoke(result);
                return;
            case 11:
                function.invoke(result);
                return;
            default:
                function.invoke(result);
                return;
        }
    }
}
