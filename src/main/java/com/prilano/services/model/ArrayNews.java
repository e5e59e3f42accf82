/*
 * Typed API answer whose items are news entries; getArrayNews parses into it.
 */
package com.prilano.services.model;

public class ArrayNews extends ApiResult<News> {
}
