package com.welsalia.base.net.convert

/**
 * On a Retrofit method: the response body is read with the data adapter alone, without the
 * {code,msg,data} envelope.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Lenient
