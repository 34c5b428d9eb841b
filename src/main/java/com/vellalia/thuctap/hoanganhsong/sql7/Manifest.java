/*
 * Holds the full name of the app's C2D_MESSAGE permission as a constant.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.vellalia.thuctap.hoanganhsong.sql7.permission.C2D_MESSAGE";
    }
}
