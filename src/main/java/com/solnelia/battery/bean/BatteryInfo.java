/*
 * Declares an empty battery bean class with no fields or methods.
 */
package com.solnelia.battery.bean;

public class BatteryInfo {
}
