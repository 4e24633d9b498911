package org.jboss.ejb3.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field whose injection dependency the EJB3 deployer should not resolve.
 */
@Target(value = {ElementType.FIELD})
public @interface IgnoreDependency
{

}
