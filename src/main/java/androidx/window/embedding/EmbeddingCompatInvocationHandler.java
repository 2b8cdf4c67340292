/*
 * Handles calls on a reflective proxy by handing the proxy, the invoked Method and its argument
 * array to an EmbeddingCompat.Companion method and returning its result.
 */
package androidx.window.embedding;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class EmbeddingCompatInvocationHandler implements InvocationHandler {

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        return ((EmbeddingCompat.Companion) null).vicohome_1789958764_0o00OOoOo(obj, method, objArr);
    }
}
