/*
 * Unchecked exception holding package-private code and message fields, both left at their default
 * values.
 */
package com.zenvovia.framework.mvvm.http;

//服务器返回的错误
public class ExceptionHandle$ServerException extends RuntimeException {
    int code;
    String message;
}
