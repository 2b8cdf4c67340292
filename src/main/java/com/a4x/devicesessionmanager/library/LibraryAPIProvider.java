/*
 * Abstracts five library requests, each taking a parameter map, a LibraryStoreType and the class
 * to decode the reply into. Every method follows Kotlin's suspend-function calling convention: the
 * trailing Continuation receives a kotlin.Result holding either the decoded T or a failure, and
 * the Object returned is either that result directly or the marker that the call suspended.
 */
package com.a4x.devicesessionmanager.library;

import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface LibraryAPIProvider {
    <T> Object requestLibraryStatus_BWLJW6A(Map<String, ? extends Object> map, LibraryStoreType libraryStoreType, Class<T> cls, Continuation<? super Result<? extends T>> continuation);

    <T> Object requestQueryVideoSearchOption_BWLJW6A(Map<String, ? extends Object> map, LibraryStoreType libraryStoreType, Class<T> cls, Continuation<? super Result<? extends T>> continuation);

    <T> Object requestSelectLibrary_BWLJW6A(Map<String, ? extends Object> map, LibraryStoreType libraryStoreType, Class<T> cls, Continuation<? super Result<? extends T>> continuation);

    <T> Object requestSelectLibraryEvent_BWLJW6A(Map<String, ? extends Object> map, LibraryStoreType libraryStoreType, Class<T> cls, Continuation<? super Result<? extends T>> continuation);

    <T> Object requestShowLocalTab_BWLJW6A(Map<String, ? extends Object> map, LibraryStoreType libraryStoreType, Class<T> cls, Continuation<? super Result<? extends T>> continuation);
}
