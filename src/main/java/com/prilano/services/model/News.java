/*
 * A news entry carries the same nid and title as any Content.
 */
package com.prilano.services.model;

public class News extends Content {
}
