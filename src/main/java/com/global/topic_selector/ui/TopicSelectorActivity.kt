/*
 * Hosts the topic selector screen in the design system theme, inside an edge-to-edge window whose
 * status bar uses the dark style with a transparent colour; the screen's back click finishes the
 * activity.
 */
package com.global.topic_selector.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.global.design_system.theme.DesignSystemTheme

class TopicSelectorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme {
                TopicSelectorScreen(
                    onBackClick = { finish() },
                )
            }
        }
    }

}
