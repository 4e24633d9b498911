/*
 * Declares a package-private class that has no fields or methods.
 */
package com.velsanix.job;

class CollectionsBeanLocal {
}
