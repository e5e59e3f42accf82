/*
 * A banner carries the same nid and title as any Content.
 */
package com.prilano.services.model;

public class Banner extends Content {
}
