package com.weldalio.ginger_rangers;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name is prefixed with this app's package name.
         */
        public static final String C2D_MESSAGE = "com.weldalio.ginger_rangers.permission.C2D_MESSAGE";
    }
}
