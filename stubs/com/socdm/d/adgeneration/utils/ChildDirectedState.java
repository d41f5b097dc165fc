// Stand-in for AdGeneration's ChildDirectedState setting (outside SDK, not available here).
package com.socdm.d.adgeneration.utils;

public enum ChildDirectedState {
    TRUE,
    FALSE
}
