/*
 * Subclass of BaseResponse that declares no members of its own.
 */
package com.ralmebex.http;

public class ResponseWithError<T> extends BaseResponse<T> {
}
