/*
 * Logs RxJava errors to one of two loggers, chosen by the branch number fixed at construction.
 */
package com.global.ads.inaudio.dax.sonar;

import io.reactivex.functions.Consumer;

public final class DaxSonarErrorHandler implements Consumer {
    public final int branch;

    public DaxSonarErrorHandler(int branch) {
        this.branch = branch;
    }

    @Override
    public final void accept(Object value) {
        int branch = this.branch;
        // Values that are not Throwable fail this cast with ClassCastException inside the
        // consumer.
        Throwable error = (Throwable) value;
        switch (branch) {
            // Branch 0 writes a warning with only the error message. Any other value logs at error
            // level with the whole throwable's toString.
            case 0:
                {
                    GlobalDaxSender.Companion companion = GlobalDaxSender.Companion;
                    String message = "Error getting global config: " + error.getMessage();
                    GlobalDaxSender.logger.w(message);
                    return;
                }
            default:
                DaxSonar.logger.e("ERROR! " + error);
                return;
        }
    }
}
