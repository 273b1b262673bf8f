/*
 * Stand-in for simple-fb's Permission, which no registry serves here: the permissions a
 * configuration can ask for, and whether one is a read or a publish permission.
 */
package com.sromku.simple.fb;

public enum Permission {
    PUBLIC_PROFILE,
    EMAIL,
    USER_PHOTOS;

    public enum Type {
        READ,
        PUBLISH
    }
}
