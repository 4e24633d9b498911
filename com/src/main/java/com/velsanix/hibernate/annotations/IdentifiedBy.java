package com.velsanix.hibernate.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the class should be identified by the specified names in requests from users
 *
 */
@Target(value = ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited

public @interface IdentifiedBy {

    /**
     * Fill in this with all names that XSD entities of this class can have
     * @return
     */
    String[] names();
}
