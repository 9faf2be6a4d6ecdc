/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.rennenia.cryptofunapps;

public class DataBindingTriggerClass {}
