/*
 * Holds a generic type at run time. The no-argument constructor reads the type argument from an
 * anonymous subclass: new TypeToken<List<String>>(){} gives type List<String> and rawType List.
 * Both constructors canonicalize the type through Gson's $Gson$Types and cache its hash.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        Type superclass = this.getClass().getGenericSuperclass();
        // Calling new TypeToken() directly, with no type-argument subclass, leaves a plain Class
        // superclass and fails here.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    public TypeToken(Type type) {
        if (type == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        } else {
            this.type = $Gson$Types.canonicalize(type);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Types are compared structurally, so two tokens built separately for the same type are
        // equal.
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
