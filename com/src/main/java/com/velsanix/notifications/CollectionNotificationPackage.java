/*
 * Serializable holder for an entity id, its kind and whether it was added or removed, which
 * CollectionNotification.getValues emits as entityId, type and operation.
 */
package com.velsanix.notifications;

import com.velsanix.externalid.Identifier;

import java.io.Serializable;

public class CollectionNotificationPackage implements Serializable {
	public enum Operation {ADDED, REMOVED}
	public enum Type {COLLECTION, ITEM,LIBRARY}
	public Identifier entityId;
	public Type type;
	public Operation operation;

	public CollectionNotificationPackage() {
		
	}
	
	public CollectionNotificationPackage(Identifier entityId, Type type, Operation operation) {
		this.entityId = entityId;
		this.type = type;
		this.operation = operation;
	}
}
