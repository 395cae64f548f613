package com.global.guacamole.types;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

/**
 * A failed request, sorted by what went wrong: the network could not be reached (CONNECTIVITY), the
 * server answered with an error or with data that could not be read (DATA), or anything else
 * (UNEXPECTED).
 */
public class NetworkException extends Exception {

    public enum Kind {
        CONNECTIVITY,
        DATA,
        UNEXPECTED
    }

    private final Kind mKind;

    public NetworkException(final Throwable cause) {
        super(cause);
        mKind = kindOf(cause);
    }

    public Kind getKind() {
        return mKind;
    }

    private static Kind kindOf(final Throwable cause) {
        if (cause instanceof NetworkException) {
            return ((NetworkException) cause).getKind();
        }
        if (cause instanceof JsonParseException || cause instanceof MalformedJsonException
                || cause instanceof retrofit2.HttpException) {
            return Kind.DATA;
        }
        if (cause instanceof IOException) {
            return Kind.CONNECTIVITY;
        }
        return Kind.UNEXPECTED;
    }
}
