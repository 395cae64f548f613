/*
 * Click callback that sends the shared CloseIntent instance to the manage-audience view model on
 * each invoke. It returns Unit so it can stand in as a Kotlin no-argument lambda.
 */
package com.global.choose_audience.ui.view;

import com.global.choose_audience.ui.model.ManageAudienceIntent;
import com.global.choose_audience.ui.model.ManageAudienceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAudienceClickHandler implements Function0 {
    public final int kind;
    public final ManageAudienceViewModel viewModel;

    public CloseAudienceClickHandler(ManageAudienceViewModel manageAudienceViewModel, int kind) {
        this.kind = kind;
        this.viewModel = manageAudienceViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same CloseIntent, so the kind passed to the constructor does not
        // change the result. Any int value closes the screen.
        switch (this.kind) {
            case 0:
                {
                    ManageAudienceIntent.CloseIntent closeIntent = ManageAudienceIntent.CloseIntent.INSTANCE;
                    this.viewModel.sendIntent(closeIntent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ManageAudienceIntent.CloseIntent closeIntent = ManageAudienceIntent.CloseIntent.INSTANCE;
                    this.viewModel.sendIntent(closeIntent);
                    return Unit.INSTANCE;
                }
        }
    }
}
