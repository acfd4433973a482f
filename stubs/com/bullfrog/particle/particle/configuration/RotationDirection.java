// Stand-in for the particle library's RotationDirection (not served): only the member the app calls.
package com.bullfrog.particle.particle.configuration;

public enum RotationDirection {
    ClockWise
}
