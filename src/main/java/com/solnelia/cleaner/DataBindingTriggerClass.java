package com.solnelia.cleaner;

/**
 * Empty public class with no fields, methods or constructors of its own.
 */
public class DataBindingTriggerClass { }
