/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.velsanix.tools;

public class SQLSequenceList {
}
