/*
 * Contract for a parsed deep link: it reports its kind, then applies itself to a target.
 */
package com.sylerio.guacamole.deeplink.actions;

import com.sylerio.guacamole.deeplink.DeepLinkType;
import com.sylerio.guacamole.deeplink.IDeepLinkTarget;

public interface IDeepLinkAction {
    DeepLinkType getType();

    void run(IDeepLinkTarget target);
}
