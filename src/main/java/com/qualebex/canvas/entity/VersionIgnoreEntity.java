/*
 * Serializable pair of a version code and the number of times its update prompt was ignored.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

public class VersionIgnoreEntity implements Serializable {
    public int versionCode;
    public int ignoreCount;
}
