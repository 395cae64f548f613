/*
 * Mirrors the public Handler API as an interface, so code can post runnables and send messages
 * without holding a concrete Handler. HandlerProxy implements it by extending Handler. EMPTY is a
 * no-op implementation whose queries and message factories return null or false, so callers given
 * it must handle those results.
 */
package com.sylerio.guacamole.utils.handler;

import android.os.Looper;
import android.os.Message;

public interface IHandler {
    /**
     * Invoked for each delivered message; dispatchMessage decides whether a message callback or
     * this method handles it.
     */
    void handleMessage(Message msg);
    void dispatchMessage(Message msg);

    String getMessageName(Message message);

    /**
     * The obtainMessage overloads take a Message from the shared pool with this handler as target;
     * EMPTY returns null instead.
     */
    Message obtainMessage();

    Message obtainMessage(int what);

    Message obtainMessage(int what, Object obj);

    Message obtainMessage(int what, int arg1, int arg2);

    Message obtainMessage(int what, int arg1, int arg2, Object obj);

    /**
     * Post and send methods report whether the item was queued; false means it will not run.
     */
    boolean post(Runnable r);

    /**
     * Times use the uptime clock, which excludes deep sleep.
     */
    boolean postAtTime(Runnable r, long uptimeMillis);

    boolean postAtTime(Runnable r, Object token, long uptimeMillis);

    boolean postDelayed(Runnable r, long delayMillis);

    boolean postAtFrontOfQueue(Runnable r);

    /**
     * Remove calls drop queued items that match; with no match they do nothing.
     */
    void removeCallbacks(Runnable r);

    void removeCallbacks(Runnable r, Object token);

    boolean sendMessage(Message msg);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyMessageDelayed(int what, long delayMillis);

    boolean sendEmptyMessageAtTime(int what, long uptimeMillis);

    boolean sendMessageDelayed(Message msg, long delayMillis);

    boolean sendMessageAtTime(Message msg, long uptimeMillis);

    boolean sendMessageAtFrontOfQueue(Message msg);
    void removeMessages(int what);

    void removeMessages(int what, Object object);
    /**
     * A null token removes every queued callback and message.
     */
    void removeCallbacksAndMessages(Object token);
    /**
     * Checks whether messages with this what code are still waiting in the queue.
     */
    boolean hasMessages(int what);

    boolean hasMessages(int what, Object object);

    Looper getLooper();

    /**
     * Interface fields are implicitly static and final, so EMPTY is one shared instance. It queues
     * nothing, so its remove methods have nothing to remove.
     */
    public static IHandler EMPTY = new IHandler(){

        @Override
        public void handleMessage(Message msg) {

        }

        @Override
        public void dispatchMessage(Message msg) {

        }

        @Override
        public String getMessageName(Message message) {
            return null;
        }

        @Override
        public Message obtainMessage() {
            // Returns null rather than a message, so callers must check the result before setting
            // its fields.
            return null;
        }

        @Override
        public Message obtainMessage(int what) {
            return null;
        }

        @Override
        public Message obtainMessage(int what, Object obj) {
            return null;
        }

        @Override
        public Message obtainMessage(int what, int arg1, int arg2) {
            return null;
        }

        @Override
        public Message obtainMessage(int what, int arg1, int arg2, Object obj) {
            return null;
        }

        @Override
        public boolean post(Runnable r) {
            // Every post and send returns false: the runnable or message never runs.
            return false;
        }

        @Override
        public boolean postAtTime(Runnable r, long uptimeMillis) {
            return false;
        }

        @Override
        public boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
            return false;
        }

        @Override
        public boolean postDelayed(Runnable r, long delayMillis) {
            return false;
        }

        @Override
        public boolean postAtFrontOfQueue(Runnable r) {
            return false;
        }

        @Override
        public void removeCallbacks(Runnable r) {

        }

        @Override
        public void removeCallbacks(Runnable r, Object token) {

        }

        @Override
        public boolean sendMessage(Message msg) {
            return false;
        }

        @Override
        public boolean sendEmptyMessage(int what) {
            return false;
        }

        @Override
        public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
            return false;
        }

        @Override
        public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
            return false;
        }

        @Override
        public boolean sendMessageDelayed(Message msg, long delayMillis) {
            return false;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            return false;
        }

        @Override
        public boolean sendMessageAtFrontOfQueue(Message msg) {
            return false;
        }

        @Override
        public void removeMessages(int what) {

        }

        @Override
        public void removeMessages(int what, Object object) {

        }

        @Override
        public void removeCallbacksAndMessages(Object token) {

        }

        @Override
        public boolean hasMessages(int what) {
            // Consistent with nothing ever being queued.
            return false;
        }

        @Override
        public boolean hasMessages(int what, Object object) {
            return false;
        }

        @Override
        public Looper getLooper() {
            // No looper is attached, so this returns null.
            return null;
        }
    };

}
