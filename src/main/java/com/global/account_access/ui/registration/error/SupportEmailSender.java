/*
 * Builds an Android SEND intent typed for e-mail, puts the stored support address in the recipient
 * extra and starts it on the stored context. When starting fails, the failure is turned into a
 * RegistrationIntent.OnCustomerSupportEmailError and handed to onResult instead of being thrown.
 * Both branch values run identical steps, so branch does not change behaviour.
 */
package com.global.account_access.ui.registration.error;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.global.account_access.ui.registration.RegistrationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SupportEmailSender implements Function1 {
    public final int branch;
    public final Context context;
    public final String supportEmail;
    /**
     * Receives the error intent. It is called only on failure, never after a successful start.
     */
    public final Function1 onResult;
    /**
     * Message used only when no installed activity can handle the intent.
     */
    public final String fallbackMessage;

    public SupportEmailSender(Context context, String supportEmail, Function1 onResult, String fallbackMessage, int branch) {
        this.branch = branch;
        this.context = context;
        this.supportEmail = supportEmail;
        this.onResult = onResult;
        this.fallbackMessage = fallbackMessage;
    }

    /**
     * The argument is cast to Integer and unboxed before the try block. A non-Integer value
     * therefore throws ClassCastException to the caller rather than reaching onResult.
     */
    @Override
    public final Object invoke(Object value) {
        // Opens an e-mail composer addressed to support; failures are reported through onResult
        switch (branch) {
            case 0:
                {
                    Context context = this.context;
                    String supportEmail = this.supportEmail;
                    Function1 onResult = this.onResult;
                    ((Integer) value).intValue();
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("vnd.android.cursor.item/email");
                        // The extra holds a one-element array, and a null supportEmail still
                        // yields an array of length one.
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{supportEmail});
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // This catch has to stay before the Throwable one, since Java rejects a
                        // subclass catch placed after its superclass.
                        onResult.invoke(new RegistrationIntent.OnCustomerSupportEmailError(this.fallbackMessage));
                    } catch (Throwable e) {
                        // getMessage can return null, so the error intent may carry a null message
                        // here.
                        String message = e.getMessage();
                        onResult.invoke(new RegistrationIntent.OnCustomerSupportEmailError(message));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    String supportEmail = this.supportEmail;
                    Function1 onResult = this.onResult;
                    ((Integer) value).intValue();
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("vnd.android.cursor.item/email");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{supportEmail});
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        onResult.invoke(new RegistrationIntent.OnCustomerSupportEmailError(this.fallbackMessage));
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        onResult.invoke(new RegistrationIntent.OnCustomerSupportEmailError(message));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
