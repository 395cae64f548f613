/*
 * Renders news flags as bordered, rounded text badges laid out in a horizontal row. The two public
 * entry points fix the badge size and how many badges may show, then hand the list to FlagRow.
 * FlagRow removes duplicates, truncates the list and maps each flag type to a badge composable.
 * Each badge composable only picks its colours and string, then delegates drawing to GenericFlag,
 * with the font chosen by flagTextStyle from the size. toAddSmallFlags2 wraps the small variant in
 * a nullable composable lambda.
 */
package com.global.layout.views.page.block.compose.views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.item.FlagType
import com.global.logger.api.crashlytics.CrashlyticsLogger

@Composable
public fun AddLargeFlags2(flags: List<FlagType>, modifier: Modifier = Modifier) {
  // The large variant allows up to two badges, while the small variant below allows only one.
  FlagRow(flags = flags, flagSize = FlagSize.LARGE, maxFlags = 2, modifier = modifier)
}

@Composable
public fun AddSmallFlags2(flags: List<FlagType>, modifier: Modifier = Modifier) {
  FlagRow(flags = flags, flagSize = FlagSize.SMALL, maxFlags = 1, modifier = modifier)
}

// Shows at most maxFlags distinct flags, each followed by a spacer.
@Composable
private fun FlagRow(flags: List<FlagType>, flagSize: FlagSize, maxFlags: Int, modifier: Modifier) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // distinct runs before take, so duplicates do not use up the limit: [LIVE, LIVE, BREAKING]
    // with maxFlags 2 becomes [LIVE, BREAKING], and with maxFlags 1 only LIVE shows.
    flags.distinct().take(maxFlags).forEach { flag ->
      when (flag) {
        FlagType.BREAKING -> BreakingFlag(flagSize)
        FlagType.LIVE -> LiveFlag(flagSize)
        FlagType.EXCLUSIVE -> ExclusiveFlag(flagSize)
        // An UNKNOWN flag draws no badge and is reported to Crashlytics instead, but the spacer
        // below is still added for it.
        FlagType.UNKNOWN -> CrashlyticsLogger.logException(ClassCastException("Unknown flag type"))
      }
      Spacer(modifier = Modifier.width(DesignSystem.spacing.x2))
    }
  }
}

@Composable
private fun BreakingFlag(flagSize: FlagSize) {
  GenericFlag(
    backgroundColor = DesignSystem.color.newsBreaking,
    textResId = R.string.flag_breaking,
    textColor = DesignSystem.color.textPrimary,
    textStyle = flagTextStyle(flagSize)
  )
}

@Composable
private fun ExclusiveFlag(flagSize: FlagSize) {
  GenericFlag(
    backgroundColor = DesignSystem.color.newsExclusive,
    textResId = R.string.flag_exclusive,
    textColor = DesignSystem.color.textOnPrimary,
    textStyle = flagTextStyle(flagSize)
  )
}

@Composable
private fun GenericFlag(
  backgroundColor: Color,
  @StringRes textResId: Int,
  textColor: Color,
  textStyle: TextStyle,
) {
  // The corner radius, border and text padding are identical for every badge; only the background,
  // text colour, string and text style vary between callers.
  Surface(
    shape = RoundedCornerShape(DesignSystem.radius.x1),
    color = backgroundColor,
    border = BorderStroke(width = 1.dp, brush = SolidColor(value = DesignSystem.color.borderOnDefault))
  ) {
    Text(
      text = stringResource(id = textResId),
      modifier = Modifier.padding(
        start = DesignSystem.spacing.x2,
        top = DesignSystem.spacing.x1,
        end = DesignSystem.spacing.x2,
        bottom = DesignSystem.spacing.x1
      ),
      color = textColor,
      style = textStyle
    )
  }
}

@Composable
private fun LiveFlag(flagSize: FlagSize) {
  GenericFlag(
    backgroundColor = DesignSystem.color.newsLive,
    textResId = R.string.flag_live,
    textColor = DesignSystem.color.textOnPrimary,
    textStyle = flagTextStyle(flagSize)
  )
}

@Composable
private fun flagTextStyle(flagSize: FlagSize) = when (flagSize) {
  FlagSize.LARGE -> DesignSystem.font.systemTextLBold
  FlagSize.SMALL -> DesignSystem.font.systemTextXSBold
}

public fun List<FlagType>.toAddSmallFlags2(): (@Composable () -> Unit)? {
  // An empty list yields null rather than an empty composable, so callers can tell whether there
  // is anything to draw.
  return if (isNotEmpty()) {
    @Composable { AddSmallFlags2(this) }
  } else {
    null
  }
}
