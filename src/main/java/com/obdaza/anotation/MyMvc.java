/*
 * Marks fields that MvcInjector fills at runtime with a fresh instance of each field's declared
 * type.
 */
package com.obdaza.anotation;

import com.obdaza.service.BaseService;
import com.obdaza.service.BaseService2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MyMvc {
	/**
	 * Neither value is read by MvcInjector.
	 */
	Class Service() default BaseService.class;
	Class Service2() default BaseService2.class;
}
