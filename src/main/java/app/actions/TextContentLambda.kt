/*
 * Provides two composable bodies, chosen by which public constructor is used: passing args first
 * gives kind 0, and passing tag first gives kind 1. Kind 0 remembers a MutableIntState that starts
 * at 0. It passes that state and the same args array to both an IndexedContentLambda and a kind-0
 * ComposeLambda, so both read one shared index. Kind 1 renders the tag, the label and the spread
 * args directly.
 */
package app.actions

import androidx.compose.material.g3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.r_2
import ui.compose.lambda.LambdaFactory

class TextContentLambda private constructor(
	val kind: Int,
	val tag: kotlin.String,
	val label: kotlin.String,
	val args: Array<Any?>,
) : (Any?, Any?) -> Any? {
	constructor(args: Array<Any?>, tag: String, label: String) : this(0, tag, label, args)
	constructor(tag: String, label: String, args: Array<Any?>) : this(1, tag, label, args)

	override fun invoke(p1: Any?, p2: Any?) {
		when (kind) {
			0 -> {
				val composer = p1 as Composer
				// When the low two bits of the second argument equal 2, the h() check follows. Any
				// other value builds the content.
				if (((p2 as Number).toInt() and 3) == 2 && composer.h()) {
					composer.C()
				} else {
					var remembered = composer.v()
					if (remembered === k_2.a) {
						remembered = r_2.z(0)
						composer.o(remembered)
					}
					val idx = remembered as MutableIntState
					val contentArgs = args
					g3_2.a(
						null, null, null, null, null,
						LambdaFactory.create(958604965, IndexedContentLambda(1, contentArgs, idx), composer),
						0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
						LambdaFactory.create(57310875, ComposeLambda(tag, label, contentArgs, idx, 0), composer),
						composer, 196608, 12582912, 131039
					)
				}
			}
			else -> {
				val composer = p1 as Composer
				if (((p2 as Number).toInt() and 3) == 2 && composer.h()) {
					composer.C()
				} else {
					MappedFunction.render(tag, label, composer, *args)
				}
			}
		}
	}
}
