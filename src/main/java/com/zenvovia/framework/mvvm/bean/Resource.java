/*
 * Wraps a result with one of four status codes and an optional message, data and throwable. The
 * static factories choose which fields are filled, and the is methods compare status against the
 * constants so callers can branch on the state.
 */
package com.zenvovia.framework.mvvm.bean;

import androidx.annotation.Nullable;

/**
 * A generic class that holds a value with its loading status.
 */
public class Resource<T> {

    public static final int LOADING = 0;

    public static final int SUCCESS = 1;

    public static final int FAILURE = 2;

    public static final int ERROR = 3;

    /**
     * Public and mutable; a value outside 0 to 3 makes every is method return false.
     */
    public int status;

    @Nullable
    public Throwable error;

    @Nullable
    public String message;

    @Nullable
    public T data;

    public Resource(int status) {
        this(status, null);
    }

    public Resource(int status, @Nullable String message) {
        this(status, message, null);
    }

    /**
     * The shorter constructors chain to the four-argument one, passing null for whatever they
     * omit.
     */
    public Resource(int status, @Nullable String message, @Nullable T data) {
        this(status, message, data, null);
    }

    public Resource(int status,
             @Nullable String message,
             @Nullable T data,
             @Nullable Throwable error) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.error = error;
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isFailure() {
        return status == FAILURE;
    }

    public boolean isError() {
        return status == ERROR;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING);
    }

    /**
     * Lets a loading state keep data already on hand, unlike loading(), which leaves data null.
     */
    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(LOADING, null, data);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(SUCCESS, null, data);
    }

    public static <T> Resource<T> failure(String message) {
        return new Resource<>(FAILURE, message);
    }

    /**
     * For example, error(e) gives status 3 with error e and both message and data null;
     * failure(msg) gives status 2 with only the message set.
     */
    public static <T> Resource<T> error(Throwable error) {
        return error(error, null);
    }

    public static <T> Resource<T> error(Throwable error, String message) {
        return new Resource<>(ERROR, message, null, error);
    }
}
