/*
 * Holds a lookup table from ChildDirectedState ordinals to small case numbers, filled once when
 * the class is initialized, for switch statements over that enum.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.ChildDirectedState;

public abstract class ChildDirectedStateSwitchMapA {
    /**
     * Indexed by ordinal: TRUE maps to 1, FALSE to 2, and every other constant stays 0.
     */
    public static final
    int[] $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState = new int[ChildDirectedState.values().length];

    static {
        try {
            // A NoSuchFieldError is ignored, so a constant missing at runtime leaves its slot at 0
            // instead of failing class initialization.
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$socdm$d$adgeneration$utils$ChildDirectedState[ChildDirectedState.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
