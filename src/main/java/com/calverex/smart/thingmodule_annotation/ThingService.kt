package com.calverex.smart.thingmodule_annotation

/**
 * Marks a service class.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ThingService
