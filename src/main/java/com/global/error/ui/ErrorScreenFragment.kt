/*
 * Fragment that shows a full-screen Compose error screen in the design-system theme, under a top
 * app bar with an empty title. The bar's navigation action forwards to the activity's back
 * dispatcher. Instances come from create.
 */
package com.global.error.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.error.ui.compose.FullScreenErrorView
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import org.koin.core.component.KoinComponent

class ErrorScreenFragment : Fragment(), KoinComponent {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view detaches from the window or is released from a
        // pooling container, which ties it to the view's lifetime.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            DesignSystemTheme {
                DrawTopAppBar(
                    TopAppBarTitle.Text(""),
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    false,
                    true,
                    true
                ) {
                    FullScreenErrorView()
                }
            }
        }
    }

    companion object {
        fun create(): Fragment = ErrorScreenFragment()
    }
}
