package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

/** Stands in for Firebase's TransportRegistrar (firebase-datatransport, not served): its factory of the transport factory makes none. */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}
