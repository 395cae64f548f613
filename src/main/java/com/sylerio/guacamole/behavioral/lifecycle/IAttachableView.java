/*
 * Contract for a view that is told when it attaches to and detaches from its host.
 */
package com.sylerio.guacamole.behavioral.lifecycle;

public interface IAttachableView {
    void onAttach();
    void onDetach();
}
