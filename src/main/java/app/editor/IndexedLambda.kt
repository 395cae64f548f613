/*
 * A one-argument function whose body is picked by caseIndex. Each case casts its argument to
 * Matrix, List or IntValue, reads a property and returns Unit. The companion holds one shared
 * instance for each case from 0 to 5.
 */
package app.editor

import graphics.Matrix

import kotlin.jvm.internal.Lambda

class IndexedLambda(
    arity: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(arity),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Indexes above 4 fall through to the IntValue case. An argument of the wrong type throws
        // ClassCastException.
        when (caseIndex) {
            0 -> (p1 as Matrix).values
            1 -> (p1 as Matrix).values
            2 -> p1 as List<*>
            3 -> (p1 as IntValue).value
            4 -> p1 as List<*>
            else -> (p1 as IntValue).value
        }
    }

    companion object {
        @JvmField val instance0: IndexedLambda = IndexedLambda(1, 0)

        @JvmField val instance1: IndexedLambda = IndexedLambda(1, 1)

        @JvmField val instance2: IndexedLambda = IndexedLambda(1, 2)

        @JvmField val instance3: IndexedLambda = IndexedLambda(1, 3)

        @JvmField val instance4: IndexedLambda = IndexedLambda(1, 4)

        @JvmField val instance5: IndexedLambda = IndexedLambda(1, 5)
    }
}
