/** Stand-in for drake Serialize's SerializeConfig (see ../Serialize.kt): the MMKV store of a class's serialized fields. */
package com.drake.serialize.serialize.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SerializeConfig {
    String mmapID();

    int mode() default 1;

    String cryptKey() default "";
}
