/*
 * Supplies one of three values from a BaseMviViewModel, chosen by the kind fixed at construction;
 * the ErrorSink case and the default case both read the view model's errorChannel.
 */
package com.global.mvi_lifecycle;

import androidx.lifecycle.f0_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

import flow.ErrorSink;

public final class ViewModelChannelSupplier implements Function0 {
    public final int kind;
    public final BaseMviViewModel viewModel;

    public ViewModelChannelSupplier(BaseMviViewModel baseMviViewModel, int i) {
        this.kind = i;
        this.viewModel = baseMviViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which lazily created value this supplier produces
        switch (this.kind) {
            case 0:
                Channel errorChannel = (Channel) this.viewModel.errorChannel.getValue();
                return new ErrorSink(errorChannel, false, null, 0, null, 28, null);
            case 1:
                return f0_2.a(this.viewModel);
            // Any kind other than 0 or 1 lands here and returns the channel itself, with no
            // wrapping.
            default:
                return (Channel) this.viewModel.errorChannel.getValue();
        }
    }
}
