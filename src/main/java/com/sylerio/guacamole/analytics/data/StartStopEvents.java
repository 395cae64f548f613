package com.sylerio.guacamole.analytics.data;

import java8.util.function.BiConsumer;

/**
 * Pairs of start and stop callbacks for events that last a while.
 */
public class StartStopEvents {

    /**
     * A video play: start when it plays, stop with its title and whether it played to the end.
     */
    public interface IVideoStartStop {
        void start();

        void stop(String title, boolean completed);
    }

    public static IVideoStartStop createVideo(final Runnable onStart, final BiConsumer<String, Boolean> onStop) {
        return new IVideoStartStop() {
            @Override
            public void start() {
                onStart.run();
            }

            @Override
            public void stop(final String title, final boolean completed) {
                onStop.accept(title, completed);
            }
        };
    }
}
