package com.sylerio.guacamole.carmode.main.views;

import com.global.guacamole.mvp.IListenableView;

public interface ICarModeView extends IListenableView<CarModeViewListener> {
    /**
     * No-op view held while no view is attached, so calls never need a null check.
     */
    ICarModeView EMPTY = new ICarModeView() {
        @Override
        public void addListener(final CarModeViewListener listener) {
        }

        @Override
        public void removeListener(final CarModeViewListener listener) {
        }
    };
}
