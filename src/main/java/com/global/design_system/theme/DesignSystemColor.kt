/*
 * Holds the app's fixed color tokens as nested singleton objects: one shared Constant set, plus a
 * Light and a Dark set under each of Core and LBC, grouped by role such as text, interactive
 * states, navigation bar, surfaces and borders. Each token is a Compose Color built from a
 * 0xAARRGGBB literal, or read from another token, sometimes with its alpha replaced through copy.
 * Nested objects initialize on first access, so a token may name an object declared further down.
 * Nothing here chooses between sets; a reader names the full path, for example
 * DesignSystemColor.LBC.Dark.Text.primary.
 */
package com.global.design_system.theme

import androidx.compose.ui.graphics.Color

/**
 * Has no fields of its own, only the Constant, Core and LBC objects. A path that exists in one set
 * but not another, such as State, compiles only where it is declared, so a new token should be
 * added at the same path in each set that readers switch between.
 */
object DesignSystemColor {

    /**
     * All four themed sets read white through this one object. Editing it changes every token that
     * references Constant.white, but not the tokens that write 0xFFFFFFFF as a literal, such as
     * Surface.Card.Primary.default or LBC.Light.NavigationBar.Gradient.gradient_100.
     */
    object Constant {

        /* Constants */
        val white = Color(0xFFFFFFFF)
    }

    /**
     * Core.Light and Core.Dark use the same group names, and both include State.Radio, which the
     * LBC sets lack.
     */
    object Core {

        /**
         * Tokens are independent literals unless written as a reference. Two tokens with the same
         * hex, such as primary and Interactive.Primary.default, do not follow each other when one
         * is edited.
         */
        object Light {

            /* Main colors */
            val primary = Color(0xFF006EFA)
            val secondary = Color(0xFF0635BD)

            /**
             * The alpha byte 0x66 is 102 of 255, so forty is this RGB at 0.4 opacity. twenty uses
             * 0x33, which is 51 of 255, or 0.2. All four themed sets repeat these exact literals.
             */
            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            object Text {
                val primary = Color(0xFF292D3D)
                val secondary = Color(0xFF3E445B)
                val tertiary = Color(0xFF636C88)
                val critical = Color(0xFFE61939)
                val warning = Color(0xFFA06103)
                val success = Color(0xFF007A58)
                val highlight = Color(0xFF005A66)

                object On {
                    val primary = Constant.white
                    // Inside On the bare name primary resolves to On.primary, the innermost scope,
                    // not to Light.primary or Text.primary. disabled is therefore white with its
                    // RGB unchanged and alpha 0.6, which is 153 (0x99) when stored as a byte.
                    val disabled = primary.copy(alpha = 0.6f)
                }

                /**
                 * These three repeat Text.primary, secondary and tertiary as separate literals. In
                 * every Dark and LBC set, Contrast keeps these same three values even where Text
                 * changes.
                 */
                object Contrast {
                    val primary = Color(0xFF292D3D)
                    val secondary = Color(0xFF3E445B)
                    val tertiary = Color(0xFF636C88)
                }
            }

            /**
             * Every role has default, hovered and pressed. Primary, Secondary and On also have
             * disabled. Critical, Warning and Success have no disabled token in any set.
             */
            object Interactive {

                object Primary {
                    val default = Color(0xFF006EFA)
                    val hovered = Color(0xFF0058C8)
                    val pressed = Color(0xFF003E8F)
                    /**
                     * copy keeps default's RGB and sets alpha to 0.3, about 77 (0x4D) of 255.
                     * Editing default therefore also moves disabled. The same holds for every
                     * other disabled token here that is written as default.copy.
                     */
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Secondary {
                    val default = Color(0xFF636C88)
                    val hovered = Color(0xFF3E445B)
                    val pressed = Color(0xFF292D3D)
                    val disabled = default.copy(alpha = 0.3f)
                }


                object On {
                    val default = Constant.white
                    val hovered = Color(0xFFF5F5F5)
                    val pressed = Color(0xFFEBEBEB)
                    val disabled = default.copy(alpha = 0.3f)
                }


                object Critical {
                    val default = Color(0xFFE61939)
                    val hovered = Color(0xFFB8142D)
                    val pressed = Color(0xFF810E1F)
                }

                object Warning {
                    val default = Color(0xFFFAA321)
                    val hovered = Color(0xFFD48204)
                    val pressed = Color(0xFFA06103)
                }

                object Success {
                    val default = Color(0xFF00A878)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF003D2C)
                }
            }

            /**
             * The Surface named inside these nested objects is the Light-level Surface, not
             * TabBar.Surface, because TabBar's members are not in scope here.
             */
            object NavigationBar {

                object Text {
                    val primary = Constant.white
                }

                object Gradient {
                    /**
                     * Neither Gradient nor NavigationBar has a member called primary, so the name
                     * resolves outward to Light.primary (0xFF006EFA). All four gradient entries
                     * are that one color and follow it when it is edited.
                     */
                    val gradient_0 = primary
                    val gradient_22 = primary
                    val gradient_67 = primary
                    val gradient_100 = primary
                }

                object Icon {
                    val default = Constant.white
                    val hovered = Color(0xFFC8DEFA)
                    val pressed = Color(0xFF89BBFA)
                    /**
                     * Derived from Icon.default, which is Constant.white, so this is white at
                     * alpha 0.3.
                     */
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Back {
                    val default = Constant.white
                    val hovered = Color(0xFFF5F5F5)
                    val pressed = Color(0xFFEBEBEB)
                    val disabled = default.copy(alpha = 0.3f)
                }
            }

            /**
             * Separate from the Surface object below, and not reachable as a bare Surface from
             * NavigationBar or Background.
             */
            object TabBar {

                object Surface {
                    val primary = Constant.white
                }
            }

            /**
             * Primary and Secondary step along one chain: Primary.hovered equals Secondary.default
             * (0xFFECEEF9), and Primary.pressed equals Secondary.hovered (0xFFD9DEF2). Each is
             * written as its own literal, so keeping the chain means editing both places.
             */
            object Surface {

                object Primary {
                    val default = Constant.white
                    val hovered = Color(0xFFECEEF9)
                    val pressed = Color(0xFFD9DEF2)
                }

                object Secondary {
                    val default = Color(0xFFECEEF9)
                    val hovered = Color(0xFFD9DEF2)
                    val pressed = Color(0xFFB1B9E7)
                }

                object Highlight {
                    val default = Color(0xFF99F3FF)
                    val hovered = Color(0xFFEBFDFF)
                    val pressed = Color(0xFFD6FAFF)
                }

                object Success {
                    val default = Color(0xFF99FFE2)
                    val hovered = Color(0xFFEBFFF9)
                    val pressed = Color(0xFFD6FFF3)
                }

                object Warning {
                    val default = Color(0xFFFDD69B)
                    val hovered = Color(0xFFFFF7EB)
                    val pressed = Color(0xFFFEEFD7)
                }

                object Critical {
                    val default = Color(0xFFF9C8CF)
                    val hovered = Color(0xFFFDEDEF)
                    val pressed = Color(0xFFFBDADF)
                }

                object Selected {
                    val default = Color(0xFFEBF3FF)
                    val hovered = Color(0xFFD6E8FF)
                    val pressed = Color(0xFFC2DCFF)
                }

                /**
                 * Card.Primary and Card.Secondary repeat Surface.Primary and Surface.Secondary
                 * value for value, but as literals. Card.Primary.default writes 0xFFFFFFFF instead
                 * of reading Constant.white, so no Card token follows edits to Surface or
                 * Constant.
                 */
                object Card {

                    object Primary {
                        val default = Color(0xFFFFFFFF)
                        val hovered = Color(0xFFECEEF9)
                        val pressed = Color(0xFFD9DEF2)
                    }

                    object Secondary {
                        val default = Color(0xFFECEEF9)
                        val hovered = Color(0xFFD9DEF2)
                        val pressed = Color(0xFFB1B9E7)
                    }
                }
            }

            /**
             * News, Focused and Badge hold the same literals in all four themed sets, and each
             * copy must be edited on its own.
             */
            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }

            object Badge {
                val notification = Color(0xFFE61839)
            }

            object Border {
                /**
                 * Alpha byte 0x26 is 38 of 255, about 0.15 opacity over this RGB. In the Dark
                 * sets, Border.default is instead 0x99FFFFFF, white at 0.6.
                 */
                val default = Color(0x2615171E)
                val primary = Color(0xFFDCDCDD)
                val secondary = Color(0xFF999999)
                val content = Color(0xFFECEEF9)

                object On {
                    // White at alpha 0x99, 153 of 255, or 0.6. It is identical in all four sets.
                    val default = Color(0x99FFFFFF)
                }
            }

            /**
             * Primary.default reads Constant.white. Secondary.default repeats
             * Surface.Secondary.default (0xFFECEEF9) as a literal.
             */
            object Background {

                object Primary {
                    val default = Constant.white
                }

                object Secondary {
                    val default = Color(0xFFECEEF9)
                }
            }

            object State {

                /**
                 * Only the Core sets declare State, so any path through State.Radio has no LBC
                 * counterpart. liveOnAir repeats Text.critical as a literal.
                 */
                object Radio {
                    val liveOnAir = Color(0xFFE61939)
                    val replay = Color(0xFF666666)
                }
            }
        }

        /**
         * Same group names as Core.Light. primary, secondary, Transparent, News, Focused, Badge,
         * Border.On, Text.Contrast, Text.On and the Interactive Critical, Warning and Success
         * triples keep Light's values. The Text, Interactive Primary, Secondary and On, Surface,
         * Border and Background values differ.
         */
        object Dark {

            /* Main colors */
            val primary = Color(0xFF006EFA)
            val secondary = Color(0xFF0635BD)

            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            object Text {
                val primary = Color(0xFFF5F5F5)
                val secondary = Color(0xFFE1E3EA)
                val tertiary = Color(0xFFA4AAC1)
                val critical = Color(0xFFE61939)
                val warning = Color(0xFFFAA321)
                val success = Color(0xFF00A878)
                val highlight = Color(0xFF00C6E0)

                object Contrast {
                    val primary = Color(0xFF292D3D)
                    val secondary = Color(0xFF3E445B)
                    val tertiary = Color(0xFF636C88)
                }

                object On {
                    val primary = Constant.white
                    /**
                     * As in Light, primary here means On.primary, so this is white at alpha 0.6.
                     */
                    val disabled = primary.copy(alpha = 0.6f)
                }
            }

            object Interactive {

                object Primary {
                    val default = Color(0xFF2EBEE5)
                    val hovered = Color(0xFF2494B2)
                    val pressed = Color(0xFF1A6A80)
                    /**
                     * Derived from this set's default, 0xFF2EBEE5, at alpha 0.3.
                     */
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Secondary {
                    val default = Color(0xFFA4AAC1)
                    val hovered = Color(0xFFE1E3EA)
                    val pressed = Color(0xFFF5F5F5)
                    /**
                     * A fixed literal rather than default.copy. Its RGB 0x636C88 is Core.Light's
                     * Secondary.default, not this set's default 0xA4AAC1. Its alpha byte 0x4D, 77
                     * of 255, is about 0.3. Editing default here leaves disabled unchanged.
                     */
                    val disabled = Color(0x4D636C88)
                }


                object On {
                    val default = Color(0xFF0C1027)
                    val hovered = Color(0xFF18204E)
                    val pressed = Color(0xFF0C1027)
                    /**
                     * White RGB at alpha 0x4D, about 0.3, written out rather than derived.
                     * default.copy(alpha = 0.3f) would instead keep default's RGB 0x0C1027.
                     */
                    val disabled = Color(0x4DFFFFFF)
                }


                object Critical {
                    val default = Color(0xFFE61939)
                    val hovered = Color(0xFFB8142D)
                    val pressed = Color(0xFF810E1F)
                }

                object Warning {
                    val default = Color(0xFFFAA321)
                    val hovered = Color(0xFFD48204)
                    val pressed = Color(0xFFA06103)
                }

                object Success {
                    val default = Color(0xFF00A878)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF003D2C)
                }
            }

            object NavigationBar {

                object Text {
                    val primary = Constant.white
                }

                object Gradient {
                    /**
                     * primary resolves to Dark.primary. gradient_67 and gradient_100 read
                     * Dark.Surface.Primary.hovered (0xFF0C1027). That object is declared further
                     * down, which works because a nested object is initialized when first read,
                     * not in declaration order. Keep references between these objects free of
                     * cycles, because a JVM class that is still initializing can be read before
                     * its fields are set.
                     */
                    val gradient_0 = primary
                    val gradient_22 = Color(0xFF00469E)
                    val gradient_67 = Surface.Primary.hovered
                    val gradient_100 = Surface.Primary.hovered
                }

                object Icon {
                    val default = Constant.white
                    val hovered = Color(0xFFF5F5F5)
                    val pressed = Color(0xFFEBEBEB)
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Back {
                    val default = Constant.white
                    val hovered = Color(0xFFF5F5F5)
                    val pressed = Color(0xFFEBEBEB)
                    val disabled = default.copy(alpha = 0.3f)
                }
            }

            object TabBar {

                object Surface {
                    /**
                     * Equals Surface.Primary.default and Background.Primary.default, each as a
                     * separate literal.
                     */
                    val primary = Color(0xFF000000)
                }
            }

            /**
             * Only part of Light's chain holds here: Primary.hovered equals Secondary.default
             * (0xFF0C1027), but Primary.pressed 0xFF474747 does not equal Secondary.hovered.
             */
            object Surface {

                object Primary {
                    val default = Color(0xFF000000)
                    val hovered = Color(0xFF0C1027)
                    val pressed = Color(0xFF474747)
                }

                object Secondary {
                    val default = Color(0xFF0C1027)
                    val hovered = Color(0xFF18204E)
                    val pressed = Color(0xFF0C1027)
                }

                object Highlight {
                    val default = Color(0xFF002429)
                    val hovered = Color(0xFF005A66)
                    val pressed = Color(0xFF0090A3)
                }

                /**
                 * These three are Interactive.Success's default, hovered and pressed literals in
                 * reverse order.
                 */
                object Success {
                    val default = Color(0xFF003D2C)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF00A878)
                }

                object Warning {
                    val default = Color(0xFF643D02)
                    val hovered = Color(0xFFA06103)
                    val pressed = Color(0xFFD48204)
                }

                object Critical {
                    val default = Color(0xFF490812)
                    val hovered = Color(0xFF810E1F)
                    val pressed = Color(0xFFB8142D)
                }

                object Selected {
                    val default = Color(0xFF002352)
                    val hovered = Color(0xFF003E8F)
                    val pressed = Color(0xFF0058CC)
                }

                /**
                 * Card.Primary and Card.Secondary equal Surface.Primary and Surface.Secondary
                 * value for value, all as literals.
                 */
                object Card {

                    object Primary {
                        val default = Color(0xFF000000)
                        val hovered = Color(0xFF0C1027)
                        val pressed = Color(0xFF474747)
                    }

                    object Secondary {
                        val default = Color(0xFF0C1027)
                        val hovered = Color(0xFF18204E)
                        val pressed = Color(0xFF0C1027)
                    }
                }
            }

            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }

            object Badge {
                val notification = Color(0xFFE61839)
            }

            object Border {
                /**
                 * Same literal as Border.On.default, white at 0.6. This departs from Light, where
                 * default and On.default differ.
                 */
                val default = Color(0x99FFFFFF)
                val primary = Color(0xFF303447)
                val secondary = Color(0xFF656F96)
                val content = Color(0xFF192954)

                object On {
                    val default = Color(0x99FFFFFF)
                }
            }

            object Background {

                object Primary {
                    val default = Color(0xFF000000)
                }

                object Secondary {
                    val default = Color(0xFF0C1027)
                }
            }

            object State {

                object Radio {
                    val liveOnAir = Color(0xFFE61939)
                    /**
                     * replay is the only Radio value that differs from Light. liveOnAir repeats
                     * Text.critical.
                     */
                    val replay = Color(0xFF515673)
                }
            }
        }
    }

    /**
     * Second brand, with the same group names as Core minus State. Its primary and secondary
     * literals differ from Core's, while many other groups repeat Core's values.
     */
    object LBC {

        object Light {

            /* Main colors */
            val primary = Color(0xFF1F49B2)
            val secondary = Color(0xFFD70000)

            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            /**
             * primary, secondary and tertiary are all 0xFF0E0F14, so the three text levels are
             * identical in this set. Contrast keeps Core's three values.
             */
            object Text {
                val primary = Color(0xFF0E0F14)
                val secondary = Color(0xFF0E0F14)
                val tertiary = Color(0xFF0E0F14)
                val critical = Color(0xFFE61939)
                val warning = Color(0xFFA06103)
                val success = Color(0xFF007A58)
                val highlight = Color(0xFF005A66)

                object On {
                    val primary = Constant.white
                    val disabled = primary.copy(alpha = 0.6f)
                }

                object Contrast {
                    val primary = Color(0xFF292D3D)
                    val secondary = Color(0xFF3E445B)
                    val tertiary = Color(0xFF636C88)
                }
            }

            object Interactive {

                object Primary {
                    /**
                     * Repeats LBC.Light.primary as a literal rather than a reference.
                     */
                    val default = Color(0xFF1F49B2)
                    val hovered = Color(0xFF163480)
                    val pressed = Color(0xFF0D1F4D)
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Secondary {
                    val default = Color(0xFF636C88)
                    val hovered = Color(0xFF3E445B)
                    val pressed = Color(0xFF292D3D)
                    val disabled = default.copy(alpha = 0.3f)
                }


                object On {
                    val default = Constant.white
                    val hovered = Color(0xFFF5F5F5)
                    val pressed = Color(0xFFEBEBEB)
                    val disabled = default.copy(alpha = 0.3f)
                }


                object Critical {
                    val default = Color(0xFFE61939)
                    val hovered = Color(0xFFB8142D)
                    val pressed = Color(0xFF810E1F)
                }

                object Warning {
                    val default = Color(0xFFFAA321)
                    val hovered = Color(0xFFD48204)
                    val pressed = Color(0xFFA06103)
                }

                object Success {
                    val default = Color(0xFF00A878)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF003D2C)
                }
            }

            object NavigationBar {

                object Text {
                    /**
                     * 0xFF292D3D, the same as Back.default below, whereas every other set uses
                     * Constant.white here.
                     */
                    val primary = Color(0xFF292D3D)
                }

                object Gradient {
                    /**
                     * All four entries are literals, including gradient_100, which writes
                     * 0xFFFFFFFF instead of reading Constant.white.
                     */
                    val gradient_0 = Color(0xFFECECED)
                    val gradient_22 = Color(0xFFEEF2FF)
                    val gradient_67 = Color(0xFFF1F4FF)
                    val gradient_100 = Color(0xFFFFFFFF)
                }

                object Icon {
                    /**
                     * Neither Icon nor NavigationBar has a member called primary, so this is
                     * LBC.Light.primary (0xFF1F49B2). disabled then copies it at alpha 0.3.
                     * hovered and pressed repeat Interactive.Primary.hovered and pressed as
                     * literals.
                     */
                    val default = primary
                    val hovered = Color(0xFF163480)
                    val pressed = Color(0xFF0D1F4D)
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Back {
                    /**
                     * default, hovered and pressed use the same three literals as Text.Contrast
                     * primary, secondary and tertiary.
                     */
                    val default = Color(0xFF292D3D)
                    val hovered = Color(0xFF3E445B)
                    val pressed = Color(0xFF636C88)
                    val disabled = default.copy(alpha = 0.3f)
                }
            }

            object TabBar {

                object Surface {
                    val primary = Constant.white
                }
            }

            object Surface {

                object Primary {
                    val default = Constant.white
                    val hovered = Color(0xFFECEEF9)
                    val pressed = Color(0xFFD9DEF2)
                }

                object Secondary {
                    val default = Color(0xFFECEEF9)
                    val hovered = Color(0xFFD9DEF2)
                    val pressed = Color(0xFFB1B9E7)
                }

                object Highlight {
                    val default = Color(0xFF99F3FF)
                    val hovered = Color(0xFFEBFDFF)
                    val pressed = Color(0xFFD6FAFF)
                }

                object Success {
                    val default = Color(0xFF99FFE2)
                    val hovered = Color(0xFFEBFFF9)
                    val pressed = Color(0xFFD6FFF3)
                }

                object Warning {
                    val default = Color(0xFFFDD69B)
                    val hovered = Color(0xFFFFF7EB)
                    val pressed = Color(0xFFFEEFD7)
                }

                object Critical {
                    val default = Color(0xFFF9C8CF)
                    val hovered = Color(0xFFFDEDEF)
                    val pressed = Color(0xFFFBDADF)
                }

                object Selected {
                    val default = Color(0xFFEBF3FF)
                    val hovered = Color(0xFFD6E8FF)
                    val pressed = Color(0xFFC2DCFF)
                }

                object Card {

                    object Primary {
                        val default = Color(0xFFFFFFFF)
                        val hovered = Color(0xFFECEEF9)
                        val pressed = Color(0xFFD9DEF2)
                    }

                    object Secondary {
                        val default = Color(0xFFECEEF9)
                        val hovered = Color(0xFFD9DEF2)
                        val pressed = Color(0xFFB1B9E7)
                    }
                }
            }

            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }

            object Badge {
                val notification = Color(0xFFE61839)
            }

            object Border {
                val default = Color(0x2615171E)
                val primary = Color(0xFFDCDCDD)
                val secondary = Color(0xFF999999)
                val content = Color(0xFFECEEF9)

                object On {
                    val default = Color(0x99FFFFFF)
                }
            }

            object Background {

                object Primary {
                    val default = Constant.white
                }

                object Secondary {
                    /**
                     * Also Constant.white, so both backgrounds are currently equal. Core.Light
                     * uses 0xFFECEEF9 for Secondary.
                     */
                    val default = Constant.white
                }
            }
        }

        /**
         * Same group names as LBC.Light. primary and secondary keep the Light literals, while
         * Interactive.Primary here is 0xFFB2D9FF and does not repeat primary.
         */
        object Dark {

            /* Main colors */
            val primary = Color(0xFF1F49B2)
            val secondary = Color(0xFFD70000)

            object Transparent {
                val forty = Color(0x6615171E)
                val twenty = Color(0x3315171E)
            }

            object Text {
                val primary = Color(0xFFF5F5F5)
                val secondary = Color(0xFFE1E3EA)
                val tertiary = Color(0xFFA4AAC1)
                val critical = Color(0xFFE61939)
                val warning = Color(0xFFFAA321)
                val success = Color(0xFF00A878)
                val highlight = Color(0xFF00C6E0)

                object Contrast {
                    val primary = Color(0xFF292D3D)
                    val secondary = Color(0xFF3E445B)
                    val tertiary = Color(0xFF636C88)
                }

                object On {
                    val primary = Constant.white
                    val disabled = primary.copy(alpha = 0.6f)
                }
            }

            object Interactive {

                object Primary {
                    val default = Color(0xFFB2D9FF)
                    val hovered = Color(0xFF6CA3D9)
                    val pressed = Color(0xFF3D6C99)
                    /**
                     * Derived from this set's default, 0xFFB2D9FF, at alpha 0.3.
                     * NavigationBar.Icon.disabled computes the same value from its own equal
                     * literal.
                     */
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Secondary {
                    val default = Color(0xFFA4AAC1)
                    val hovered = Color(0xFFE1E3EA)
                    val pressed = Color(0xFFF5F5F5)
                    /**
                     * Same fixed literal as in Core.Dark, whose RGB differs from default here.
                     * Editing default does not move it.
                     */
                    val disabled = Color(0x4D636C88)
                }


                object On {
                    val default = Color(0xFF0C1027)
                    val hovered = Color(0xFF18204E)
                    val pressed = Color(0xFF0C1027)
                    /**
                     * Derived from default, 0xFF0C1027, at alpha 0.3, unlike Core.Dark, where
                     * On.disabled is a fixed white at about 0.3.
                     */
                    val disabled = default.copy(alpha = 0.3f)
                }


                object Critical {
                    val default = Color(0xFFE61939)
                    val hovered = Color(0xFFB8142D)
                    val pressed = Color(0xFF810E1F)
                }

                object Warning {
                    val default = Color(0xFFFAA321)
                    val hovered = Color(0xFFD48204)
                    val pressed = Color(0xFFA06103)
                }

                object Success {
                    val default = Color(0xFF00A878)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF003D2C)
                }
            }

            object NavigationBar {

                object Text {
                    val primary = Constant.white
                }

                object Gradient {
                    val gradient_0 = Color(0xFF0F1533)
                    val gradient_22 = Color(0xFF1B2559)
                    val gradient_67 = Color(0xFF0F1533)
                    /**
                     * Reads LBC.Dark.Surface.Primary.hovered (0xFF0C1027). TabBar.Surface is not
                     * in scope here, so it is never the one chosen.
                     */
                    val gradient_100 = Surface.Primary.hovered
                }

                object Icon {
                    /**
                     * default, hovered and pressed repeat Interactive.Primary's three literals.
                     */
                    val default = Color(0xFFB2D9FF)
                    val hovered = Color(0xFF6CA3D9)
                    val pressed = Color(0xFF3D6C99)
                    val disabled = default.copy(alpha = 0.3f)
                }

                object Back {
                    val default = Constant.white
                    val hovered = Color(0xFFF5F5F5)
                    val pressed = Color(0xFFF5F5F5)
                    val disabled = default.copy(alpha = 0.3f)
                }
            }

            object TabBar {

                object Surface {
                    val primary = Color(0xFF0C1027)
                }
            }

            object Surface {

                object Primary {
                    val default = Color(0xFF0C1027)
                    /**
                     * Equal to default (0xFF0C1027), so the Light-style chain into Secondary does
                     * not hold here.
                     */
                    val hovered = Color(0xFF0C1027)
                    val pressed = Color(0xFF474747)
                }

                object Secondary {
                    val default = Color(0xFF161D47)
                    val hovered = Color(0xFF1F2A66)
                    val pressed = Color(0xFF25337A)
                }

                object Highlight {
                    val default = Color(0xFF002429)
                    val hovered = Color(0xFF005A66)
                    val pressed = Color(0xFF0090A3)
                }

                object Success {
                    val default = Color(0xFF003D2C)
                    val hovered = Color(0xFF007A58)
                    val pressed = Color(0xFF00A878)
                }

                object Warning {
                    val default = Color(0xFF643D02)
                    val hovered = Color(0xFFA06103)
                    val pressed = Color(0xFFD48204)
                }

                object Critical {
                    val default = Color(0xFF490812)
                    val hovered = Color(0xFF810E1F)
                    val pressed = Color(0xFFB8142D)
                }

                object Selected {
                    val default = Color(0xFF002352)
                    val hovered = Color(0xFF003E8F)
                    val pressed = Color(0xFF0058CC)
                }

                object Card {

                    object Primary {
                        val default = Color(0xFF0C1027)
                        val hovered = Color(0xFF0C1027)
                        val pressed = Color(0xFF474747)
                    }

                    /**
                     * Unlike Core.Dark, Card.Secondary does not equal Surface.Secondary
                     * (0xFF161D47, 0xFF1F2A66, 0xFF25337A). Only Card.Primary mirrors its Surface
                     * counterpart.
                     */
                    object Secondary {
                        val default = Color(0xFF0C1027)
                        val hovered = Color(0xFF0C1027)
                        val pressed = Color(0xFF18204E)
                    }
                }
            }

            object News {
                val live = Color(0xFFC83B2B)
                val breaking = Color(0xFFEDA743)
                val exclusive = Color(0xFF377CAD)
                val featured = Color(0xFF000F4A)
            }

            object Focused {
                val default = Color(0xFF8E24A8)
            }

            object Badge {
                val notification = Color(0xFFE61839)
            }

            object Border {
                val default = Color(0x99FFFFFF)
                val primary = Color(0xFF303447)
                val secondary = Color(0xFF656F96)
                val content = Color(0xFF192954)

                object On {
                    val default = Color(0x99FFFFFF)
                }
            }

            object Background {

                object Primary {
                    val default = Color(0xFF0C1027)
                }

                object Secondary {
                    /**
                     * Reads Surface.Primary.hovered, currently 0xFF0C1027 and so equal to
                     * Primary.default above. Only this token follows later edits to Surface.
                     */
                    val default = Surface.Primary.hovered
                }
            }
        }
    }
}
