/*
 * Builds Retrofit converters from Moshi adapters. Both converter methods look up an adapter for
 * the type and its JsonQualifier annotations, then wrap it according to the nullSafe, nonNull and
 * lenient flags. Request bodies go to MoshiRequestBodyConverter. Response bodies go to
 * CommonResponseBodyConverter, which unwraps the server envelope unless the method carries the
 * Lenient annotation. The with methods return new factories and leave the receiver unchanged.
 */
package app.net;

import com.welsalia.base.net.convert.Lenient;
import com.welsalia.base.net.convert.MoshiRequestBodyConverter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 包装Moshi适配器的转换器工厂
 */
public final class MoshiConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Moshi} instance for conversion.
     */
    public static MoshiConverterFactory createDefault() {
        return create(new Moshi.Builder().build());
    }

    /**
     * Create an instance using {@code moshi} for conversion.
     */
    public static MoshiConverterFactory create(Moshi moshi) {
        if (moshi == null) throw new NullPointerException("moshi == null");
        // All flags start off; they are turned on only through the with methods.
        return new MoshiConverterFactory(moshi, false, false, false);
    }

    public final Moshi moshi;
    public final boolean lenient;
    public final boolean nullSafe;
    public final boolean nonNull;

    /**
     * Every field is final, so a factory never changes after construction; each with method copies
     * the other flags into a new instance.
     */
    public MoshiConverterFactory(Moshi moshi, boolean nullSafe, boolean nonNull, boolean lenient) {
        this.moshi = moshi;
        this.nullSafe = nullSafe;
        this.nonNull = nonNull;
        this.lenient = lenient;
    }

    /**
     * Return a new factory with {@link #nullSafe} enabled.
     */
    public MoshiConverterFactory withNullSafe() {
        return new MoshiConverterFactory(moshi, true, nonNull, lenient);
    }

    /**
     * Return a new factory with {@link #nonNull} enabled.
     */
    public MoshiConverterFactory withNonNull() {
        return new MoshiConverterFactory(moshi, nullSafe, true, lenient);
    }

    /**
     * Return a new factory with {@link #lenient} enabled.
     */
    public MoshiConverterFactory withLenient() {
        return new MoshiConverterFactory(moshi, nullSafe, nonNull, true);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only qualifier annotations reach Moshi, so an adapter keyed on a qualifier is chosen and
        // unrelated annotations are ignored.
        JsonAdapter<?> adapter = moshi.adapter(type, filterJsonQualifiers(parameterAnnotations));
        // Wrappers go on in the order nullSafe, nonNull, then lenient; keep this order the same in
        // both converter methods.
        if (nullSafe) {
            // With both nullSafe and nonNull on, the nonNull wrapper ends up outermost, so a null
            // value is rejected rather than passed through.
            adapter = adapter.nullSafe();
        }
        if (nonNull) {
            adapter = adapter.nonNull();
        }
        if (lenient) {
            adapter = adapter.lenient();
        }
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter<?> adapter = moshi.adapter(type, filterJsonQualifiers(annotations));
        if (nullSafe) {
            adapter = adapter.nullSafe();
        }
        if (nonNull) {
            adapter = adapter.nonNull();
        }
        if (lenient) {
            adapter = adapter.lenient();
        }
        // This Lenient check looks at the method annotations and is separate from the lenient
        // flag; a method annotated with it has its body adapted as T with no envelope check.
        boolean raw = false;
        for (Annotation annotation : annotations) {
            if (annotation instanceof Lenient) {
                raw = true;
                break;
            }
        }
        return new CommonResponseBodyConverter<>(adapter, moshi, raw);
    }

    public static Set<? extends Annotation> filterJsonQualifiers(
            Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.emptySet();
    }
}
