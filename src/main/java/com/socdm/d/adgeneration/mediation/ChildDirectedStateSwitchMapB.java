/*
 * Holds a lookup table from ChildDirectedState ordinals to small case numbers, filled once on
 * class initialization, for a switch over that enum.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.ChildDirectedState;

public abstract class ChildDirectedStateSwitchMapB {
    /**
     * Indexed by ordinal: TRUE maps to 1, FALSE to 2, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState = new int[ChildDirectedState.values().length];

    static {
        // A NoSuchFieldError is caught so that a constant absent at runtime leaves a 0 slot rather
        // than breaking class initialization.
        try {
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
