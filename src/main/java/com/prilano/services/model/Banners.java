/*
 * Typed API answer whose items are banners, so enqueue hands on a list of Banner.
 */
package com.prilano.services.model;

public class Banners extends ApiResult<Banner> {
}
