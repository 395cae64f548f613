/*
 * Signs the user out remotely by calling logout on the injected GigyaInstanceFacade; the
 * @ForegroundScope annotation makes a component of that scope reuse one instance.
 */
package com.sylerio.guacamole.signin.gigya;

import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.signin.models.IRemoteSignOut;

import javax.inject.Inject;

@ForegroundScope
public class GigyaRemoteSignOut implements IRemoteSignOut {

    @Inject GigyaInstanceFacade mGigyaApiInstance;

    @Inject GigyaRemoteSignOut() {
    }

    @Override public void signOut() {
        mGigyaApiInstance.logout();
    }
}
