/*
 * Adapts the shared social sign-in flow to three click actions with one class. The constructor
 * index decides which action type the incoming action is cast to and which SocialProvider is
 * requested. Every branch forwards the same dependencies plus the action's origin to
 * SignInViewModel.socialSignIn and returns that Observable unchanged. The state argument is never
 * read.
 */
package com.global.account_access.ui.signin

import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase

import io.reactivex.rxjava3.core.Observable

// index selects the provider: 0 Facebook, 1 Apple, any other value X.
class SocialSignInClickHandler(
    private val connectivityObservable: IConnectivityObservable,
    private val schedulerProvider: SchedulerProvider,
    private val socialSignInUseCase: SocialSignInUseCase,
    private val core: MviCore,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
    private val resourceProvider: IResourceProvider,
    private val index: Int,
) : (Any, SignInState) -> Observable<*> {

    override fun invoke(action: Any, state: SignInState): Observable<*> {
        // Nothing checks at construction that the index fits the actions the handler will receive.
        // The cast happens here on each call and throws ClassCastException for an action of the
        // wrong subtype. The X action is requested as SocialProvider.TWITTER.
        return when (index) {
            0 -> SignInViewModel.socialSignIn(
                connectivityObservable,
                schedulerProvider,
                socialSignInUseCase,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter,
                resourceProvider,
                (action as SignInAction.OnFacebookClickAction).origin,
                SocialProvider.FACEBOOK
            )

            1 -> SignInViewModel.socialSignIn(
                connectivityObservable,
                schedulerProvider,
                socialSignInUseCase,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter,
                resourceProvider,
                (action as SignInAction.OnAppleClickAction).origin,
                SocialProvider.APPLE
            )

            else -> SignInViewModel.socialSignIn(
                connectivityObservable,
                schedulerProvider,
                socialSignInUseCase,
                core,
                shouldShowLocationPermissionUseCase,
                gigyaToastMessageConverter,
                resourceProvider,
                (action as SignInAction.OnXClickAction).origin,
                SocialProvider.TWITTER
            )
        }
    }
}
