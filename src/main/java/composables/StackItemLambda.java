/*
 * Compose restart lambda for two stack-item text composables. classId 0 re-runs renderTitle and
 * any other id runs StackItemLabel. Both get the stored modifier, the two strings in order, the
 * Composer from invoke and the mask with bit 0 set.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import com.global.stack_block.api.ui.StackRegularItemKt;
import com.global.stack_block.api.ui.StackSideBySideItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackItemLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    /**
     * Changed mask from the caller; a stored 4, for example, reaches r_2.H as 5.
     */
    public final int changed;

    public StackItemLambda(Modifier modifier, String str, String str2, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.firstText = str;
        this.secondText = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing happen before the switch, so a wrong argument
        // type throws whichever branch is chosen.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                int iH = r_2.H(this.changed | 1);
                StackRegularItemKt.renderTitle(this.modifier, this.firstText, this.secondText, composer, iH);
                return unit;
            default:
                int iH2 = r_2.H(this.changed | 1);
                StackSideBySideItemKt.StackItemLabel(this.modifier, this.firstText, this.secondText, composer, iH2);
                return unit;
        }
    }
}
