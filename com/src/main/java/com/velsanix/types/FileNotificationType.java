/*
 * Lists the kinds of file event; each constant overrides toString to return its own name.
 */
package com.velsanix.types;

public enum FileNotificationType {
    NEW {@Override public String toString(){return "NEW";}}, 
    CHANGED {@Override public String toString(){return "CHANGED";}},
    DELETED {@Override public String toString(){return "DELETED";}}, 
    REFRESH {@Override public String toString(){return "REFRESH";}};
}
