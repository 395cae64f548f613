/*
 * Groups two unrelated callbacks behind one Function1, and source and extra change meaning with
 * caseIndex. In case 0, source is the text and extra a Context, and a tap on an annotated offset
 * opens a link. In the other branch, source is a Navigate side effect and extra supplies the id
 * written into the builder. Both branches return Unit.
 */
package com.global.account_access.ui.registration

import android.content.Context
import androidx.compose.ui.text.b
import androidx.navigation.J_2
import androidx.navigation.M_2
import androidx.navigation.U_2
import com.global.webviews.ChromeTab
import kotlin.collections.P_2

// Shared callback; caseIndex 0 opens a tapped link, otherwise configures navigation options.
class RegistrationNavigationHandler(
    val caseIndex: Int,
    val source: Any?,
    val extra: Any?,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val offset = value as Int
                val text = source as b
                // g is queried with start and end both equal to the tapped offset. The match from
                // P_2.P is cast to a nullable type, so with no match no link is opened.
                val annotations = text.g(offset, offset)
                val match = P_2.P(annotations)
                val url = match as b.c_2<*>?
                if (url != null) {
                    val link = url.a as String
                    val context = extra as Context
                    ChromeTab.open(context, link)
                }
                return Unit
            }
            else -> {
                val builder = value as M_2
                val effect = source as RegistrationSideEffects.Navigate
                // The builder is left untouched unless needClearBackStack is set.
                if (effect.needClearBackStack) {
                    val parent = extra as J_2
                    val id = parent.j().d
                    val block = RegistrationIntentMapper(11)
                    builder.d = id
                    // f is first set to false, then overwritten by option.a once
                    // RegistrationIntentMapper(11) has filled a fresh U_2, so option.a wins.
                    builder.f = false
                    val option = U_2()
                    block.invoke(option)
                    val restore = option.a
                    builder.f = restore
                    val save = option.b
                    builder.g = save
                }
                return Unit
            }
        }
    }
}
