/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.qualebex.canvas.entity;

public class VersionEntity {
}
