/*
 * Holds three composable lambda bodies in one class, and the kind value fixed at construction
 * decides which body invoke runs and how the four untyped fields are cast. Kind 0 lays out a
 * padded container node and renders the array element picked by an int state. Kind 1 builds a
 * TransitionEffect for an AnimatedVisibilityScope and hands a remembered offset to composable
 * content. Any other kind returns the given Modifier, wrapped by a_2.c with a highlight function
 * only when four conditions hold. Each branch reads a remembered value from composer.v(), compares
 * it with k_2.a, and stores a fresh one through composer.o when it is missing or its inputs
 * changed.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.F_2
import androidx.compose.animation.m_2
import androidx.compose.animation.q_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.text.G0_2
import androidx.compose.foundation.text.W0_2
import androidx.compose.foundation.text.X0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.I_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.snapshots.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.l_2
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.text.e0_2
import androidx.compose.ui.text.input.OffsetMapping
import app.editor.TextFieldValue
import effects.TransitionEffect
import graphics.Fill
import graphics.SolidFill
import highlight.HighlightState
import modifiers.ModifierFactory
import nodes.NodeKeys
import ui.compose.lambda.ComposableContent

/**
 * Several composable lambda bodies sharing one class; [kind] selects the body.
 */
class ComposeLambda(
	val source: Any?,
	val text: Any?,
	val content: Any?,
	val state: Any?,
	val kind: Int,
): (Any?, Any?, Any?) -> Any? {
	/**
	 * The casts in every branch follow from kind. Kind 0 expects String source and text, an Array
	 * content and a MutableIntState state. Kind 1 expects s_2, q_2 and ComposableContent. The rest
	 * expect Fill, G0_2, TextFieldValue and OffsetMapping, and any other mix fails with
	 * ClassCastException.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		var result: Modifier
		// Starting from the bare Modifier means every path except the highlight branch returns it
		// unchanged.
		result = Modifier

		return when (kind) {
			0 -> {
				val padding = p1 as PaddingValues
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// The padding is checked only when bits 2 and 4 of changed are both clear:
				// J(padding) true adds 4, and false adds 2. With changed 16 and J false, dirty is
				// 18, and 18 and 0x13 gives 18, so the h() check below runs. With J true, dirty is
				// 20, which masks to 16, so the body runs.
				val dirty = if ((changed and 6) == 0) changed or (if (composer.J(padding)) 4 else 2) else changed
				// skip when the inputs are unchanged and the composer allows it
				if ((dirty and 0x13) == 18 && composer.h()) {
					composer.C()
				} else {
					val modifier = androidx.compose.foundation.layout.c_2.s(Modifier, padding)
					val policy = u_2.e(androidx.compose.ui.b.b, false)
					val hash = composer.F()
					val locals = composer.m()
					val materialized = ModifierFactory.materialize(composer, modifier)
					val factory = l_2.b
					// A null from composer.i() ends the body with NullPointerException after
					// r_2.w(), before any node is set up.
					if (composer.i() == null) {
						r_2.w()
						throw NullPointerException()
					}
					composer.A()
					// The result of composer.e() picks between B(factory) and n(). A true result
					// here also forces the hash update below.
					if (composer.e()) {
						composer.B(factory)
					} else {
						composer.n()
					}
					r_2.D(composer, policy, l_2.f)
					r_2.D(composer, locals, l_2.e)
					val setKeyHash = l_2.g
					if (composer.e() || composer.v() != hash) {
						NodeKeys.updateHash(hash, composer, hash, setKeyHash)
					}
					r_2.D(composer, materialized, l_2.d)

					// The int state indexes content, so it must stay within the array bounds or
					// ArrayIndexOutOfBoundsException is thrown. TextContentLambda passes this same
					// state to an IndexedContentLambda.
					val idx = (state as MutableIntState).e()
					val element = (content as Array<*>)[idx]

					MappedFunction.render(source as String, text as String, composer, element)
					composer.p()
				}
				Unit
			}
			1 -> {
				val animatedVisibilityScope = p1 as AnimatedVisibilityScope
				val composer = p2 as Composer
				val changed = (p3 as Number).toInt()
				// Bit 8 of changed chooses which check runs on the scope: J when the bit is clear,
				// x when it is set. Either result adds 4 when true and 2 when false.
				val dirty = if ((changed and 6) == 0) {
					changed or (if (if ((changed and 8) == 0) composer.J(animatedVisibilityScope) else composer.x(animatedVisibilityScope)) 4 else 2)
				} else {
					changed
				}
				if ((dirty and 0x13) == 18 && composer.h()) {
					composer.C()
				} else {
					val currentState = source as s_2
					val onClick = content as q_2
					// Using or rather than || evaluates all three checks, so each one is called on
					// every pass, even when an earlier one is true.
					val invalid = composer.J(currentState) or composer.x(text) or composer.x(onClick)
					var effect = composer.v()
					if (invalid || effect === k_2.a) {
						effect = TransitionEffect(currentState, text, onClick, 4)
						composer.o(effect)
					}
					I_2.b(animatedVisibilityScope, effect as Function1<Any?, Nothing>, composer)
					// The scope is cast to F_2 here, so a scope of any other type fails with
					// ClassCastException.
					onClick.e.i(text, (animatedVisibilityScope as F_2).a)
					// This offset object is built from the scope once and then reused, because it
					// is rebuilt only when composer.v() returns k_2.a.
					var selectedConstraintOffset = composer.v()
					if (selectedConstraintOffset === k_2.a) {
						selectedConstraintOffset = m_2(animatedVisibilityScope)
						composer.o(selectedConstraintOffset)
					}
					(state as ComposableContent).invoke(selectedConstraintOffset as m_2, text, composer, 0)
				}
				Unit
			}
			else -> {
				val modifier = p1 as Modifier
				val composer = p2 as Composer
				(p3 as Number).toInt()
				// Each K call in this branch is matched by one E call. The inner branches close
				// their own, and the final E closes the one opened here, so any new path must keep
				// the count balanced.
				composer.K(-84507373)
				var remembered = composer.v()
				if (remembered === k_2.a) {
					remembered = HighlightState()
					composer.o(remembered)
				}
				val measuredElem = remembered as HighlightState
				val style = source as Fill

				// A SolidFill whose color equals 16L turns the highlight off. Any other fill,
				// solid or not, leaves it allowed.
				val shouldAllowSelectionHighlight =
					!(style is SolidFill && style.color == 16L)

				// All four conditions must hold, and they are checked in order with
				// short-circuiting, so when WindowInfo.a() is false the text and selection are
				// never examined.
				if (
					(composer.k(x0_2.r) as WindowInfo).a()
						&& (text as G0_2).b()
						&& e0_2.b((content as TextFieldValue).selection)
						&& shouldAllowSelectionHighlight
					) {
						composer.K(808320157)
						val longTapSelectionHighlightGesture = text as G0_2
						val stateHolder = content as TextFieldValue

						val longPressDragObserver: e0_2 = e0_2(
							stateHolder.selection
						)

						val factoryChanged = composer.x(measuredElem)
						var longPressDragObserverFactory = composer.v()
						if (factoryChanged || longPressDragObserverFactory === k_2.a) {
							longPressDragObserverFactory = W0_2(measuredElem, null)
							composer.o(longPressDragObserverFactory)
						}
						I_2.f(
							stateHolder.text,
							longPressDragObserver,
							longPressDragObserverFactory as Function2<Any?, Any?, Nothing>,
							composer
						)

						// The X0_2 object is rebuilt whenever the state, the text field value, the
						// text, the style or the remembered HighlightState differ. Otherwise the
						// stored one is reused.
						val listChanged = composer.x(measuredElem) or composer.x(state as OffsetMapping) or
							composer.J(stateHolder) or composer.x(longTapSelectionHighlightGesture) or composer.J(style)
						var longPressDragObserverFactoryList = composer.v()
						if (listChanged || longPressDragObserverFactoryList === k_2.a) {
							longPressDragObserverFactoryList = X0_2(
								measuredElem,
								state as OffsetMapping,
								content as TextFieldValue,
								longTapSelectionHighlightGesture,
								source as Fill,
								0
							)
							composer.o(longPressDragObserverFactoryList)
						}

						// This is the only place result changes: the caller's modifier is wrapped
						// with the stored function.
						val modifiedPressAll = androidx.compose.ui.draw.a_2.c(
							modifier,
							longPressDragObserverFactoryList as Function1<Any?, Nothing>
						)
						result = modifiedPressAll
						composer.E()
				} else {
					composer.K(809534830)
					composer.E()
				}
				composer.E()

				result
			}
		}
	}
}
