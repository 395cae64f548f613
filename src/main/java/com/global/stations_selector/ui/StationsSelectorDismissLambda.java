/*
 * Closes a selector and reports the final selection through `onIntent`. The two compose
 * `MutableState` holders are shared with the caller: this class writes `visibleState` and only
 * reads `selectionState`. Kind 0 reports the stations list as `OnMyStationsModified`, and any
 * other kind reports the same list as a topic-selector `OnSectionsModifiedIntent`.
 */
package com.global.stations_selector.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.topic_selector.ui.TopicSelectorIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StationsSelectorDismissLambda implements Function2 {
    public final int kind;
    public final Function1 onIntent;
    public final MutableState visibleState;
    /**
     * The value held here must be a `List`, because `invoke` casts it before building either
     * intent.
     */
    public final MutableState selectionState;

    public StationsSelectorDismissLambda(Function1 onIntent, MutableState visibleState, MutableState selectionState, int kind) {
        this.kind = kind;
        this.onIntent = onIntent;
        this.visibleState = visibleState;
        this.selectionState = selectionState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.onIntent;
        State state = this.selectionState;
        MutableState mutableState = this.visibleState;
        // Both `invoke` arguments are cast to `Integer` and then ignored, so the result depends
        // only on the stored fields.
        int kind = this.kind;
        ((Integer) obj).getClass();
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int contentState = StationsSelectorContentKt.contentState;
                // Visibility is set to false before the intent is sent. Any handler that reads
                // `visibleState` during the callback therefore already sees it as hidden. The list
                // is read only at this moment, so later edits to `selectionState` are not
                // included.
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(new StationsSelectorIntents.OnMyStationsModified((List) state.getValue()));
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(new TopicSelectorIntent.OnSectionsModifiedIntent((List) state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
