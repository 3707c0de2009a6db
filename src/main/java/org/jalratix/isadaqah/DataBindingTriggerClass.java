package org.jalratix.isadaqah;

/**
 * Has no fields or methods, so it holds no state and runs nothing.
 */
public class DataBindingTriggerClass {
    /**
     * This class does not contain any user-defined behavior.
     */
}
