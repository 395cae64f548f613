/*
 * Packs several deferred playbar actions into one Function0, chosen by action code, and target and
 * argument change meaning with that code. Codes 0 to 3 post a message through an IMessageBus using
 * strings from an IResourceProvider. Any other code emits an action-button intent on the activity.
 * Every branch returns Unit.INSTANCE.
 */
package com.global.playbar.expanded;

import com.global.corecontracts.IResourceProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.messages.StyledConfirmationMessage;
import com.global.playbar.data.PlaybarActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybarMessageAction implements Function0 {
    public final int action;
    // Message bus, or the activity for the default action
    public final Object target;
    // Resource provider, or the action type for the default action
    public final Object argument;

    public PlaybarMessageAction(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The confirmation text is looked up from the resource provider each time invoke
                // runs, not when the object is built.
                StyledConfirmationMessage message = new StyledConfirmationMessage(((IResourceProvider) this.argument).getString(2131952074), null, 4000, 2, null);
                ((IMessageBus) this.target).postMessage(message);
                return Unit.INSTANCE;
            case 1:
                // Codes 1, 2 and 3 do the same thing: each hands the bus and resource provider to
                // the presenter helper _access$_init_$lambda$49$showNotLiveMessage.
                ExpandedPlaybarPresenter._access$_init_$lambda$49$showNotLiveMessage((IMessageBus) this.target, (IResourceProvider) this.argument);
                return Unit.INSTANCE;
            case 2:
                ExpandedPlaybarPresenter._access$_init_$lambda$49$showNotLiveMessage((IMessageBus) this.target, (IResourceProvider) this.argument);
                return Unit.INSTANCE;
            case 3:
                ExpandedPlaybarPresenter._access$_init_$lambda$49$showNotLiveMessage((IMessageBus) this.target, (IResourceProvider) this.argument);
                return Unit.INSTANCE;
            default:
                ((ExpandedPlaybarActivity) this.target).getIntentSubject().onNext(new ExpandedPlaybarIntent.ActionButtonClicked((PlaybarActionType) this.argument));
                return Unit.INSTANCE;
        }
    }
}
