/*
 * Offers a static provide() that always returns true and keeps no state.
 */
package com.lanneto.focoShort.app.viewmodel;

public abstract class AlwaysTrueProvider {
    public static boolean provide() {
        return true;
    }
}
