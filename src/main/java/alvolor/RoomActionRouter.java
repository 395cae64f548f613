/*
 * One Action class serves several unrelated disposal and callback jobs, picked by the integer
 * selector given at construction. The target and argument are cast to whatever types that selector
 * expects. AlvoLorSubscriber uses selectors 0 and 1 to unregister its table observers from the
 * database's invalidation tracker. The other selectors switch the Braze user, post a confirmation
 * message or log saved topics.
 */
package alvolor;

import androidx.room.RoomDatabase;

import com.global.corecontracts.IResourceProvider;
import com.global.guacamole.data.signin.UserAccountDetails;
import com.global.guacamole.messages.ConfirmationMessage;
import com.global.guacamole.messages.IMessageBus;
import com.global.topic_selector.domain.SaveTopicSelectionUseCase;
import com.global.user.social.GigyaSocialLoginHandler;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

public final class RoomActionRouter implements Action {

    /**
     * Chooses the branch of run; it must match the runtime types of target and argument, or run
     * throws ClassCastException.
     */
    public final int selector;
    public final Object target;

    /**
     * Second operand, whose type depends on selector: an observer for 0 and 1, account details for
     * 2, a resource provider for 3, a List for the rest.
     */
    public final Object argument;

    public RoomActionRouter(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // Selectors 0 and 1 unregister the observers added by AlvoLorSubscriber. Any selector
        // above 3, or a negative one, takes the default topic logging.
        switch (this.selector) {
            case 0:
                ((RoomDatabase) obj).getInvalidationTracker().removeObserver((ObservableTableObserver) this.argument);
                return;
            case 1:
                ((RoomDatabase) obj).getInvalidationTracker().removeObserver((FlowableTableObserver) this.argument);
                return;
            // Switches the Braze user on the handler's brazeManager to the uid taken from the
            // account details.
            case 2:
                ((GigyaSocialLoginHandler) obj).brazeManager.changeBrazeUser(((UserAccountDetails) this.argument).getUid());
                return;
            case 3:
                // Title and message string resources of the confirmation, shown for 5000 ms.
                ((IMessageBus) obj).postMessage(new ConfirmationMessage(((IResourceProvider) this.argument).getString(2131951792), ((IResourceProvider) this.argument).getString(2131951793), 5000));
                return;
            // Hands the argument list to the use case's analytics as the saved topics.
            default:
                ((SaveTopicSelectionUseCase) obj).analytics.logTopicsSaved((List) this.argument);
                return;
        }
    }
}
