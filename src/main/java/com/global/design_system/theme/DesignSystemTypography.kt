/*
 * Defines a fixed set of Compose TextStyle constants, grouped first by brand (Core and LBC), then
 * by role (Display, Title, Text), then by size. Each size has a regular (FontWeight.Normal) and a
 * bold (FontWeight.Bold) style, and both styles in a pair share one line height. Callers reach a
 * style through its full path, for example
 * DesignSystemTypography.Core.System.Text.TextMedium.bold, without creating any instance. Each
 * value is built once, when its enclosing object is first accessed, and cannot be reassigned. The
 * LBC branch repeats Core's sizes and line heights. It adds a Merriweather FontFamily to its
 * Display and Title styles, read from one shared lazy holder, while its Text styles set no family,
 * as in Core.
 */
package com.global.design_system.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.global.design_system.R

/**
 * The class declares nothing itself; it only serves as the namespace that the nested objects hang
 * from, and the annotation silences naming lint for declarations inside it.
 */
@Suppress("ClassName", "ConstructorParameterNaming")
class DesignSystemTypography {

    /**
     * No Core style sets fontFamily, so text drawn with one takes the family from any style it is
     * merged onto. When there is none, it falls back to the platform default. Only size, weight
     * and line height are specified; every other TextStyle attribute stays unspecified.
     */
    object Core {

        object System {

            /**
             * Display sizes step down 96, 56 and 34 sp. The line height grows the glyph box by a
             * fixed amount per size: for example, 96 sp with 120 sp gives a ratio of 1.25, and 34
             * sp with 40 sp leaves 6 sp of leading.
             */
            object Display {

                /**
                 * As a Kotlin object, DisplayLarge builds its two styles on first access rather
                 * than at app start. Because regular and bold share 120 sp of line height,
                 * swapping weight at runtime does not change the height of a line.
                 */
                object DisplayLarge {
                    val regular = TextStyle(
                        fontSize = 96.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 120.sp
                    )
                    val bold = TextStyle(
                        fontSize = 96.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 120.sp
                    )

                }

                object DisplayMedium {
                    val regular = TextStyle(
                        fontSize = 56.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 76.sp
                    )
                    val bold = TextStyle(
                        fontSize = 56.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 76.sp
                    )

                }

                object DisplaySmall {
                    val regular = TextStyle(
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 40.sp
                    )
                    val bold = TextStyle(
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 40.sp
                    )

                }
            }

            /**
             * Title sizes run 28, 24 (regular) / 22 (bold), 20 and 17 sp, with line heights of 34,
             * 28, 24 and 22 sp.
             */
            object Title {

                object TitleLarge {
                    val regular = TextStyle(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 34.sp
                    )
                    val bold = TextStyle(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 34.sp
                    )
                }

                object TitleMedium {
                    val regular = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 28.sp
                    )
                    val bold = TextStyle(
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 28.sp
                    )
                }

                object TitleSmall {
                    val regular = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                    val bold = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )

                }

                /**
                 * Title.XS uses the same 17 sp / 22 sp values as Text.TextLarge but is a separate
                 * object. Editing either one leaves the other unchanged.
                 */
                object XS {
                    val regular = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp
                    )
                    val bold = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                }
            }

            /**
             * Text sizes step down by 2 sp (17, 15, 13), then to 11 sp. Leading is 5 sp for the
             * first three, as in 13 sp on an 18 sp line, but only 2 sp for XS (11 sp on 13 sp).
             */
            object Text {

                object TextLarge {
                    val regular = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp
                    )
                    val bold = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                }

                object TextMedium {
                    val regular = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                    val bold = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                }

                object TextSmall {
                    val regular = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                    val bold = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp
                    )
                }

                /**
                 * This XS shares its simple name with Title.XS. Only the enclosing object tells
                 * them apart, so code that imports both needs an alias or the qualified path.
                 */
                object XS {
                    val regular = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 13.sp
                    )
                    val bold = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 13.sp
                    )
                }
            }
        }
    }

    /**
     * LBC mirrors Core's tree node for node, so switching brand is a change of path prefix only.
     * The size and line-height numbers are copied rather than shared, so a change to one brand
     * must be repeated in the other to keep them matched.
     */
    object LBC {

        /**
         * Holds the font family shared by the LBC Display and Title styles below. Nested objects
         * read it through this enclosing object, so their first access also initializes System.
         */
        object System {

            // Exposed as the Lazy itself; styles read .value when they are built.
            val merriweather_font: Lazy<FontFamily> = lazy {
                // The lambda runs at most once, on the first .value read. Kotlin's default lazy
                // mode is synchronized, so concurrent first readers all receive the same
                // FontFamily. Normal weight maps to the merriweather_regular resource and Bold to
                // merriweather_bold; any other weight requested is resolved by Compose's font
                // matching from these two.
                FontFamily(
                    Font(
                        resId = R.font.merriweather_regular,
                        weight = FontWeight.Normal
                    ),
                    Font(
                        resId = R.font.merriweather_bold,
                        weight = FontWeight.Bold
                    )
                )
            }

            object Display {

                /**
                 * Each style below calls merriweather_font.value while its object initializes. The
                 * first access to any LBC Display or Title object therefore forces the family, and
                 * every such style holds the same FontFamily instance.
                 */
                object DisplayLarge {
                    /**
                     * Apart from fontFamily, this style has the same values as
                     * Core.System.Display.DisplayLarge.regular.
                     */
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 96.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 120.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 96.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 120.sp
                    )

                }

                object DisplayMedium {
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 56.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 76.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 56.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 76.sp
                    )

                }

                object DisplaySmall {
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 40.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 40.sp
                    )

                }
            }

            /**
             * Title styles follow the same pattern as Display: Merriweather plus the Core sizes
             * and line heights.
             */
            object Title {

                object TitleLarge {
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 34.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 34.sp
                    )
                }

                object TitleMedium {
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 28.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 28.sp
                    )
                }

                object TitleSmall {
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )

                }

                /**
                 * Like Core's Title.XS, this 17 sp / 22 sp pair matches Text.TextLarge in size,
                 * but unlike that Text style it carries the Merriweather family.
                 */
                object XS {
                    val regular = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp
                    )
                    val bold = TextStyle(
                        fontFamily = merriweather_font.value,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                }
            }

            /**
             * LBC Text styles set no fontFamily, so their values equal Core.System.Text entry for
             * entry. Body text under either brand uses the same inherited or default family.
             * Putting Merriweather here would need the same merriweather_font.value read used in
             * the Display and Title groups.
             */
            object Text {

                /**
                 * Reading these styles does not trigger merriweather_font, because nothing in this
                 * group refers to it.
                 */
                object TextLarge {
                    val regular = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 22.sp
                    )
                    val bold = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                }

                object TextMedium {
                    val regular = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                    val bold = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                }

                object TextSmall {
                    val regular = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                    val bold = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp
                    )
                }

                /**
                 * At 11 sp on a 13 sp line, this is the tightest line spacing in the file, the
                 * same as Core's Text.XS.
                 */
                object XS {
                    val regular = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 13.sp
                    )
                    val bold = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 13.sp
                    )
                }
            }
        }
    }
}
