/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.solnelia.base.base;

public class NotificationUtil {
}
