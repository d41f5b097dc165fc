// Stand-in for DigitalTurbine Ignite's protobuf response (outside SDK, not available here).
package com.digitalturbine.onedt.igniteauth.network.protobuf;

public final class IgniteResponseOuterClass {
    public static class IgniteResponse {
    }
}
