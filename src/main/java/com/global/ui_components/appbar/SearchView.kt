/*
 * Renders a single-line search field that keeps its own saved copy of the typed text, mirrors
 * later changes of the `query` argument into it and reports edits to `onQueryChanged` only after
 * 400 ms pass with no further edit. A clear button shows while the text is non-empty; it empties
 * the field, reports the empty query at once and asks the optional focus requester for focus.
 * Colors default to DesignSystem values and can each be overridden by a parameter.
 */
package com.global.ui_components.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.ui_components.view.TextFieldWithoutPaddingRestrictions
import kotlinx.coroutines.delay

/**
 * `query` seeds the field and later pushes outside changes into it. The two nullable border colors
 * are passed on unchanged to `TextFieldWithoutPaddingRestrictions`.
 */
@Composable
fun DrawSearch(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    searchPlaceholder: String,
    query: String = "",
    onQueryChanged: (String) -> Unit,
    backgroundColor: Color = DesignSystem.color.backgroundSecondaryDefault,
    iconColor: Color = DesignSystem.color.textTertiary,
    placeholderColor: Color = DesignSystem.color.textTertiary,
    textColor: Color = DesignSystem.color.textTertiary,
    borderColor: Color? = DesignSystem.color.borderPrimary,
    focusedBorderColor: Color? = DesignSystem.color.interactivePrimaryDefault
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
    ) {

        // Edits go into this local state, not straight to the caller. Because it is saveable, the
        // typed text survives recreation instead of resetting to `query`.
        val text = rememberSaveable { mutableStateOf(query) }

        // Keyed on `query`, so it reruns only when the caller passes a new value. It copies that
        // value into the field only when it differs from what is already shown.
        LaunchedEffect(query) {
            if (query != text.value) {
                text.value = query
            }
        }

        val hasText = rememberSaveable { mutableStateOf(false) }
        // Recomputed from the current text on every composition, so the clear button tracks the
        // text even after a restore.
        hasText.value = text.value.isNotEmpty()

        // Debounce query updates
        LaunchedEffect(text.value) {
            // Each change of the text cancels the running effect and starts a new one. If "a",
            // "ab" and "abc" arrive less than 400 ms apart, only "abc" is reported, 400 ms after
            // the last keystroke. The effect also runs on first composition and after a `query`
            // push, so those values are reported back too.
            delay(400)
            onQueryChanged(text.value)
        }

        TextFieldWithoutPaddingRestrictions(
            value = text.value,
            onValueChange = {
                text.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x2)
                .let {
                    // The requester is attached only when one is given; otherwise the modifier
                    // chain passes through unchanged.
                    if (focusRequester != null) {
                        it.focusRequester(focusRequester)
                    } else {
                        it
                    }
                }
                .testTag(stringResource(2131952573))
                .background(color = backgroundColor, shape = RoundedCornerShape(4)),
            placeholder = {
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = searchPlaceholder,
                    color = placeholderColor,
                    style = DesignSystem.font.systemTextSRegular
                )
            },
            leadingIcon = {
                Icon(
                    modifier = Modifier
                        .size(20.dp)
                        .testTag(stringResource(2131952575)),
                    imageVector = Icons.Default.Search,
                    contentDescription = stringResource(2131952575),
                    tint = iconColor,
                )
            },
            trailingIcon = {
                if (hasText.value) {
                    // Clearing reports "" right away rather than after the delay. The emptied text
                    // then restarts the debounce effect, which reports "" again after 400 ms.
                    IconButton(
                        onClick = {
                            text.value = ""
                            onQueryChanged("")
                            focusRequester?.requestFocus()
                        }
                    ) {
                        // The same string resource serves as both the test tag and the content
                        // description, so changing it affects tests and accessibility alike.
                        Icon(
                            modifier = Modifier
                                .size(20.dp)
                                .testTag(stringResource(2131951804)),
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(2131951804),
                            tint = iconColor
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                backgroundColor = Color.Transparent,
                cursorColor = placeholderColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            borderColor = borderColor,
            focusedBorderColor = focusedBorderColor
        )
    }
}
