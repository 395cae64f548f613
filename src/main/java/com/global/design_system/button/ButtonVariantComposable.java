/*
 * Packs three unrelated composable calls into one Function2, each set up by its own constructor:
 * button text, a top app bar library icon and a loading view. The constructor fixes variant, and
 * invoke uses it to pick the call and to cast the shared Object fields content and modifier back
 * to the types that constructor stored. textColor carries a colour in every case, a background
 * colour in the third.
 */
package com.global.design_system.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.storage.Preferences;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.ui_components.view.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonVariantComposable implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    /**
     * Its type depends on variant: a String for 0, an INavigator for 1 and an Alignment for 2, and
     * invoke casts it to match.
     */
    public final Object content;
    /**
     * Despite its name, this holds a Preferences object when variant is 1 and a Modifier in the
     * other two cases.
     */
    public final Object modifier;
    public final long textColor;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonVariantComposable(String text, long textColor, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.content = text;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Here modifier receives the Preferences, so case 1 casts it back to Preferences rather than
     * Modifier.
     */
    public ButtonVariantComposable(INavigator navigator, Preferences prefs, long textColor, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.content = navigator;
        this.modifier = prefs;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * backgroundColor is stored in textColor, which LoadingView_FNF3uiM then receives as its third
     * argument.
     */
    public ButtonVariantComposable(Modifier modifier, Alignment contentAlignment, long backgroundColor, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.content = contentAlignment;
        this.textColor = backgroundColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonUtilsKt.ButtonText_3IgeMak((String) this.content, this.textColor, (Modifier) this.modifier, composer, r_2.H(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TopAppBarKt.TopAppBarLibraryIcon_FNF3uiM((INavigator) this.content, (Preferences) this.modifier, this.textColor, composer2, r_2.H(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // variant is final and only the three constructors set it, to 0, 1 or 2, so this
            // branch runs just for instances built with a Modifier and an Alignment.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingViewKt.LoadingView_FNF3uiM((Modifier) this.modifier, (Alignment) this.content, this.textColor, composer3, r_2.H(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
