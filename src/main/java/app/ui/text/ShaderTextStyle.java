/*
 * Defines a text span that draws with an alpha and a shader. updateDrawState applies the alpha to
 * the paint, then sets the shader taken from a derived holder built from ShaderFunction. The color
 * holder starts at PackedColor.DEFAULT.
 */
package app.ui.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.r_2;

import app.brush.TextBrush;
import app.coroutines.AnalyticsParamsBuilder;
import app.graphics.PackedColor;
import app.ui.functions.ShaderFunction;

import org.jetbrains.annotations.NotNull;

/**
 * UpdateAppearance marks the span as changing only how text looks, not its layout.
 */
public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {

	public final TextBrush brush;

	public final float alpha;

	public final m0_2 color;

	public final C_2 shader;

	public ShaderTextStyle(@NotNull TextBrush brush, float alpha) {
		this.brush = brush;
		this.alpha = alpha;
		this.color = r_2.A(new PackedColor(PackedColor.DEFAULT), e0_2.e);
		this.shader = r_2.u(new ShaderFunction(this, 6));
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		// The alpha is applied before the shader is set on the same paint.
		AnalyticsParamsBuilder.applyAlpha(textPaint, this.alpha);
		textPaint.setShader((Shader) this.shader.getValue());
	}
}
