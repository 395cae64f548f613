/*
 * Wraps one of three view-model intents as a no-argument callback, so a caller can hold it without
 * knowing which intent it sends. The kind value is fixed at construction. Each invoke sends
 * exactly one intent to the same view model and returns Unit.
 */
package com.global.topic_selector.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendIntentAction implements Function0 {
    public final TopicSelectorViewModel viewModel;
    // Selects which intent is sent: 0 resume, 1 reset confirmed, otherwise save
    public final int kind;

    public SendIntentAction(TopicSelectorViewModel topicSelectorViewModel, int type) {
        this.kind = type;
        this.viewModel = topicSelectorViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branches, so any other kind, such as 2 or -1, falls to the
        // default branch and sends the save intent.
        switch (kind) {
            case 0:
            {
                viewModel.sendIntent(TopicSelectorIntent.OnLifecycleResumeIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
            {
                viewModel.sendIntent(TopicSelectorIntent.OnResetConfirmedIntent.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
            {
                viewModel.sendIntent(TopicSelectorIntent.OnSaveIntent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
