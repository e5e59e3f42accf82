/*
 * Typed API answer whose items are plain Content, used for both e-books and videos.
 */
package com.prilano.services.model;

public class Contents extends ApiResult<Content> {
}
