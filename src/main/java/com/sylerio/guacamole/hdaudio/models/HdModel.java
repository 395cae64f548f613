/*
 * Observable HD audio flag that always reports itself as disabled. setEnabled notifies observers
 * only when the requested value differs from isEnabled().
 */
package com.sylerio.guacamole.hdaudio.models;

import com.global.guacamole.injection.scope.BrandBackgroundScope;

import java.util.Observable;

import javax.inject.Inject;

@BrandBackgroundScope
public class HdModel extends Observable {

    @Inject()
    public HdModel() {
    }

    public boolean isEnabled() {
        return false;
    }

    public void setEnabled(boolean isEnabled) {
        if (isEnabled() != isEnabled) {
            setChanged();
            notifyObservers();
        }
    }
}
