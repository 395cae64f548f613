/*
 * Mirrors an Android Message's target Handler, what code, replyTo Messenger and data, holding the
 * data as a BundleProxy, and converts to and from real Message objects; the nested builder offers
 * another way to assemble one. Lombok's @Data adds equals, hashCode and toString over these
 * fields, plus setters for the two non-final ones.
 */
package com.sylerio.guacamole.types.android;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import lombok.Data;

@Data
public class MessageProxy
{
    private final Handler mTarget;
    private final int mWhat;

    private Messenger mReplyTo;
    private BundleProxy mData;

    public static MessageProxyBuilder builder()
    {
        return new MessageProxyBuilder();
    }

    public MessageProxy(
        final Handler target,
        final int what,
        final Messenger replyTo,
        final BundleProxy data)
    {
        mTarget = target;
        mWhat = what;
        mReplyTo = replyTo;
        mData = data;
    }

    /**
     * Leaves replyTo and data null; getAndroidMessage then attaches no data bundle.
     */
    public MessageProxy(final Handler target, final int what)
    {
        mTarget = target;
        mWhat = what;
    }

    public Handler getTarget()
    {
        return mTarget;
    }

    public int getWhat()
    {
        return mWhat;
    }

    public Messenger getReplyTo()
    {
        return mReplyTo;
    }

    public BundleProxy getData()
    {
        return mData;
    }

    /**
     * Message.getData creates an empty Bundle when the message has none, so mData is set here; an
     * unsupported value in that bundle makes the BundleProxy constructor throw
     * IllegalArgumentException.
     */
    public MessageProxy(Message message)
    {
        mTarget = message.getTarget();
        mWhat = message.what;
        mReplyTo = message.replyTo;
        mData = new BundleProxy(message.getData());
    }

    /**
     * Takes a Message from Android's pool through obtain and fills it, so each call returns a
     * separate Message with a freshly converted data Bundle.
     */
    public Message getAndroidMessage()
    {
        Message message = Message.obtain(mTarget, mWhat);
        message.replyTo = mReplyTo;
        if (mData != null)
        {
            message.setData(mData.getAndroidBundle());
        }
        return message;
    }

    /**
     * Fields start as null, and what as 0, until their setters run; build passes them unchanged to
     * the four-argument constructor.
     */
    @java.lang.SuppressWarnings("all")
    public static class MessageProxyBuilder
    {
        private Handler target;
        private int what;
        private Messenger replyTo;
        private BundleProxy data;

        MessageProxyBuilder()
        {
        }

        public MessageProxy build()
        {
            return new MessageProxy(target, what, replyTo, data);
        }

        public MessageProxyBuilder data(final BundleProxy data)
        {
            this.data = data;
            return this;
        }

        public MessageProxyBuilder replyTo(final Messenger replyTo)
        {
            this.replyTo = replyTo;
            return this;
        }

        public MessageProxyBuilder target(final Handler target)
        {
            this.target = target;
            return this;
        }

        @java.lang.Override
        public String toString()
        {
            return "MessageProxy.MessageProxyBuilder(" +
                "target=" + this.target +
                ", " +
                "what=" + this.what +
                ", " +
                "replyTo=" + this.replyTo +
                ", " +
                "data=" + this.data + ")";
        }

        public MessageProxyBuilder what(final int what)
        {
            this.what = what;
            return this;
        }
    }

}
