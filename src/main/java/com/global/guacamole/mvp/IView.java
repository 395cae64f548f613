package com.global.guacamole.mvp;

/**
 * A view that a presenter attaches to.
 */
public interface IView {
}
