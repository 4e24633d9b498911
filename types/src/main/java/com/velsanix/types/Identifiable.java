/*
 * Declares no methods; RunnableJob and TaskData return it from getId.
 */
package com.velsanix.types;

public interface Identifiable {

}
